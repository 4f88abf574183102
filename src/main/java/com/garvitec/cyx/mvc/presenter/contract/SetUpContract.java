/*
 * Pairs a view and presenter with four void requests, each taking a RequestBody. MainView receives
 * a UserInfoBean through gainUserInfoTos, while bindWechatNumTos, unBindWechatTos and
 * subHeadImgTos all take a ResultBean, and a single onError(Throwable) is declared.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;

import okhttp3.RequestBody;

public interface SetUpContract {

    interface MainView extends BaseView {

        void gainUserInfoTos(UserInfoBean userInfoBean);

        void bindWechatNumTos(ResultBean resultBean);

        void unBindWechatTos(ResultBean resultBean);

        void subHeadImgTos(ResultBean resultBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainUserInfoBean(RequestBody requestBody);

        void bindWechatNumBean(RequestBody requestBody);

        void unBindWechatBean(RequestBody requestBody);

        void subHeadImgBean(RequestBody requestBody);
    }
}
