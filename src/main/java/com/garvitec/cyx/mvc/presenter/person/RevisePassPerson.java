/*
 * Presenter for the password change screen, with two independent requests: one asks the server for
 * a verification code, the other submits the password change. Each builds an API call from the
 * caller's request body and starts it through RetrofitUtil. Both report to the view through the
 * same three outcomes: a result of "1" goes to the matching success callback, any other result
 * shows the server message, and a thrown failure goes to onError. The presenter keeps no state
 * between the two calls, so any order between them is left to the caller and the server.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.RevisePassContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RevisePassPerson extends RxPresenter<RevisePassContract.MainView> implements RevisePassContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    @Inject
    public RevisePassPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper){
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    public RealmHelper getHelper(){
        return helper;
    }

    @Override
    public void revisePassBean(RequestBody requestBody) {
        try {
            // The RequestBody is sent as given; this presenter adds no fields and runs no checks
            // of its own.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().revisePass(requestBody), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 修改密码 ====："+response.toString());
                    // Skips the reply quietly when the view is no longer attached, so a late
                    // answer after leaving the screen causes no crash.
                    if(mView != null && mView.get() != null) {
                        if("1".equals(response.getResult())){
                            mView.get().revisePassTos(response);
                        }else{
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString()+"================= 修改密码 异常");
                    if(mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }catch (Exception e){
            // Catches synchronous failures while setting up the call; network and parsing errors
            // arrive in onError instead.
            e.printStackTrace();
        }
    }

    @Override
    public void gainPassCodeBean(RequestBody requestBody) {
        try {
            // Uses the reviseAPPCode endpoint, the same one RevisePhonePerson.gainOldCodeBean
            // calls; only the success callback differs between them.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().reviseAPPCode(requestBody), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 修改密码 验证码 ====："+response.toString());
                    if(mView != null && mView.get() != null) {
                        if("1".equals(response.getResult())){
                            mView.get().gainPassCodeTos(response);
                        }else{
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString()+"================= 修改密码 验证码 异常");
                    if(mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
