/*
 * Presenter that fetches the customer service / about-us content and hands it to the attached
 * view. gainCusSerBean sends the caller's RequestBody through RetrofitUtil.startObservable. Its
 * subscriber forwards a "1" result to gainCusSerTos, any other result's message to showError, and
 * stream errors to the view's onError. The RealmHelper is kept only for getHelper.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.CsOrUsBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.CusSerContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CusSerPerson extends RxPresenter<CusSerContract.MainView> implements CusSerContract.Presenter {

    private RetrofitUtil mRetrofitHelper;

    private Activity activity;

    private RealmHelper helper;

    @Inject
    public CusSerPerson(RetrofitUtil mRetrofitHelper,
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
     * 客服/关于我们
     */
    @Override
    public void gainCusSerBean(RequestBody requestBody) {
        final String tag = "================= 客服/关于我们";
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper
                    .getApiService()
                    .gainCsOrUs(requestBody), new ResourceSubscriber<CsOrUsBean>() {
                @Override
                public void onNext(CsOrUsBean response) {
                    LogUtils.e("==== 客服/关于我们 ====：" + response.toString());

                    // Both the reference and its target must still exist; otherwise the response
                    // is just logged.
                    if (mView != null
                            && mView.get() != null){

                        // The constant-first comparison treats a null result as failure. For
                        // example, result "0" routes getMsg() to showError instead of
                        // gainCusSerTos.
                        if ("1".equals(response.getResult())) {

                            mView.get().gainCusSerTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }

                }

                @Override
                public void onError(Throwable t) {
                    // Failures while the request is in flight come here instead of the catch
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
            });
        } catch (Exception e) {
            // Catches only synchronous exceptions thrown during request setup.
            e.printStackTrace();
        }
    }

}
