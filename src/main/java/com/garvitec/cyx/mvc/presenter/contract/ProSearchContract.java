/*
 * Binds a view to a presenter. searchProLsBean takes a RequestBody and returns void, and MainView
 * declares searchProLsTos for a ProductBean together with onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ProductBean;

import okhttp3.RequestBody;

public interface ProSearchContract {

    interface MainView extends BaseView {

        void searchProLsTos(ProductBean productBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void searchProLsBean(RequestBody requestBody);
    }
}
