/*
 * Handles product details through two requests: gainProInfoBean posts the body to the gainProInfo
 * endpoint and gainProUrlBean posts it to gainProUrl, both through RetrofitUtil.startObservable.
 * Each request has its own subscriber, which logs the reply and then checks for an attached view.
 * If one is attached, success calls gainProInfoTos or gainProUrlTos, a non-success result calls
 * showError, and a stream failure calls onError. The two methods share nothing but the injected
 * fields.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ProDetailsBean;
import com.garvitec.cyx.mvc.bean.ProUrlBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.ProInfoContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ProInfoPerson extends RxPresenter<ProInfoContract.MainView>
        implements ProInfoContract.Presenter {
    
    private RetrofitUtil mRetrofitHelper;
    
    private Activity activity;
    
    public RealmHelper getHelper() {
        return helper;
    }
    
    private RealmHelper helper;
    
    @Inject
    public ProInfoPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }
    
    @Override
    public void gainProInfoBean(RequestBody body) {
        // The catch covers only exceptions thrown while the call is built and started; errors
        // during the network request are delivered to onError below.
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainProInfo(body), new ResourceSubscriber<ProDetailsBean>() {
                @Override
                public void onNext(ProDetailsBean response) {
                    LogUtils.e("==== 商品详情 ====：" + response.toString());
                    // The view reference and its target are both null-checked, so a reply with no
                    // attached view is dropped without error.
                    if (mView != null && mView.get() != null) {
                        // Success means a result equal to "1"; any other value, null included,
                        // passes getMsg() to showError. For example, a result of "0" shows the
                        // server message rather than the details.
                        if ("1".equals(response.getResult())) {
                            mView.get().gainProInfoTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 商品详情 异常");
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
    public void gainProUrlBean(RequestBody body) {
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainProUrl(body), new ResourceSubscriber<ProUrlBean>() {
                @Override
                public void onNext(ProUrlBean response) {
                    LogUtils.e("==== 购买 淘宝链接 接口 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        // Same success rule as the details request: only "1" forwards the link
                        // bean to gainProUrlTos.
                        if ("1".equals(response.getResult())) {
                            mView.get().gainProUrlTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 购买 淘宝链接 接口 异常");
                    // Stream failures reach the view as the Throwable itself, unlike
                    // server-reported failures, which go through showError.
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
