/*
 * Declares the view and presenter pair for two requests. gainCodeBean and subCodeLogBean each take
 * a RequestBody and return void, while MainView offers a ResultBean callback, a LoginBean callback
 * and a single onError.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.LoginBean;
import com.garvitec.cyx.mvc.bean.ResultBean;

import okhttp3.RequestBody;

public interface CodeLoginContract {

    interface MainView extends BaseView {
        void gainCodeTos(ResultBean resultBean);

        void subCodeLogTos(LoginBean loginBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {
        void gainCodeBean(RequestBody requestBody);

        void subCodeLogBean(RequestBody requestBody);
    }
}
