/*
 * Presenter for phone login. subLoginBean sends the request body through the API service's login
 * call, and a subscriber receives the LoginBean reply. While a view is attached, a result of "1"
 * passes the bean to subLoginTos and any other result shows the server message. Stream errors are
 * logged and passed to the view's onError.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.LoginBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.LoginContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LoginPerson extends RxPresenter<LoginContract.MainView> implements LoginContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    public RealmHelper getHelper() {
        return helper;
    }

    @Inject
    public LoginPerson(RetrofitUtil mRetrofitHelper,
                        Activity activity,
                        RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void subLoginBean(RequestBody body) {
        // Only synchronous exceptions from building or subscribing the call are caught and
        // printed. Request failures come later through onError.
        try {

            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().login(body), new ResourceSubscriber<LoginBean>() {
                @Override
                public void onNext(LoginBean response) {
                    LogUtils.e("==== 手机号登录 ====：" + response.toString());
                    // The view is checked at delivery time, not at request time, because the reply
                    // can arrive after the screen holding the view has gone.
                    if (mView != null && mView.get() != null) {
                        // Comparing from the literal keeps a null result safe. For example, result
                        // "2" or null leads to showError with getMsg().
                        if ("1".equals(response.getResult())) {
                            mView.get().subLoginTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 登录异常");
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
