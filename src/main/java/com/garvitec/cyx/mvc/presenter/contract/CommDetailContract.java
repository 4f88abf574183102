/*
 * Links a view and presenter for CommDetailBean data. The presenter's single method takes a
 * RequestBody and returns void, leaving gainCommDetTos and onError as the view-side callbacks.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.CommDetailBean;

import okhttp3.RequestBody;

public interface CommDetailContract {

    interface MainView extends BaseView {

        void gainCommDetTos(CommDetailBean commDetailBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainCommDetBean(RequestBody requestBody);
    }
}
