/*
 * Submits feedback. subSuggestBean forwards the caller's RequestBody unchanged to the subSuggest
 * endpoint via RetrofitUtil.startObservable and listens with an inline subscriber. Result "1" goes
 * to the view's subSuggestTos with the full bean, any other result puts getMsg() through
 * showError, and stream errors reach the view's onError. Replies are dropped when the view
 * reference from RxPresenter is null or empty.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.SuggestContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 意见反馈
 */
public class SuggestPerson extends RxPresenter<SuggestContract.MainView> implements SuggestContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    @Inject
    public SuggestPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    public RealmHelper getHelper() {
        return helper;
    }

    @Override
    public void subSuggestBean(RequestBody requestBody) {
        // Failures thrown while setting up the request are printed and swallowed, so the view is
        // not told about them.
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().subSuggest(requestBody),
                    new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 提交意见 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        // The literal-first comparison makes a missing result count as failure
                        // instead of throwing: a null result goes to showError.
                        if ("1".equals(response.getResult())) {
                            mView.get().subSuggestTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 提交意见 异常");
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
