/*
 * Presenter that loads the commission settlement detail list. gainCommDetBean sends the caller's
 * RequestBody through RetrofitUtil.startObservable and passes the value it returns to the
 * inherited listRequest. Its subscriber sends a "1" result to gainCommDetTos, any other result's
 * message to showError, and stream errors to the view's onError.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.CommDetailBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.CommDetailContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CommDetailPerson extends RxPresenter<CommDetailContract.MainView> implements CommDetailContract.Presenter {

    private RetrofitUtil mRetrofitHelper;

    private Activity activity;

    private RealmHelper helper;

    @Inject
    public CommDetailPerson(RetrofitUtil mRetrofitHelper,
                            Activity activity,
                            RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    public RealmHelper getHelper(){
        return helper;
    }

    /**
     * 佣金结算明细
     */
    @Override
    public void gainCommDetBean(RequestBody requestBody) {
        final String tag = "================= 佣金结算明细";
        try {
            // The request is started by startObservable first, and only its return value is given
            // to listRequest.
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper
                    .getApiService()
                    .comDetailLs(requestBody), new ResourceSubscriber<CommDetailBean>() {
                @Override
                public void onNext(CommDetailBean response) {
                    LogUtils.e("==== 佣金结算明细 ====：" + response.toString());

                    // A view that is gone or cleared by the time the reply comes means nothing is
                    // shown.
                    if (mView != null
                            && mView.get() != null){

                        // The result must equal the string "1"; null, "0" or any other value is
                        // handled as failure. For example, "0" sends getMsg() to showError.
                        if ("1".equals(response.getResult())) {

                            mView.get().gainCommDetTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }

                }

                @Override
                public void onError(Throwable t) {
                    // Failures that occur during the request arrive here rather than in the catch
                    // below.
                    LogUtils.w(t.toString() + tag + " 异常");

                    if (mView != null
                            && mView.get() != null){
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {

                }
            }));
        } catch (Exception e) {
            // Reached only by exceptions thrown while the request is being created or started.
            e.printStackTrace();
        }
    }

}
