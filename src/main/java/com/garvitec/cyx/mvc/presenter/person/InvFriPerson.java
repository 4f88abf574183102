/*
 * Presenter that asks the server for poster data and hands the reply to the attached view.
 * gainPosterBean gives RetrofitUtil.startObservable the API call and a subscriber. The subscriber
 * logs each PosterBean and, while a view is attached, forwards it when its result is "1" and shows
 * its message otherwise. Stream errors are passed to the view's onError.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.PosterBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.InvFriContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class InvFriPerson extends RxPresenter<InvFriContract.MainView> implements InvFriContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    public RealmHelper getHelper() {
        return helper;
    }

    @Inject
    public InvFriPerson(RetrofitUtil mRetrofitHelper,
                        Activity activity,
                        RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void gainPosterBean(RequestBody body) {
        // The try catches only exceptions thrown while the call is built or started. Failures
        // during the request itself reach onError instead.
        try {

            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainPosList(body), new ResourceSubscriber<PosterBean>() {
                @Override
                public void onNext(PosterBean response) {
                    LogUtils.e("==== 邀请好友海报 ====：" + response.toString());
                    // Both mView and the object it yields are checked, so a reply that arrives
                    // after the view is gone is dropped without effect.
                    if (mView != null && mView.get() != null) {
                        // The literal comes first, so a null result cannot throw here. A result of
                        // "0" or null takes the branch that shows getMsg().
                        if ("1".equals(response.getResult())) {
                            mView.get().gainPosterTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Only errors that come through the stream land here, and they reach the view
                    // only if it is still attached.
                    LogUtils.w(t.toString() + "================= 邀请好友海报 异常");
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
