/*
 * Presenter that sends a nickname change request and reports the outcome to its view.
 * reviseNickBean passes the caller's request body to the API service and starts the call through
 * RetrofitUtil. The subscriber sends a reply whose result is "1" to reviseNickTos and any other
 * reply's message to showError. A thrown failure goes to onError.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.ReviseNickContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReviseNickPerson extends RxPresenter<ReviseNickContract.MainView> implements ReviseNickContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    @Inject
    public ReviseNickPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper){
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    /**
     * Exposes the injected RealmHelper; the request method in this class does not use it itself.
     */
    public RealmHelper getHelper(){
        return helper;
    }

    @Override
    public void reviseNickBean(RequestBody requestBody) {
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().reviseNick(requestBody), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 修改昵称 ====："+response.toString());
                    // The view may already be detached when the reply arrives, so both the
                    // reference and its target are checked before use.
                    if(mView != null && mView.get() != null) {
                        // The literal comes first, so a null result code falls into the error
                        // branch instead of throwing.
                        if("1".equals(response.getResult())){
                            mView.get().reviseNickTos(response);
                        }else{
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString()+"================= 修改昵称 异常");
                    if(mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }catch (Exception e){
            // Only failures raised while building or starting the call land here; failures of the
            // request itself reach onError.
            e.printStackTrace();
        }
    }
}
