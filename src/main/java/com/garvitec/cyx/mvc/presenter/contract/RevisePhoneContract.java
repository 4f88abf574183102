/*
 * Pairs a view and presenter with four void requests, each taking a RequestBody, and four view
 * callbacks that all take a ResultBean, plus a single onError(Throwable). Because every callback
 * shares that type, only the method called distinguishes the results, and the interface itself
 * imposes no order among the requests.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ResultBean;

import okhttp3.RequestBody;

public interface RevisePhoneContract {

    interface MainView extends BaseView {

        void gainOldCodeTos(ResultBean resultBean);

        void veriOldPhoneTos(ResultBean resultBean);

        void gainNewCodeTos(ResultBean resultBean);

        void revisePhoneTos(ResultBean resultBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainOldCodeBean(RequestBody requestBody);

        void veriOldPhoneBean(RequestBody requestBody);

        void gainNewCodeBean(RequestBody requestBody);

        void revisePhoneBean(RequestBody requestBody);
    }
}
