/*
 * Binds a view to a presenter. gainOrderBean takes a RequestBody and returns void, and MainView
 * declares gainOrderTos for an OrderBean together with onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.OrderBean;

import okhttp3.RequestBody;

public interface OrderContract {

    interface MainView extends BaseView {

        void gainOrderTos(OrderBean orderBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainOrderBean(RequestBody requestBody);
    }
}
