/*
 * Runs a product search for a view. searchProLsBean sends the request body to the searchProList
 * endpoint through RetrofitUtil.startObservable and passes the result to the inherited
 * listRequest. Its subscriber forwards the ProductBean reply to the view. Collaborators come from
 * the injected constructor, which ProSearchPerson_Factory invokes.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ProductBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.ProSearchContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ProSearchPerson extends RxPresenter<ProSearchContract.MainView>
        implements ProSearchContract.Presenter {
    
    private RetrofitUtil mRetrofitHelper;
    
    private Activity activity;
    
    public RealmHelper getHelper() {
        return helper;
    }
    
    private RealmHelper helper;
    
    @Inject
    public ProSearchPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }
    
    @Override
    public void searchProLsBean(RequestBody body) {
        // Exceptions raised while the call is being set up land in this catch and are only
        // printed; the view is not told of them.
        try {
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().searchProList(body), new ResourceSubscriber<ProductBean>() {
                @Override
                public void onNext(ProductBean response) {
                    LogUtils.e("==== 搜索商品 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        // A result of "1" delivers the results to searchProLsTos. Anything else,
                        // such as "0" or null, sends getMsg() to showError. With no view attached,
                        // the reply is dropped.
                        if ("1".equals(response.getResult())) {
                            mView.get().searchProLsTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                
                @Override
                public void onError(Throwable t) {
                    // Failures during the request are logged and handed on as the Throwable to the
                    // view's onError.
                    LogUtils.w(t.toString() + "================= 搜索商品 异常");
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
