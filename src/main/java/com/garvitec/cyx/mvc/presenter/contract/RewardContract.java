/*
 * Binds a view to a presenter. gainRewardLsBean takes a RequestBody and returns void, and MainView
 * declares gainRewardLsTos for a PubResultBean together with onError(Throwable).
 */
package com.garvitec.cyx.mvc.presenter.contract;

import com.garvitec.cyx.base.BasePresenter;
import com.garvitec.cyx.base.BaseView;
import com.garvitec.cyx.mvc.bean.PubResultBean;

import okhttp3.RequestBody;

public interface RewardContract {

    interface MainView extends BaseView {

        void gainRewardLsTos(PubResultBean pubResultBean);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<MainView> {

        void gainRewardLsBean(RequestBody requestBody);
    }
}
