/*
 * Presenter for the withdrawal record list. gainWithRecordBean sends the request body to
 * withRecordLs through RetrofitUtil and logs the parsed WithRecordBean. It passes the bean to the
 * view when the result is "1" and shows the server message otherwise. Unlike WithCashPerson, it
 * passes what startObservable returns to the inherited listRequest.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.WithRecordBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.WithRecordContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 提现记录
 */
public class WithRecordPerson  extends RxPresenter<WithRecordContract.MainView> implements WithRecordContract.Presenter {
    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    @Inject
    public WithRecordPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    public RealmHelper getHelper() {
        return helper;
    }

    @Override
    public void gainWithRecordBean(RequestBody requestBody) {
        try {
            // The value returned by startObservable goes to listRequest from RxPresenter, so a
            // changed call must still return something listRequest accepts.
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().withRecordLs(requestBody),
                    new ResourceSubscriber<WithRecordBean>() {
                        @Override
                        public void onNext(WithRecordBean response) {

                            LogUtils.e("==== 提现记录 ====：" + response.toString());
                            // Checking both mView and the view it holds drops replies that arrive
                            // after the view is gone.
                            if (mView != null && mView.get() != null) {
                                // A null or any other result, such as "0", sends response.getMsg()
                                // to showError instead of the list callback.
                                if ("1".equals(response.getResult())){
                                    mView.get().gainWithRecordTos(response);
                                }else {
                                    mView.get().showError(response.getMsg());
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Transport and parse failures are forwarded here as the raw
                            // Throwable, not through showError.
                            LogUtils.w(t.toString() + "================= 提现记录 异常");
                            if (mView != null && mView.get() != null) {
                                mView.get().onError(t);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        } catch (Exception e) {
            // Catches only failures thrown synchronously while setting up the request; they are
            // printed and the view is not told.
            e.printStackTrace();
        }
    }
}
