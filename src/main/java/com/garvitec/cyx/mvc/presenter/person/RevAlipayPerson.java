/*
 * Sends two requests through RetrofitUtil, alipayHandle from subAlipayNumBean and reviseAPPCode
 * from gainAliCodeBean, each taking its request body as is and replying with a ResultBean. A reply
 * reaches the view only when mView and the view it yields are both present; result "1" goes to the
 * method's own success callback, anything else sends getMsg() to showError, and a stream failure
 * goes to onError. Neither subscription is handed to listRequest.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.RevAlipayContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RevAlipayPerson extends RxPresenter<RevAlipayContract.MainView> implements RevAlipayContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    /**
     * Stores the injected values only; Dagger supplies them in this parameter order.
     */
    @Inject
    public RevAlipayPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    /**
     * Gives callers the injected RealmHelper, so code holding the presenter can reach the same
     * database helper.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    @Override
    public void subAlipayNumBean(RequestBody body) {
        // The catch only sees exceptions thrown while the request is built and started; a caught
        // exception is printed and the view is not told.
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().alipayHandle(body), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 绑定或修改 支付宝 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        // For example, result "1" calls subAlipayNumTos with the whole reply,
                        // while result "0" passes getMsg() to showError and the success callback
                        // is not called.
                        if ("1".equals(response.getResult())) {
                            mView.get().subAlipayNumTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 绑定或修改 支付宝 异常");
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

    /**
     * Same handling as subAlipayNumBean, but the request comes from reviseAPPCode and a "1" result
     * goes to gainAliCodeTos.
     */
    @Override
    public void gainAliCodeBean(RequestBody body) {
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().reviseAPPCode(body), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 绑定或修改支付宝 验证码 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        if ("1".equals(response.getResult())) {
                            mView.get().gainAliCodeTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }
                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 绑定或修改支付宝 验证码 异常");
                    if (mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }
                // Nothing to do on completion, because each reply is already handled in onNext.
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
