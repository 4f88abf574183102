/*
 * Sends the caller's request body to the API's gainShareCon call and passes the resulting
 * TaobaoWordBean to the attached FShareContract view. The injected constructor stores a
 * RetrofitUtil, an Activity and a RealmHelper. gainFShareConBean hands the call and a subscriber
 * to RetrofitUtil.startObservable. The subscriber then decides for each response whether the view
 * gets the data or an error message.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.TaobaoWordBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.FShareContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FSharePerson extends RxPresenter<FShareContract.MainView> implements FShareContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private RealmHelper helper;
    private Activity activity;

    /**
     * Gives callers the injected RealmHelper; no method in this class reads it itself.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    @Inject
    public FSharePerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void gainFShareConBean(RequestBody requestBody) {
        try {
            // An exception thrown while building or starting the call lands in the catch below and
            // is only printed, so the view hears nothing. Failures that travel through the stream
            // go to onError instead.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainShareCon(requestBody),
                    new ResourceSubscriber<TaobaoWordBean>() {

                        @Override
                        public void onNext(TaobaoWordBean response) {
                            LogUtils.e("==== 创建分享内容 ====：" + response.toString());
                            // The view is called only when both mView and the view it refers to
                            // are non-null. A response that arrives after the view is gone is
                            // logged and then dropped.
                            if (mView != null && mView.get() != null) {
                                // Putting the literal first keeps the check null-safe. A result of
                                // "1" delivers the bean, while any other value, such as "0" or
                                // null, shows the server's msg.
                                if ("1".equals(response.getResult())) {
                                    mView.get().gainFShareConTos(response);
                                } else {
                                    mView.get().showError(response.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            LogUtils.w(t.toString() + "================= 创建分享内容 异常");

                            if (mView != null && mView.get() != null) {
                                mView.get().onError(t);
                            }
                        }

                        // There is nothing to finish here, because every outcome was already
                        // handled in onNext or onError.
                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
