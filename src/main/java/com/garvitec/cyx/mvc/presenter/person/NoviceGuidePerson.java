/*
 * Presenter that fetches novice-guide or official-notice content in a single call, whichever the
 * request body selects on the server. gainNovGuiOrNoticeBean passes the API call and a subscriber
 * to RetrofitUtil.startObservable and hands the returned value to listRequest from RxPresenter.
 * Replies with result "1" go to the view, other results show their message, and stream errors
 * reach the view's onError.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.NovGuiBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.NoviceGuideContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class NoviceGuidePerson extends RxPresenter<NoviceGuideContract.MainView> implements NoviceGuideContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    public RealmHelper getHelper() {
        return helper;
    }

    @Inject
    public NoviceGuidePerson(RetrofitUtil mRetrofitHelper,
                             Activity activity,
                             RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void gainNovGuiOrNoticeBean(RequestBody body) {
        // Only exceptions thrown while the call or listRequest is being set up are caught here.
        // Request failures are delivered later to onError.
        try {

            // The value startObservable returns goes straight to the inherited listRequest, the
            // same pattern as the message list presenter.
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainNovOrNotice(body), new ResourceSubscriber<NovGuiBean>() {
                @Override
                public void onNext(NovGuiBean response) {
                    LogUtils.e("==== 新手指引、官方公告 ====：" + response.toString());
                    // Both the reference and the view it holds are checked, so a reply that comes
                    // back after the view is gone is discarded.
                    if (mView != null && mView.get() != null) {
                        // The literal-first comparison treats a null result like any non-"1"
                        // value. For example, result "0" shows getMsg() through showError.
                        if ("1".equals(response.getResult())) {
                            mView.get().gainNovGuiOrNoticeTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Logging happens even when no view is attached, but the error is forwarded
                    // only if one still is.
                    LogUtils.w(t.toString() + "================= 新手指引、官方公告 异常");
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
