/*
 * Presenter for logging in with a verification code: gainCodeBean requests a code and
 * subCodeLogBean submits the login. Both send the caller's RequestBody through
 * RetrofitUtil.startObservable. Each subscriber logs the response, then, if a view is still
 * attached, routes a result of "1" to the matching success callback and any other result's message
 * to showError. Stream failures go to the view's onError. The class keeps no state between the two
 * calls, so their order is left to the caller.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.LoginBean;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.CodeLoginContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CodeLoginPerson extends RxPresenter<CodeLoginContract.MainView> implements CodeLoginContract.Presenter {

    private RetrofitUtil mRetrofitHelper;

    private Activity activity;

    private RealmHelper helper;

    @Inject
    public CodeLoginPerson(RetrofitUtil mRetrofitHelper,
                         Activity activity,
                         RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    public RealmHelper getHelper(){
        return helper;
    }

    /**
     * 验证码登录
     */
    @Override
    public void subCodeLogBean(RequestBody requestBody) {
        // Both methods use this same tag, so warnings from either request carry identical text in
        // the log.
        final String tag = "================= 验证码";
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper
                    .getApiService()
                    .codeLogin(requestBody), new ResourceSubscriber<LoginBean>() {
                @Override
                public void onNext(LoginBean response) {
                    LogUtils.e("==== 验证码登录 ====：" + response.toString());

                    // Skip the update when no view is attached or its referent is gone.
                    if (mView != null
                            && mView.get() != null){

                        // A null result fails this check and is treated as an error. For example,
                        // result "0" shows getMsg() through showError.
                        if ("1".equals(response.getResult())) {

                            mView.get().subCodeLogTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }

                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + tag + " 异常");

                    if (mView != null
                            && mView.get() != null){
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown synchronously while the request is built or started land
            // here; failures during the request go to onError.
            e.printStackTrace();
        }
    }

    /**
     * 获取验证码
     */
    @Override
    public void gainCodeBean(RequestBody requestBody) {
        final String tag = "================= 验证码";
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper
                    .getApiService()
                    .gainCodeL(requestBody), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 验证码获取 ====：" + response.toString());

                    if (mView != null
                            && mView.get() != null){

                        // Same success rule as the login call: on "1" the whole ResultBean goes to
                        // gainCodeTos.
                        if ("1".equals(response.getResult())) {

                            mView.get().gainCodeTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }

                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + tag + " 异常");

                    if (mView != null
                            && mView.get() != null){
                        mView.get().onError(t);
                    }
                }

                // Nothing to do on completion, since every view update happens in onNext or
                // onError.
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
