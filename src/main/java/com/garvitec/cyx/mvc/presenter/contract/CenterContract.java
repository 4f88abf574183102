/*
 * Pairs a screen view with its presenter: gainUserInfoBean takes an OkHttp RequestBody and returns
 * void, while MainView offers a UserInfoBean callback and onError(Throwable) for outcomes.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.UserInfoBean;

import okhttp3.RequestBody;

public interface CenterContract {

    interface MainView extends BaseView {

        void gainUserInfoTos(UserInfoBean userInfoBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainUserInfoBean(RequestBody requestBody);
    }
}
