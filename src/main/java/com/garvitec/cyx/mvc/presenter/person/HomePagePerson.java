/*
 * Requests the first-level product categories through the API's gainHomeTypeOne call and hands the
 * resulting TypeProBean to the HomePageContract view. The injected constructor supplies the
 * RetrofitUtil used for the call. gainTypePubBean subscribes through startObservable with a
 * subscriber that sends a result of "1" to gainTypePubTos, any other result to showError, and
 * stream failures to onError, but only while a view is attached.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.TypeProBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.HomePageContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HomePagePerson extends RxPresenter<HomePageContract.MainView> implements HomePageContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private RealmHelper helper;
    private Activity activity;

    /**
     * Gives callers the injected RealmHelper; gainTypePubBean does not use it.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    @Inject
    public HomePagePerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void gainTypePubBean(RequestBody requestBody) {
        try {
            // A synchronous exception from getApiService or startObservable ends up in the catch
            // block, where it is only printed.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainHomeTypeOne(requestBody),
                    new ResourceSubscriber<TypeProBean>() {

                        @Override
                        public void onNext(TypeProBean response) {
                            LogUtils.e("==== 一级商品分类 ====：" + response.toString());
                            // Both mView and its referent must exist. Otherwise the response is
                            // logged and ignored.
                            if (mView != null && mView.get() != null) {
                                // Comparing from the literal side makes a null result safe. "1"
                                // delivers the categories, while something like "0" shows the
                                // server's msg instead.
                                if ("1".equals(response.getResult())) {
                                    mView.get().gainTypePubTos(response);
                                } else {
                                    mView.get().showError(response.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Errors raised inside the stream arrive here. They are logged, then
                            // passed to the view if it is still present.
                            LogUtils.w(t.toString() + "================= 一级商品分类 异常");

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
