/*
 * Binds a view to a presenter. gainCusSerBean accepts a RequestBody with no return value, and
 * MainView declares gainCusSerTos for a CsOrUsBean and onError for a Throwable.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.CsOrUsBean;

import okhttp3.RequestBody;

public interface CusSerContract {

    interface MainView extends BaseView {

        void gainCusSerTos(CsOrUsBean csOrUsBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainCusSerBean(RequestBody requestBody);
    }
}
