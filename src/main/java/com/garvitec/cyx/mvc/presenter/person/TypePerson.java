/*
 * Loads two levels of categories for the attached view. gainLeftTypeBean sends its body to
 * gainTypeOne and delivers the TypeProBean to gainLeftTos; gainRightTypeBean sends its body to
 * gainTypeTwo and delivers to gainRightTos. Both pass the body through unchanged, so any link
 * between the two levels must already be in the RequestBody the caller builds. The two calls share
 * no state and can run in either order. A reply is passed on only for result "1"; otherwise it
 * goes to showError, and stream failures go to onError. Replies are dropped if the view is gone.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.TypeProBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.TypeContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class TypePerson extends RxPresenter<TypeContract.MainView> implements TypeContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    @Inject
    public TypePerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    /**
     * Gives callers the injected RealmHelper; no request in this class reads or writes it.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    @Override
    public void gainLeftTypeBean(RequestBody requestBody) {
        // Exceptions while starting the request are only printed; the view hears nothing of them.
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainTypeOne(requestBody),
                    new ResourceSubscriber<TypeProBean>() {
                @Override
                public void onNext(TypeProBean response) {
                    LogUtils.e("==== 一级分类 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        // Only the string "1" counts as success, so a first-level reply with
                        // result "0" shows its msg instead of reaching gainLeftTos.
                        if ("1".equals(response.getResult())) {
                            mView.get().gainLeftTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 一级分类 异常");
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

    @Override
    public void gainRightTypeBean(RequestBody requestBody) {
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainTypeTwo(requestBody),
                    new ResourceSubscriber<TypeProBean>() {
                @Override
                public void onNext(TypeProBean response) {
                    LogUtils.e("==== 二级分类 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        // The same rule holds for the second level: the data reaches gainRightTos
                        // only for result "1".
                        if ("1".equals(response.getResult())) {
                            mView.get().gainRightTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 二级分类 异常");
                    // Errors from either level go to the same onError, so the view cannot tell
                    // which request failed from this call alone.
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
