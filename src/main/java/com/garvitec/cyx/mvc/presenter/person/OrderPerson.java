/*
 * Fetches the order list for a view. gainOrderBean sends the given request body to the API
 * service's gainOrderLs call through RetrofitUtil.startObservable. The subscriber routes the reply
 * to the view held in mView, which is inherited from RxPresenter. The dependencies arrive through
 * the injected constructor, which OrderPerson_Factory calls.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.OrderBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.OrderContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OrderPerson extends RxPresenter<OrderContract.MainView>
        implements OrderContract.Presenter {
    
    private RetrofitUtil mRetrofitHelper;
    
    private Activity activity;
    
    public RealmHelper getHelper() {
        return helper;
    }
    
    private RealmHelper helper;
    
    @Inject
    public OrderPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }
    
    @Override
    public void gainOrderBean(RequestBody body) {
        // The catch covers only exceptions thrown while the request is built and started; failures
        // during the request reach onError instead.
        try {
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainOrderLs(body), new ResourceSubscriber<OrderBean>() {
                @Override
                public void onNext(OrderBean response) {
                    LogUtils.e("==== 订单列表 ====：" + response.toString());
                    // Both mView and the object it holds are checked, so a reply is dropped
                    // without error when no view is attached.
                    if (mView != null && mView.get() != null) {
                        // Only a result of exactly "1" counts as success; for example, a result of
                        // "0" or null sends getMsg() to showError. Comparing from the literal
                        // keeps a null result from throwing.
                        if ("1".equals(response.getResult())) {
                            mView.get().gainOrderTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 订单列表 异常");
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
