/*
 * Binds a view to a presenter. gainTypePubBean takes a RequestBody and returns void, and MainView
 * declares gainTypePubTos for a TypeProBean along with onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.TypeProBean;

import okhttp3.RequestBody;

public interface HomePageContract {
    interface MainView extends BaseView {

        void gainTypePubTos(TypeProBean typeProBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView>{

        void gainTypePubBean(RequestBody requestBody);
    }
}
