/*
 * Dagger component for activity-level injection that depends on AppComponent, so it can use the
 * app-wide objects AppComponent exposes (the App, RetrofitUtil, RealmHelper). It adds the bindings
 * from ActivityMoudle under ActivityScope. Each inject overload fills the @Inject members of one
 * concrete activity class. Dagger resolves members injection by the declared parameter type, so
 * each new activity needs its own overload here before it can call inject.
 */
package com.garvitec.cyx.di.component;

import android.app.Activity;

import com.garvitec.cyx.di.ActivityScope;
import com.garvitec.cyx.di.module.ActivityMoudle;
import com.garvitec.cyx.mvc.fcenter.ComProblemActivity;
import com.garvitec.cyx.mvc.fcenter.CommDetailActivity;
import com.garvitec.cyx.mvc.fcenter.CustomerServiceActivity;
import com.garvitec.cyx.mvc.fcenter.FansActivity;
import com.garvitec.cyx.mvc.fcenter.IncomeActivity;
import com.garvitec.cyx.mvc.fcenter.InviteFriendActivity;
import com.garvitec.cyx.mvc.fcenter.MyCollActivity;
import com.garvitec.cyx.mvc.fcenter.NoviceGuideActivity;
import com.garvitec.cyx.mvc.fcenter.OrderActivity;
import com.garvitec.cyx.mvc.fcenter.ReviseAlipayActivity;
import com.garvitec.cyx.mvc.fcenter.ReviseNickActivity;
import com.garvitec.cyx.mvc.fcenter.RevisePasswordActivity;
import com.garvitec.cyx.mvc.fcenter.RevisePhoneActivity;
import com.garvitec.cyx.mvc.fcenter.RewardActivity;
import com.garvitec.cyx.mvc.fcenter.SetUpActivity;
import com.garvitec.cyx.mvc.fcenter.SuggestActivity;
import com.garvitec.cyx.mvc.fcenter.WithRecordActivity;
import com.garvitec.cyx.mvc.fcenter.WithdrawCashActivity;
import com.garvitec.cyx.mvc.fhome.FoundShareActivity;
import com.garvitec.cyx.mvc.fhome.ProductActivity;
import com.garvitec.cyx.mvc.fhome.ProductInfoActivity;
import com.garvitec.cyx.mvc.fhome.ProductSearchActivity;
import com.garvitec.cyx.mvc.logreg.LoginActivity;
import com.garvitec.cyx.mvc.logreg.PhoneLogActivity;
import com.garvitec.cyx.mvc.logreg.RegisterActivity;
import com.garvitec.cyx.mvc.logreg.SmsCodeLogActivity;
import com.garvitec.cyx.yaowenquan.MessActivity;

import dagger.Component;

/**
 * ActivityScope has to differ from AppComponent's Singleton scope, because Dagger rejects a scoped
 * component that depends on another component with the same scope.
 */
@ActivityScope
@Component(modules = ActivityMoudle.class,dependencies = AppComponent.class)
public interface ActivityComponent{

    /**
     * ActivityMoudle has to supply this Activity, since AppComponent exposes no Activity binding.
     */
    Activity getActivity();

    void inject(ComProblemActivity activity);

    void inject(CommDetailActivity activity);

    void inject(CustomerServiceActivity activity);

    void inject(FansActivity activity);

    void inject(IncomeActivity activity);

    void inject(InviteFriendActivity activity);

    void inject(MyCollActivity activity);

    void inject(NoviceGuideActivity activity);

    void inject(OrderActivity activity);

    void inject(ReviseAlipayActivity activity);

    void inject(ReviseNickActivity activity);

    void inject(RevisePasswordActivity activity);

    void inject(RevisePhoneActivity activity);

    void inject(RewardActivity activity);

    void inject(SetUpActivity activity);

    void inject(SuggestActivity activity);

    void inject(WithRecordActivity activity);

    void inject(WithdrawCashActivity activity);

    void inject(FoundShareActivity activity);

    void inject(ProductActivity activity);

    void inject(ProductInfoActivity activity);

    void inject(ProductSearchActivity activity);

    void inject(LoginActivity activity);

    void inject(PhoneLogActivity activity);

    void inject(RegisterActivity activity);

    void inject(SmsCodeLogActivity activity);

    /**
     * MessActivity sits outside the mvc packages but is injected through the same component.
     */
    void inject(MessActivity activity);
}
