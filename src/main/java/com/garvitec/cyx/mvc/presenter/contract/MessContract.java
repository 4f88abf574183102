/*
 * Binds a view to a presenter. gainMessLsBean takes a RequestBody and returns void, and MainView
 * declares gainMessLsTos for a MessBean together with onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.MessBean;

import okhttp3.RequestBody;

public interface MessContract {

    interface MainView extends BaseView {

        void gainMessLsTos(MessBean messBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainMessLsBean(RequestBody requestBody);
    }
}
