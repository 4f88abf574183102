/*
 * Presenter for changing the bound phone number, with four server requests: a code for the old
 * phone, verification of the old phone, a code for the new phone, and binding the new phone. Every
 * method wraps the caller's request body in its API call and starts it through RetrofitUtil. Each
 * maps the reply the same way: result "1" calls that step's success method on the view, another
 * result passes the server message to showError, and an exception goes to onError. No progress is
 * kept between steps, so the presenter does not enforce their order; the caller and server decide
 * which sequence is accepted.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.RevisePhoneContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RevisePhonePerson extends RxPresenter<RevisePhoneContract.MainView> implements RevisePhoneContract.Presenter {

    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    @Inject
    public RevisePhonePerson(RetrofitUtil mRetrofitHelper , Activity activity,  RealmHelper helper){
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    /**
     * Hands out the injected RealmHelper; the request methods below do not use it.
     */
    public RealmHelper getHelper(){
        return helper;
    }

    @Override
    public void gainOldCodeBean(RequestBody requestBody) {
        try {
            // Shares the reviseAPPCode endpoint with the password screen's code request.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().reviseAPPCode(requestBody), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 旧手机 验证码 ====："+response.toString());
                    // Each callback re-checks the view because the reply can arrive after the
                    // screen has been closed; without the check a late reply would dereference a
                    // missing view.
                    if(mView != null && mView.get() != null) {
                        // Success is recognised only by the exact string "1". A result of "01" or
                        // a null result is treated as failure and shown through showError.
                        if("1".equals(response.getResult())){
                            mView.get().gainOldCodeTos(response);
                        }else{
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Transport or parsing failures bypass the result check entirely and reach the
                    // view's onError with the raw Throwable.
                    LogUtils.w(t.toString()+"================= 旧手机 验证码 异常");
                    if(mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void veriOldPhoneBean(RequestBody requestBody) {
        try {
            // Old phone verification goes to veriOldPhone, a separate endpoint from the code
            // request above, so each of the two steps is its own call.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().veriOldPhone(requestBody), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 旧手机验证 ====："+response.toString());
                    if(mView != null && mView.get() != null) {
                        if("1".equals(response.getResult())){
                            mView.get().veriOldPhoneTos(response);
                        }else{
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString()+"================= 旧手机验证 异常");
                    if(mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void gainNewCodeBean(RequestBody requestBody) {
        try {
            // The new phone's code comes from gainNewCode rather than reviseAPPCode.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainNewCode(requestBody), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 新手机 验证码 ====："+response.toString());
                    if(mView != null && mView.get() != null) {
                        if("1".equals(response.getResult())){
                            mView.get().gainNewCodeTos(response);
                        }else{
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString()+"================= 新手机 验证码 异常");
                    if(mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void revisePhoneBean(RequestBody requestBody) {
        try {
            // revisePhone sends the caller's body; on success the view receives revisePhoneTos
            // with the whole ResultBean.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().revisePhone(requestBody), new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 新手机绑定 ====："+response.toString());
                    if(mView != null && mView.get() != null) {
                        if("1".equals(response.getResult())){
                            mView.get().revisePhoneTos(response);
                        }else{
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString()+"================= 新手机绑定 异常");
                    if(mView != null && mView.get() != null) {
                        mView.get().onError(t);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }catch (Exception e){
            // Only exceptions thrown while the call is being set up end here; they are printed and
            // the view is not told.
            e.printStackTrace();
        }
    }
}
