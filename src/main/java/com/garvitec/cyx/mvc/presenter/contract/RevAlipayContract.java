/*
 * Pairs a view and presenter with two void requests, gainAliCodeBean and subAlipayNumBean, each
 * taking a RequestBody. Both view callbacks take a ResultBean, and MainView declares a single
 * onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ResultBean;

import okhttp3.RequestBody;

public interface RevAlipayContract {

    interface MainView extends BaseView {

        void gainAliCodeTos(ResultBean resultBean);

        void subAlipayNumTos(ResultBean resultBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainAliCodeBean(RequestBody requestBody);

        void subAlipayNumBean(RequestBody requestBody);
    }
}
