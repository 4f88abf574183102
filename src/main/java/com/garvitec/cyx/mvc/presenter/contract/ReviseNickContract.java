/*
 * Binds a view to a presenter. reviseNickBean takes a RequestBody and returns void, and MainView
 * declares reviseNickTos for a ResultBean together with onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ResultBean;

import okhttp3.RequestBody;

public interface ReviseNickContract {

    interface MainView extends BaseView {

        void reviseNickTos(ResultBean resultBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void reviseNickBean(RequestBody requestBody);
    }
}
