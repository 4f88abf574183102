/*
 * Presenter that loads the message list. gainMessLsBean starts the API call with a subscriber
 * through RetrofitUtil.startObservable and passes the value that call returns to listRequest from
 * RxPresenter. The subscriber forwards a MessBean with result "1" to the attached view, shows the
 * message for any other result, and passes stream errors to the view's onError.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.MessBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.MessContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MessPerson extends RxPresenter<MessContract.MainView> implements MessContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    public RealmHelper getHelper() {
        return helper;
    }

    @Inject
    public MessPerson(RetrofitUtil mRetrofitHelper,
                       Activity activity,
                       RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void gainMessLsBean(RequestBody body) {
        // The catch only sees exceptions thrown while the call is set up, including any thrown by
        // listRequest. Errors during the request go to onError.
        try {

            // Unlike a bare startObservable call, the value it returns is handed to the inherited
            // listRequest.
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainMessLs(body), new ResourceSubscriber<MessBean>() {
                @Override
                public void onNext(MessBean response) {
                    LogUtils.e("==== 消息列表 ====：" + response.toString());
                    // The view reference and its target are both tested, so a late reply with no
                    // view attached is ignored.
                    if (mView != null && mView.get() != null) {
                        // A null result fails the "1".equals test without throwing and is shown as
                        // an error with getMsg().
                        if ("1".equals(response.getResult())) {
                            mView.get().gainMessLsTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 消息列表 异常");
                    if (mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {

                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
