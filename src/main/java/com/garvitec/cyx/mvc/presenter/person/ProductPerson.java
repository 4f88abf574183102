/*
 * Sends product-list and category requests through the injected RetrofitUtil and turns each reply
 * into one view callback: the method's own success callback, showError with the server's message,
 * or onError when the stream fails. Every handler first checks that mView and the view it yields
 * are both present, so a reply that lands after the view has gone is logged and then dropped. Four
 * methods hand the value startObservable returns to the inherited listRequest; gainTypeTwoBean
 * does not, so its request is started without passing through that shared handling.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ProductBean;
import com.garvitec.cyx.mvc.bean.TypeProBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.ProductContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for the product list screens. Each gain* method sends one request and routes the reply
 * to the view. The five methods differ only in endpoint, reply type and view callback, so a change
 * to the handling pattern belongs in all of them. The four product lists share one pending request,
 * which a newer one cancels.
 */
public class ProductPerson extends RxPresenter<ProductContract.MainView> implements ProductContract.Presenter {

    /**
     * Supplies the API service whose methods build each request, and startObservable, which every
     * method here uses to start that request with its subscriber.
     */
    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    /**
     * Dagger calls this through ProductPerson_Factory with one value from each of its three
     * providers; the constructor only stores them, and the view reaches the handlers through the
     * inherited mView.
     */
    @Inject
    public ProductPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    /**
     * Hands the injected RealmHelper to callers, so code holding the presenter can reach the same
     * database helper without injecting its own.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    /**
     * The body goes unchanged to gainProductD, so the caller is responsible for its content;
     * replies are ProductBean and count as success only on a result of "1".
     */
    @Override
    public void gainProLsBean(RequestBody body) {
        // The catch only sees exceptions thrown while the request is built and started; failures
        // reported through the stream arrive in onError instead, and a caught exception is only
        // printed, so the view hears nothing of it.
        try {
            // The value startObservable returns goes to the inherited listRequest, as in the next
            // three methods.
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainProductD(body), new ResourceSubscriber<ProductBean>() {
                @Override
                public void onNext(ProductBean response) {
                    // The full reply is logged before the view check, so it appears in the log
                    // even when no view is left to receive it.
                    LogUtils.e("==== 首页商品列表 ====：" + response.toString());
                    // Both checks are needed: mView itself may be null, and the view it yields may
                    // be null once the screen is gone; in either case the reply is dropped.
                    if (mView != null && mView.get() != null) {
                        // Only the exact string "1" counts as success, and with the literal first
                        // a null result goes to showError instead of throwing; for example, result
                        // "0" sends getMsg() to showError and gainProLsTos is not called.
                        if ("1".equals(response.getResult())) {
                            mView.get().gainProLsTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                @Override
                public void onError(Throwable t) {
                    // Network and parsing failures end here; the Throwable is logged and passed to
                    // the view unchanged, after the same two view checks.
                    LogUtils.w(t.toString() + "================= 首页商品列表 异常");
                    if (mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }
                // Nothing to do on completion, because each reply is already handled in onNext.
                @Override
                public void onComplete() {

                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as gainProLsBean, but the request comes from gainProductOne and a "1" result goes
     * to gainProOneTos.
     */
    @Override
    public void gainProOneBean(RequestBody body) {
        try {
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainProductOne(body), new ResourceSubscriber<ProductBean>() {
                @Override
                public void onNext(ProductBean response) {
                    LogUtils.e("==== 一级分类商品列表 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        if ("1".equals(response.getResult())) {
                            mView.get().gainProOneTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 一级分类商品列表 异常");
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

    /**
     * Same flow as gainProLsBean, but the request comes from gainProductTwo and a "1" result goes
     * to gainProTwoTos.
     */
    @Override
    public void gainProTwoBean(RequestBody body) {
        try {
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainProductTwo(body), new ResourceSubscriber<ProductBean>() {
                @Override
                public void onNext(ProductBean response) {
                    LogUtils.e("==== 二级分类商品列表 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        if ("1".equals(response.getResult())) {
                            mView.get().gainProTwoTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 二级分类商品列表 异常");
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

    /**
     * Same flow as gainProLsBean, but the request comes from gainProductImg and a "1" result goes
     * to gainProImgTos.
     */
    @Override
    public void gainProImgBean(RequestBody body) {
        try {
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainProductImg(body), new ResourceSubscriber<ProductBean>() {
                @Override
                public void onNext(ProductBean response) {
                    LogUtils.e("==== 滑动图商品列表 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        if ("1".equals(response.getResult())) {
                            mView.get().gainProImgTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 滑动图商品列表 异常");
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

    /**
     * Unlike the four list methods, the subscription here is not handed to listRequest; the reply
     * is a TypeProBean and goes to gainTypeTwoTos only when its result is "1".
     */
    @Override
    public void gainTypeTwoBean(RequestBody body) {
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainHomeTypeTwo(body), new ResourceSubscriber<TypeProBean>() {
                @Override
                public void onNext(TypeProBean response) {
                    LogUtils.e("==== 二级商品分类 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        if ("1".equals(response.getResult())) {
                            mView.get().gainTypeTwoTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 二级商品分类 异常");
                    // Failures go to the view unchanged, exactly as in the list methods.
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
