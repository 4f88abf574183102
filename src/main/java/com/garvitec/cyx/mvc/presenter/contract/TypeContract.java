/*
 * Pairs a view and presenter with two void requests, gainLeftTypeBean and gainRightTypeBean, each
 * taking a RequestBody. Both view callbacks take a TypeProBean, so only the method called tells
 * left from right.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.TypeProBean;

import okhttp3.RequestBody;

public interface TypeContract {

    interface MainView extends BaseView {

        void gainLeftTos(TypeProBean typeProBean);

        void gainRightTos(TypeProBean typeProBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainLeftTypeBean(RequestBody requestBody);

        void gainRightTypeBean(RequestBody requestBody);
    }
}
