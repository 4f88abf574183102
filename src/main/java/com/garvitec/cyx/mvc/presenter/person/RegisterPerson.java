/*
 * Runs four requests through RetrofitUtil, against the gainInvPeo, gainRegCode, subRegister and
 * gainInvCode endpoints. Each reply is logged, then reaches the view only if mView and the view it
 * yields are both present. Three handlers pass a reply on only when its result is "1" and
 * otherwise show the server's message, while the gainInvPeo handler passes every reply on
 * unchecked. None of the subscriptions are handed to listRequest.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.InvPeoBean;
import com.garvitec.cyx.mvc.bean.LoginBean;
import com.garvitec.cyx.mvc.bean.RegCodeBean;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.RegisterContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RegisterPerson extends RxPresenter<RegisterContract.MainView> implements RegisterContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    /**
     * Stores the three injected values only; RegisterPerson_Factory supplies them.
     */
    @Inject
    public RegisterPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    /**
     * Gives callers the injected RealmHelper, so code holding the presenter can reach the same
     * database helper.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    /**
     * No result check here: any InvPeoBean reply, whatever its result, goes to gainInvPeoTos, so
     * the view must inspect the result itself.
     */
    @Override
    public void gainInvPeoBean(RequestBody body) {
        // The catch only sees exceptions thrown while the request is built and started; stream
        // failures arrive in onError, and a caught exception is only printed.
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainInvPeo(body), new ResourceSubscriber<InvPeoBean>() {
                @Override
                public void onNext(InvPeoBean response) {
                    LogUtils.e("==== 邀请人信息 ====：" + response.toString());
                    // A reply arriving after the view is gone is logged and then dropped.
                    if (mView != null && mView.get() != null) {
                        mView.get().gainInvPeoTos(response);
                    }
                }
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 邀请人信息 异常");
                    if (mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply is a ResultBean; on result "1" it goes to gainRegCodeTos, and on anything else,
     * including a null result, getMsg() goes to showError.
     */
    @Override
    public void gainRegCodeBean(RequestBody body) {
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainRegCode(body), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 注册验证码 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        if ("1".equals(response.getResult())) {
                            mView.get().gainRegCodeTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 注册验证码 异常");
                    if (mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a "1" result the LoginBean goes to subRegisterTos; any other result shows the server
     * message instead, and stream failures reach onError.
     */
    @Override
    public void subRegisterBean(RequestBody body) {
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().subRegister(body), new ResourceSubscriber<LoginBean>() {
                @Override
                public void onNext(LoginBean response) {
                    LogUtils.e("==== 注册 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        if ("1".equals(response.getResult())) {
                            mView.get().subRegisterTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 注册 异常");
                    if (mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other three, this takes two strings rather than a request body and passes both
     * unchanged to gainInvCode; the reply is a RegCodeBean with the same "1" check.
     */
    @Override
    public void gainInvCodeBean(String url, String m) {
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainInvCode(url, m), new ResourceSubscriber<RegCodeBean>() {
                @Override
                public void onNext(RegCodeBean response) {
                    LogUtils.e("==== 扫码获取邀请码 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        if ("1".equals(response.getResult())) {
                            mView.get().gainInvCodeTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                @Override
                public void onError(Throwable t) {
                    // Failures are logged and handed to the view unchanged.
                    LogUtils.w(t.toString() + "================= 扫码获取邀请码 异常");
                    if (mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
