/*
 * Binds a view to a presenter. gainNovGuiOrNoticeBean takes a RequestBody and returns void, and
 * MainView declares gainNovGuiOrNoticeTos for a NovGuiBean and onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.NovGuiBean;

import okhttp3.RequestBody;

public interface NoviceGuideContract {

    interface MainView extends BaseView {

        void gainNovGuiOrNoticeTos(NovGuiBean novGuiBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainNovGuiOrNoticeBean(RequestBody requestBody);
    }
}
