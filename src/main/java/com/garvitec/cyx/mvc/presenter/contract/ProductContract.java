/*
 * Pairs a view with a presenter offering five void requests, each taking a RequestBody. MainView
 * has one callback per request and a single onError(Throwable). Four of the five callbacks take a
 * ProductBean, so among those four only the callback's name separates them, not its parameter
 * type.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ProductBean;
import com.garvitec.cyx.mvc.bean.TypeProBean;

import okhttp3.RequestBody;

public interface ProductContract {

    interface MainView extends BaseView {

        void gainProImgTos(ProductBean productBean);

        void gainTypeTwoTos(TypeProBean typeProBean);

        void gainProOneTos(ProductBean productBean);

        void gainProTwoTos(ProductBean productBean);

        void gainProLsTos(ProductBean productBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainProImgBean(RequestBody requestBody);

        void gainTypeTwoBean(RequestBody requestBody);

        void gainProOneBean(RequestBody requestBody);

        void gainProTwoBean(RequestBody requestBody);

        void gainProLsBean(RequestBody requestBody);
    }
}
