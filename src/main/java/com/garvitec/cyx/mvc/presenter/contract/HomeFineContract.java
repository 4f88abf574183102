/*
 * Pairs a view and presenter with two requests, gainHomeLsBean and gainProductBean, each taking a
 * RequestBody and returning void. MainView has callbacks taking a HomeBean and a ProductBean, plus
 * a single onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.HomeBean;
import com.garvitec.cyx.mvc.bean.ProductBean;

import okhttp3.RequestBody;

public interface HomeFineContract {

    interface MainView extends BaseView {

        void gainHomeLsTos(HomeBean homeBean);

        void gainProductTos(ProductBean productBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainHomeLsBean(RequestBody requestBody);

        void gainProductBean(RequestBody requestBody);
    }
}
