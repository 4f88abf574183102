/*
 * Binds a view to a presenter. gainCollBean takes a RequestBody and returns void, and MainView
 * declares gainCollTos for a ResultBean together with onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ResultBean;

import okhttp3.RequestBody;

public interface MyCollContract {

    interface MainView extends BaseView {

        void gainCollTos(ResultBean resultBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainCollBean(RequestBody requestBody);
    }
}
