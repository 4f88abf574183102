/*
 * Pairs two presenter requests, gainFansOneBean and gainFansTwoBean, with two view callbacks that
 * both take a FansBean. Because the type is the same, only the callback that runs tells the two
 * results apart, and there is a single onError.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.FansBean;

import okhttp3.RequestBody;

public interface FansContract {

    interface MainView extends BaseView {

        void gainFansOneTos(FansBean fansBean);

        void gainFansTwoTos(FansBean fansBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainFansOneBean(RequestBody requestBody);

        void gainFansTwoBean(RequestBody requestBody);
    }
}
