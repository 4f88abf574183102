/*
 * Pairs a view and presenter with two void requests, gainIncomeBean and gainUserInfoBean, each
 * taking a RequestBody. MainView declares callbacks for an IncomeBean and a UserInfoBean, and a
 * single onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.IncomeBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;

import okhttp3.RequestBody;

public interface IncomeContract {

    interface MainView extends BaseView {

        void gainIncomeTos(IncomeBean incomeBean);

        void gainUserInfoTos(UserInfoBean userInfoBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainIncomeBean(RequestBody requestBody);

        void gainUserInfoBean(RequestBody requestBody);
    }
}
