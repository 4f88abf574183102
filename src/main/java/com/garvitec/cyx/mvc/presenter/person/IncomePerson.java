/*
 * Loads two pieces of account data for the IncomeContract view: gainMyIncome as an IncomeBean, and
 * gainUserInfo as a UserInfoBean. Both methods take a request body from the caller and subscribe
 * through RetrofitUtil.startObservable. Each subscriber checks that a view is still attached, then
 * sends a result of "1" to gainIncomeTos or gainUserInfoTos and any other result to showError.
 * Stream errors are forwarded to the view's onError.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.IncomeBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.IncomeContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class IncomePerson extends RxPresenter<IncomeContract.MainView> implements IncomeContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private RealmHelper helper;
    private Activity activity;

    /**
     * Gives callers the injected RealmHelper; neither request in this class reads it.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    @Inject
    public IncomePerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void gainIncomeBean(RequestBody requestBody) {
        try {
            // If preparing the gainMyIncome call throws before the stream starts, the catch prints
            // the trace and the view gets no callback.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainMyIncome(requestBody),
                    new ResourceSubscriber<IncomeBean>() {

                        @Override
                        public void onNext(IncomeBean response) {
                            LogUtils.e("==== 我的收益 ====：" + response.toString());
                            // The view is used only if mView and its referent are both non-null.
                            // Otherwise the logged response is discarded.
                            if (mView != null && mView.get() != null) {
                                // Null-safe check: a result of "1" passes the IncomeBean on, while
                                // a result such as "0" or null triggers showError(getMsg()).
                                if ("1".equals(response.getResult())) {
                                    mView.get().gainIncomeTos(response);
                                } else {
                                    mView.get().showError(response.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Failures from the network or from parsing come here rather than to
                            // onNext. They are logged, then forwarded unchanged.
                            LogUtils.w(t.toString() + "================= 我的收益 异常");

                            if (mView != null && mView.get() != null) {
                                mView.get().onError(t);
                            }
                        }

                        // Left empty because each response is fully handled in onNext.
                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gainUserInfoBean(RequestBody requestBody) {
        try {
            // Same pattern as gainIncomeBean, but for gainUserInfo and a UserInfoBean. It is a
            // separate request, and its outcome does not depend on the income call.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainUserInfo(requestBody),
                    new ResourceSubscriber<UserInfoBean>() {

                        @Override
                        public void onNext(UserInfoBean response) {
                            LogUtils.e("==== 个人信息 ====：" + response.toString());
                            if (mView != null && mView.get() != null) {
                                if ("1".equals(response.getResult())) {
                                    // Only a result of exactly "1" calls gainUserInfoTos. Every
                                    // other value goes to showError with the server's msg.
                                    mView.get().gainUserInfoTos(response);
                                } else {
                                    mView.get().showError(response.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Logs the failure, then passes it to the view's onError if a view is
                            // still attached.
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
            // A setup failure for the user-info call is printed and goes no further.
            e.printStackTrace();
        }
    }
}
