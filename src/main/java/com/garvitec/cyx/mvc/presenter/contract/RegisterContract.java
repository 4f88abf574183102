/*
 * Pairs a view and presenter with four requests. Three of them take a RequestBody, while
 * gainInvCodeBean takes two strings. MainView declares callbacks for a ResultBean, a LoginBean, a
 * RegCodeBean and an InvPeoBean, plus a single onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.InvPeoBean;
import com.garvitec.cyx.mvc.bean.LoginBean;
import com.garvitec.cyx.mvc.bean.RegCodeBean;
import com.garvitec.cyx.mvc.bean.ResultBean;

import okhttp3.RequestBody;

public interface RegisterContract {

    interface MainView extends BaseView {

        void gainRegCodeTos(ResultBean resultBean);

        /**
         * Receives a LoginBean, the same type that CodeLoginContract and LoginContract hand to
         * their views.
         */
        void subRegisterTos(LoginBean loginBean);

        void gainInvCodeTos(RegCodeBean regCodeBean);

        void gainInvPeoTos(InvPeoBean invPeoBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainRegCodeBean(RequestBody requestBody);

        void subRegisterBean(RequestBody requestBody);

        /**
         * The only method in these contracts taking plain strings, the scanned link and its m
         * parameter, instead of a RequestBody.
         */
        void gainInvCodeBean(String url ,String m);

        void gainInvPeoBean(RequestBody requestBody);
    }

}
