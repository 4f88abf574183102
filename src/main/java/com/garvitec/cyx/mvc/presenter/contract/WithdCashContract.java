/*
 * Pairs a view and presenter with two void requests, gainUserInfoBean and subWithdrawMoneyBean,
 * each taking a RequestBody. MainView declares a UserInfoBean callback, a ResultBean callback and
 * a single onError(Throwable). The same user-info pair appears in CenterContract, IncomeContract
 * and SetUpContract.
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;

import okhttp3.RequestBody;

public interface WithdCashContract {

    interface MainView extends BaseView {

        void gainUserInfoTos(UserInfoBean userInfoBean);

        void subWithdrawMoneyTos(ResultBean resultBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainUserInfoBean(RequestBody requestBody);

        void subWithdrawMoneyBean(RequestBody requestBody);
    }
}
