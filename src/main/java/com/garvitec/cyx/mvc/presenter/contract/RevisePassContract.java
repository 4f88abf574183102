/*
 * Pairs a view and presenter with two void requests, gainPassCodeBean and revisePassBean, each
 * taking a RequestBody. Both view callbacks take a ResultBean, alongside a single
 * onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ResultBean;

import okhttp3.RequestBody;

public interface RevisePassContract {

    interface MainView extends BaseView {

        void gainPassCodeTos(ResultBean resultBean);

        void revisePassTos(ResultBean resultBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainPassCodeBean(RequestBody requestBody);

        void revisePassBean(RequestBody requestBody);
    }
}
