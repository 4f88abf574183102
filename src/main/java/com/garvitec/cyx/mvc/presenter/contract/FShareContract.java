/*
 * Binds a view to a presenter for TaobaoWordBean results. gainFShareConBean takes a RequestBody
 * and returns void, while MainView declares gainFShareConTos and an onError taking a Throwable.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.TaobaoWordBean;

import okhttp3.RequestBody;

public interface FShareContract {

    interface MainView extends BaseView {

        void gainFShareConTos(TaobaoWordBean taobaoWordBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainFShareConBean(RequestBody requestBody);
    }
}
