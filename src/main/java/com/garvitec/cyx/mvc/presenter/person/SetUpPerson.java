/*
 * Sends four personal-settings requests and reports each reply to the attached view: uploading a
 * head image, fetching user info, and binding or unbinding a WeChat account. Every public method
 * passes its RequestBody unchanged to its own API endpoint through RetrofitUtil.startObservable,
 * using an inline subscriber. That subscriber logs the reply, treats result "1" as success and
 * hands the whole bean to the matching view callback, routes any other result's message to
 * showError, and sends stream errors to the view's onError. Each onNext and onError checks mView
 * and its referent first, so replies for a detached view are dropped.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.base.RxPresenter;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.presenter.contract.SetUpContract;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 个人设置
 */
public class SetUpPerson extends RxPresenter<SetUpContract.MainView> implements SetUpContract.Presenter {

    /**
     * startObservable receives each endpoint call together with its subscriber; all four requests
     * go through this one helper.
     */
    private RetrofitUtil mRetrofitHelper;
    private Activity activity;
    private RealmHelper helper;

    @Inject
    public SetUpPerson(RetrofitUtil mRetrofitHelper, Activity activity, RealmHelper helper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.activity = activity;
        this.helper = helper;
    }

    /**
     * Returns the injected RealmHelper; none of the four requests here touches it.
     */
    public RealmHelper getHelper() {
        return helper;
    }

    @Override
    public void subHeadImgBean(RequestBody requestBody) {
        // The catch only prints exceptions thrown while building or starting the call, so the view
        // gets no callback for those; failures signalled through the stream go to onError.
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().reviseHeadImg(requestBody),
                    new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 更新头像 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        // Success is exactly the string "1": with result "0" and msg "x", the view
                        // gets showError("x"), and a null result takes the same path rather than
                        // throwing.
                        if ("1".equals(response.getResult())) {
                            mView.get().subHeadImgTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 更新头像 异常");
                    if (mView != null && mView.get() != null) {
                        // The view is looked up again inside the error callback because it may
                        // have detached after the request was sent.
                        mView.get().onError(t);
                    }
                }

                // Completion needs no handling; every outcome was already reported from onNext or
                // onError.
                @Override
                public void onComplete() {
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gainUserInfoBean(RequestBody requestBody) {
        try {
            // This request alone expects a UserInfoBean, which also exposes getResult and getMsg,
            // so the same success test applies.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().gainUserInfo(requestBody),
                    new ResourceSubscriber<UserInfoBean>() {
                @Override
                public void onNext(UserInfoBean response) {
                    LogUtils.e("==== 个人信息 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        if ("1".equals(response.getResult())) {
                            mView.get().gainUserInfoTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 个人信息 异常");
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
    public void bindWechatNumBean(RequestBody requestBody) {
        try {
            // Binding and unbinding have separate success callbacks, so the view knows which
            // action finished, but their failures share showError and onError.
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().bindWechatNum(requestBody),
                    new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 微信绑定 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        if ("1".equals(response.getResult())) {
                            mView.get().bindWechatNumTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // A bind failure logs under its own tag, which is the only way to tell it from
                    // an unbind failure in the logs.
                    LogUtils.w(t.toString() + "================= 微信绑定 异常");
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
    public void unBindWechatBean(RequestBody requestBody) {
        try {
            mRetrofitHelper.startObservable(mRetrofitHelper.getApiService().unBindWechat(requestBody),
                    new ResourceSubscriber<ResultBean>() {
                @Override
                public void onNext(ResultBean response) {
                    LogUtils.e("==== 解除微信绑定 ====：" + response.toString());
                    if (mView != null && mView.get() != null) {
                        // On success the whole ResultBean goes to unBindWechatTos; the presenter
                        // keeps no copy of it.
                        if ("1".equals(response.getResult())) {
                            mView.get().unBindWechatTos(response);
                        } else {
                            mView.get().showError(response.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtils.w(t.toString() + "================= 解除微信绑定 异常");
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
