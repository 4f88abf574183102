/*
 * Links a view and presenter. gainProblemBean sends a RequestBody and returns void, and MainView
 * exposes gainProblemTos for a ComProbBean plus onError for a Throwable.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ComProbBean;

import okhttp3.RequestBody;

public interface ComProblemContract {

    interface MainView extends BaseView {

        void gainProblemTos(ComProbBean comProbBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainProblemBean(RequestBody requestBody);
    }
}
