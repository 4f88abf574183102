/*
 * Fetches two sets of home-screen data, the gainHomeData result as a HomeBean and the gainHomePro
 * result as a ProductBean, and delivers each to its own HomeFineContract view callback. Each
 * method builds its call from the caller's request body and subscribes through
 * RetrofitUtil.startObservable. The two subscribers follow the same rules: a result of "1" goes to
 * the data callback, anything else goes to showError, and stream errors go to onError. None of
 * this state is shared between the two calls except the view reference.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.HomeBean;
import com.garvitec.cyx.mvc.bean.ProductBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.HomeFineContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HomeFinePerson extends RxPresenter<HomeFineContract.MainView> implements HomeFineContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private RealmHelper helper;
    private Activity activity;

    /**
     * Gives callers the injected RealmHelper; neither request method here reads it.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    @Inject
    public HomeFinePerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void gainHomeLsBean(RequestBody requestBody) {
        try {
            // If building or starting the gainHomeData call throws, control jumps to the catch,
            // which prints the trace. The view is not told in that case.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainHomeData(requestBody),
                    new ResourceSubscriber<HomeBean>() {

                        @Override
                        public void onNext(HomeBean response) {
                            LogUtils.e("==== 首页接口 ====：" + response.toString());
                            // A missing view, meaning mView is null or its referent is null,
                            // silently drops the response after it has been logged.
                            if (mView != null && mView.get() != null) {
                                // The literal-first equals cannot throw on a null result. A result
                                // of "1" passes the HomeBean on, while "0" or null shows getMsg()
                                // instead.
                                if ("1".equals(response.getResult())) {
                                    mView.get().gainHomeLsTos(response);
                                } else {
                                    mView.get().showError(response.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Transport or parsing failures come here rather than to onNext. After
                            // logging, the throwable reaches the view unchanged.
                            LogUtils.w(t.toString() + "================= 首页 异常");

                            if (mView != null && mView.get() != null) {
                                mView.get().onError(t);
                            }
                        }

                        // Intentionally empty: success and failure are both fully handled by
                        // onNext and onError.
                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gainProductBean(RequestBody requestBody) {
        try {
            // Same setup as gainHomeLsBean, but it calls gainHomePro and expects a ProductBean. A
            // synchronous failure is caught and printed just the same.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainHomePro(requestBody),
                    new ResourceSubscriber<ProductBean>() {

                        @Override
                        public void onNext(ProductBean response) {
                            LogUtils.e("==== 首页全网最优 接口 ====：" + response.toString());
                            if (mView != null && mView.get() != null) {
                                // Only a result of exactly "1" calls gainProductTos. Every other
                                // value, null included, is reported through showError with the
                                // server's msg.
                                if ("1".equals(response.getResult())) {
                                    mView.get().gainProductTos(response);
                                } else {
                                    mView.get().showError(response.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Logs the failure at warn level, then forwards it to the view only if
                            // one is still attached.
                            LogUtils.w(t.toString() + "================= 首页全网最优 异常");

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
