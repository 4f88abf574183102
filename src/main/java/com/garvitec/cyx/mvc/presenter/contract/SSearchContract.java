/*
 * Binds a view to a presenter. gainSearchConBean takes a RequestBody and returns void, and
 * MainView declares gainSearchConTos for a ResultBean together with onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ResultBean;

import okhttp3.RequestBody;

public interface SSearchContract {

    interface MainView extends BaseView {

        void gainSearchConTos(ResultBean resultBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainSearchConBean(RequestBody requestBody);
    }
}
