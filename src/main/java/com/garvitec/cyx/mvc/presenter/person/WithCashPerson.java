/*
 * Presenter for withdrawals that sends two requests through RetrofitUtil and reports to the view
 * inherited from RxPresenter. subWithdrawMoneyBean posts a withdrawal and gainUserInfoBean fetches
 * user info. Each method hands its service call and a ResourceSubscriber to startObservable and
 * logs the reply. A result of "1" goes to the matching success callback; anything else goes to
 * showError with the server message. Transport failures go to the view's onError, and replies that
 * arrive when no view is held are only logged.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.WithdCashContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 提现
 */
public class WithCashPerson  extends RxPresenter<WithdCashContract.MainView> implements WithdCashContract.Presenter {
    /**
     * Supplies both the API service and startObservable, which runs the call and feeds the
     * subscriber.
     */
    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    @Inject
    public WithCashPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    /**
     * Exposes the injected RealmHelper to callers.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    @Override
    public void subWithdrawMoneyBean(RequestBody requestBody) {
        try {
            // The request body reaches subWithdrawM unchanged, so building its fields is the
            // caller's job.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().subWithdrawM(requestBody),
                    new ResourceSubscriber<ResultBean>() {
                        @Override
                        public void onNext(ResultBean response) {

                            LogUtils.e("==== 提现 ====：" + response.toString());
                            // Both mView and the view it holds are checked, because either can be
                            // null by the time the reply arrives.
                            if (mView != null && mView.get() != null) {
                                // Comparing from the literal side sends a null result to the else
                                // branch instead of throwing. For example, a result of "0" shows
                                // the server's msg text.
                                if ("1".equals(response.getResult())){
                                    mView.get().subWithdrawMoneyTos(response);
                                }else {
                                    mView.get().showError(response.getMsg());
                                }

                            }
                        }

                        // Network and parsing failures end here rather than in onNext, so the view
                        // receives the raw Throwable and showError is not called.
                        @Override
                        public void onError(Throwable t) {
                            LogUtils.w(t.toString() + "================= 提现 异常");
                            if (mView != null && mView.get() != null) {
                                mView.get().onError(t);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while setting up the call are caught here. They are printed
            // and the view is not told; later failures arrive through onError.
            e.printStackTrace();
        }
    }

    @Override
    public void gainUserInfoBean(RequestBody requestBody) {
        try {
            // Same flow as subWithdrawMoneyBean, but against gainUserInfo, reporting success
            // through gainUserInfoTos.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainUserInfo(requestBody),
                    new ResourceSubscriber<UserInfoBean>() {
                        @Override
                        public void onNext(UserInfoBean response) {

                            LogUtils.e("==== 个人信息 ====：" + response.toString());
                            if (mView != null && mView.get() != null) {
                                if ("1".equals(response.getResult())){
                                    mView.get().gainUserInfoTos(response);
                                }else {
                                    mView.get().showError(response.getMsg());
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            LogUtils.w(t.toString() + "================= 个人信息 异常");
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
