/*
 * Presenter that fetches the user's personal info and reports the outcome to the attached view.
 * gainUserInfoBean sends the caller's RequestBody through RetrofitUtil.startObservable. Its
 * subscriber routes a successful response to gainUserInfoTos, a rejected one to showError, and a
 * stream failure to the view's onError. The RealmHelper given at construction is only exposed
 * through getHelper.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.UserInfoBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.CenterContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CenterPerson extends RxPresenter<CenterContract.MainView> implements CenterContract.Presenter {

    private RetrofitUtil mRetrofitHelper;

    private Activity activity;

    private RealmHelper helper;

    @Inject
    public CenterPerson(RetrofitUtil mRetrofitHelper,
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
     * 个人信息
     */
    @Override
    public void gainUserInfoBean(RequestBody requestBody) {
        final String tag = "================= 个人信息";
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper
                    .getApiService()
                    .gainUserInfo(requestBody), new ResourceSubscriber<UserInfoBean>() {
                @Override
                public void onNext(UserInfoBean response) {
                    LogUtils.e("==== 个人信息 ====：" + response.toString());

                    // The view may be detached by the time the response arrives, so both mView and
                    // its get() are checked; otherwise the response is only logged.
                    if (mView != null
                            && mView.get() != null){

                        // Success is the literal string "1", compared from the constant side so
                        // that a null result counts as failure instead of throwing. For example,
                        // result "0" or null sends getMsg() to showError.
                        if ("1".equals(response.getResult())) {

                            mView.get().gainUserInfoTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }

                }

                @Override
                public void onError(Throwable t) {
                    // Network or parsing failures arrive here rather than in the catch below.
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
            // Only exceptions thrown synchronously while the request is built or started reach
            // this catch.
            e.printStackTrace();
        }
    }
}
