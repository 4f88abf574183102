/*
 * Presenter that loads the common-problems data. gainProblemBean sends the caller's RequestBody
 * through RetrofitUtil.startObservable. Its subscriber forwards a "1" result to gainProblemTos,
 * any other result's message to showError, and stream errors to the view's onError. The value that
 * startObservable returns is handed to the inherited listRequest.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ComProbBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.ComProblemContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ComProblemPerson extends RxPresenter<ComProblemContract.MainView> implements ComProblemContract.Presenter {

    private RetrofitUtil mRetrofitHelper;

    private Activity activity;

    private RealmHelper helper;

    @Inject
    public ComProblemPerson(RetrofitUtil mRetrofitHelper,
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
     * 常见问题
     */
    @Override
    public void gainProblemBean(RequestBody requestBody) {
        final String tag = "================= 常见问题";
        try {
            // startObservable's return value goes straight into listRequest, so the request is
            // started before listRequest receives it.
            listRequest(mRetrofitHelper.startObservable(mRetrofitHelper
                    .getApiService()
                    .gainComProb(requestBody), new ResourceSubscriber<ComProbBean>() {
                @Override
                public void onNext(ComProbBean response) {
                    LogUtils.e("==== 常见问题 ====：" + response.toString());

                    // No view, or a cleared one, means the response is logged and otherwise
                    // ignored.
                    if (mView != null
                            && mView.get() != null){

                        // Compared from the constant side so a null result is a failure, not an
                        // exception. For example, result "2" passes getMsg() to showError.
                        if ("1".equals(response.getResult())) {

                            mView.get().gainProblemTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }

                }

                @Override
                public void onError(Throwable t) {
                    // Errors raised while the request runs arrive here, not in the catch block.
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
            // Catches only exceptions thrown while the call is being set up.
            e.printStackTrace();
        }
    }

}
