/*
 * Posts a request body through the shared RetrofitUtil and routes the reply to the attached view.
 * gainSearchConBean hands the API's login call and an inline subscriber to startObservable. The
 * subscriber forwards a response whose result is "1" to gainSearchConTos, sends any other result's
 * message to showError, and passes stream failures to the view's onError. The view comes from the
 * RxPresenter base as mView and is read through get(), so onNext and onError both check it first
 * and drop the reply once the view is gone.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.SSearchContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SSearchPerson extends RxPresenter<SSearchContract.MainView> implements SSearchContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    @Inject
    public SSearchPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    /**
     * Exposes the injected RealmHelper; nothing in this class calls it.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    @Override
    public void gainSearchConBean(RequestBody requestBody) {
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().login(requestBody),
                    new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 超级搜 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        // The literal is compared first, so a null result falls into the showError
                        // branch instead of throwing.
                        if ("1".equals(response.getResult())) {
                            mView.get().gainSearchConTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 超级搜 异常");
                    if (mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {
                }

            });
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are only printed, so the
            // view gets no callback for them.
            e.printStackTrace();
        }
    }
}
