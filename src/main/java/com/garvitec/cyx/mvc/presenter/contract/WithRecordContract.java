/*
 * Binds a view to a presenter. gainWithRecordBean takes a RequestBody and returns void, and
 * MainView declares gainWithRecordTos for a WithRecordBean together with onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.WithRecordBean;

import okhttp3.RequestBody;

public interface WithRecordContract {

    interface MainView extends BaseView {

        void gainWithRecordTos(WithRecordBean withRecordBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainWithRecordBean(RequestBody requestBody);
    }
}
