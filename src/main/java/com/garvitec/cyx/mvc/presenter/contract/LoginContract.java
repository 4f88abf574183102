/*
 * Binds a view to a presenter. subLoginBean takes a RequestBody and returns void, and MainView
 * declares onError(Throwable) plus subLoginTos for a LoginBean.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.LoginBean;

import okhttp3.RequestBody;

public interface LoginContract {

    interface MainView extends BaseView {

        void onError(Throwable throwable);

        void subLoginTos(LoginBean loginBean);
    }

    interface Presenter extends BasePresenter<MainView> {

        void subLoginBean(RequestBody requestBody);

    }
}
