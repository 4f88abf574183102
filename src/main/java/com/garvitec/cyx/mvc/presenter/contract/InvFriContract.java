/*
 * Binds a view to a presenter. gainPosterBean takes a RequestBody and returns void, and MainView
 * declares gainPosterTos for a PosterBean together with onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.PosterBean;

import okhttp3.RequestBody;

public interface InvFriContract {

    interface MainView extends BaseView {

        void gainPosterTos(PosterBean posterBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainPosterBean(RequestBody requestBody);
    }
}
