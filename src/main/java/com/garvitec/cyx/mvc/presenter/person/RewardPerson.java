/*
 * Presenter that fetches the reward detail list and hands the PubResultBean reply to its view.
 * gainRewardLsBean sends the caller's request body to gainRewardLs. A result of "1" goes to
 * gainRewardLsTos, the message of any other result goes to showError, and exceptions go to
 * onError.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.PubResultBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.RewardContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RewardPerson extends RxPresenter<RewardContract.MainView> implements RewardContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    @Inject
    public RewardPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper){
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    public RealmHelper getHelper(){
        return helper;
    }

    @Override
    public void gainRewardLsBean(RequestBody requestBody) {
        try {
            // Unlike the other presenters in these files, this one passes the value returned by
            // startObservable to the inherited listRequest, so that base class method receives
            // this request.
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainRewardLs(requestBody), new ResourceSubscriber<PubResultBean>() {
                @Override
                public void onNext(PubResultBean response) {
                    LogUtils.e("==== 奖励明细 ====："+response.toString());
                    // A reply that arrives after the view has gone is logged and then dropped, not
                    // delivered.
                    if(mView != null && mView.get() != null) {
                        if("1".equals(response.getResult())){
                            mView.get().gainRewardLsTos(response);
                        }else{
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString()+"================= 登录异常");
                    if(mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {
                }
            }));
        }catch (Exception e){
            // Setup failures are only printed; the view hears nothing in that case, so it gets no
            // callback for this request.
            e.printStackTrace();
        }
    }
}
