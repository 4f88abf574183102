/*
 * Pairs a view and presenter with two void requests, gainProInfoBean and gainProUrlBean, each
 * taking a RequestBody. MainView declares callbacks for a ProDetailsBean and a ProUrlBean, and a
 * single onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ProDetailsBean;
import com.garvitec.cyx.mvc.bean.ProUrlBean;

import okhttp3.RequestBody;

public interface ProInfoContract {


    interface MainView extends BaseView {

        void gainProInfoTos(ProDetailsBean proDetailsBean);

        void gainProUrlTos(ProUrlBean proUrlBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainProInfoBean(RequestBody requestBody);

        void gainProUrlBean(RequestBody requestBody);
    }
}
