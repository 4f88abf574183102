/*
 * Loads two fan lists, fansOneLs and fansTwoLs, from the API service and forwards each FansBean to
 * the matching FansContract view callback. Both request methods follow one pattern: build the call
 * from the caller's request body, subscribe through RetrofitUtil.startObservable, and pass
 * whatever startObservable returns to the inherited listRequest. Each subscriber sends a result of
 * "1" to gainFansOneTos or gainFansTwoTos, any other result to showError, and stream failures to
 * the view's onError. In all three paths it skips the view once that view is no longer attached.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.FansBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.FansContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FansPerson extends RxPresenter<FansContract.MainView> implements FansContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private RealmHelper helper;
    private Activity activity;

    /**
     * Gives callers the injected RealmHelper; this presenter never reads it in its own methods.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    @Inject
    public FansPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void gainFansOneBean(RequestBody requestBody) {
        try {
            // The value from startObservable is handed to listRequest from RxPresenter rather than
            // thrown away, so the base presenter is given this request.
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().fansOneLs(requestBody),
                    new ResourceSubscriber<FansBean>() {

                        @Override
                        public void onNext(FansBean response) {
                            LogUtils.e("==== 一级粉丝列表 ====：" + response.toString());
                            // Both mView and what it refers to must be non-null. When either is
                            // null, the logged response goes no further.
                            if (mView != null && mView.get() != null) {
                                // With a literal-first comparison, a result of "1" calls
                                // gainFansOneTos. A result of "2", an empty string or null all
                                // fall through to showError with the server's msg.
                                if ("1".equals(response.getResult())) {
                                    mView.get().gainFansOneTos(response);
                                } else {
                                    mView.get().showError(response.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Network or parsing failures arrive here instead of onNext. The
                            // throwable is logged at warn level and then passed to the view
                            // unchanged.
                            LogUtils.w(t.toString() + "================= 一级粉丝列表 异常");

                            if (mView != null && mView.get() != null) {
                                mView.get().onError(t);
                            }
                        }

                        // No completion step is needed, since each response was already dealt with
                        // in onNext.
                        @Override
                        public void onComplete() {
                        }
                    }));
        } catch (Exception e) {
            // Reached only when setting up the call throws synchronously, for example inside
            // getApiService or startObservable. The trace is printed and the view is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void gainFansTwoBean(RequestBody requestBody) {
        try {
            // Same flow as gainFansOneBean, except that it targets fansTwoLs and delivers to
            // gainFansTwoTos.
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().fansTwoLs(requestBody),
                    new ResourceSubscriber<FansBean>() {

                        @Override
                        public void onNext(FansBean response) {
                            LogUtils.e("==== 二级粉丝列表 ====：" + response.toString());
                            if (mView != null && mView.get() != null) {
                                if ("1".equals(response.getResult())) {
                                    // Only a result of exactly "1" reaches this callback; anything
                                    // else is shown as an error message.
                                    mView.get().gainFansTwoTos(response);
                                } else {
                                    mView.get().showError(response.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            LogUtils.w(t.toString() + "================= 二级粉丝列表 异常");

                            if (mView != null && mView.get() != null) {
                                mView.get().onError(t);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        } catch (Exception e) {
            // As in gainFansOneBean, a setup failure is printed and goes no further.
            e.printStackTrace();
        }
    }
}
