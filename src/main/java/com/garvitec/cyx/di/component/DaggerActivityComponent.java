/*
 * Assembles the dependencies for each screen of the app and hands them over through one inject
 * method per screen type. A Builder collects an ActivityMoudle and an AppComponent, and then the
 * constructor runs initialize once. initialize first creates three shared providers: a cached
 * Activity from the module, and a RetrofitUtil and a RealmHelper that are fetched from the
 * AppComponent on each request. It then builds, for each screen, a factory for its matching
 * *Person type from those three providers, and a MembersInjector over that factory. Each
 * inject(...) call passes the given activity to its injector, except for LoginActivity, which gets
 * a no-op injector.
 */
package com.garvitec.cyx.di.component;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.di.module.ActivityMoudle;
import com.garvitec.cyx.di.module.ActivityMoudle_ProvideActivityFactory;
import com.garvitec.cyx.mvc.fcenter.ComProblemActivity;
import com.garvitec.cyx.mvc.fcenter.ComProblemActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.CommDetailActivity;
import com.garvitec.cyx.mvc.fcenter.CommDetailActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.CustomerServiceActivity;
import com.garvitec.cyx.mvc.fcenter.CustomerServiceActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.FansActivity;
import com.garvitec.cyx.mvc.fcenter.FansActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.IncomeActivity;
import com.garvitec.cyx.mvc.fcenter.IncomeActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.InviteFriendActivity;
import com.garvitec.cyx.mvc.fcenter.InviteFriendActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.MyCollActivity;
import com.garvitec.cyx.mvc.fcenter.MyCollActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.NoviceGuideActivity;
import com.garvitec.cyx.mvc.fcenter.NoviceGuideActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.OrderActivity;
import com.garvitec.cyx.mvc.fcenter.OrderActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.ReviseAlipayActivity;
import com.garvitec.cyx.mvc.fcenter.ReviseAlipayActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.ReviseNickActivity;
import com.garvitec.cyx.mvc.fcenter.ReviseNickActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.RevisePasswordActivity;
import com.garvitec.cyx.mvc.fcenter.RevisePasswordActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.RevisePhoneActivity;
import com.garvitec.cyx.mvc.fcenter.RevisePhoneActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.RewardActivity;
import com.garvitec.cyx.mvc.fcenter.RewardActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.SetUpActivity;
import com.garvitec.cyx.mvc.fcenter.SetUpActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.SuggestActivity;
import com.garvitec.cyx.mvc.fcenter.SuggestActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.WithRecordActivity;
import com.garvitec.cyx.mvc.fcenter.WithRecordActivity_MembersInjector;
import com.garvitec.cyx.mvc.fcenter.WithdrawCashActivity;
import com.garvitec.cyx.mvc.fcenter.WithdrawCashActivity_MembersInjector;
import com.garvitec.cyx.mvc.fhome.FoundShareActivity;
import com.garvitec.cyx.mvc.fhome.FoundShareActivity_MembersInjector;
import com.garvitec.cyx.mvc.fhome.ProductActivity;
import com.garvitec.cyx.mvc.fhome.ProductActivity_MembersInjector;
import com.garvitec.cyx.mvc.fhome.ProductInfoActivity;
import com.garvitec.cyx.mvc.fhome.ProductInfoActivity_MembersInjector;
import com.garvitec.cyx.mvc.fhome.ProductSearchActivity;
import com.garvitec.cyx.mvc.fhome.ProductSearchActivity_MembersInjector;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.logreg.LoginActivity;
import com.garvitec.cyx.mvc.logreg.PhoneLogActivity;
import com.garvitec.cyx.mvc.logreg.PhoneLogActivity_MembersInjector;
import com.garvitec.cyx.mvc.logreg.RegisterActivity;
import com.garvitec.cyx.mvc.logreg.RegisterActivity_MembersInjector;
import com.garvitec.cyx.mvc.logreg.SmsCodeLogActivity;
import com.garvitec.cyx.mvc.logreg.SmsCodeLogActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.CodeLoginPerson;
import com.garvitec.cyx.mvc.presenter.person.CodeLoginPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.ComProblemPerson;
import com.garvitec.cyx.mvc.presenter.person.ComProblemPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.CommDetailPerson;
import com.garvitec.cyx.mvc.presenter.person.CommDetailPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.CusSerPerson;
import com.garvitec.cyx.mvc.presenter.person.CusSerPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.FSharePerson;
import com.garvitec.cyx.mvc.presenter.person.FSharePerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.FansPerson;
import com.garvitec.cyx.mvc.presenter.person.FansPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.IncomePerson;
import com.garvitec.cyx.mvc.presenter.person.IncomePerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.InvFriPerson;
import com.garvitec.cyx.mvc.presenter.person.InvFriPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.LoginPerson;
import com.garvitec.cyx.mvc.presenter.person.LoginPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.MessPerson;
import com.garvitec.cyx.mvc.presenter.person.MessPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.MyCollPerson;
import com.garvitec.cyx.mvc.presenter.person.MyCollPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.NoviceGuidePerson;
import com.garvitec.cyx.mvc.presenter.person.NoviceGuidePerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.OrderPerson;
import com.garvitec.cyx.mvc.presenter.person.OrderPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.ProInfoPerson;
import com.garvitec.cyx.mvc.presenter.person.ProInfoPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.ProSearchPerson;
import com.garvitec.cyx.mvc.presenter.person.ProSearchPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.ProductPerson;
import com.garvitec.cyx.mvc.presenter.person.ProductPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.RegisterPerson;
import com.garvitec.cyx.mvc.presenter.person.RegisterPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.RevAlipayPerson;
import com.garvitec.cyx.mvc.presenter.person.RevAlipayPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.ReviseNickPerson;
import com.garvitec.cyx.mvc.presenter.person.ReviseNickPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.RevisePassPerson;
import com.garvitec.cyx.mvc.presenter.person.RevisePassPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.RevisePhonePerson;
import com.garvitec.cyx.mvc.presenter.person.RevisePhonePerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.RewardPerson;
import com.garvitec.cyx.mvc.presenter.person.RewardPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.SetUpPerson;
import com.garvitec.cyx.mvc.presenter.person.SetUpPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.SuggestPerson;
import com.garvitec.cyx.mvc.presenter.person.SuggestPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.WithCashPerson;
import com.garvitec.cyx.mvc.presenter.person.WithCashPerson_Factory;
import com.garvitec.cyx.mvc.presenter.person.WithRecordPerson;
import com.garvitec.cyx.mvc.presenter.person.WithRecordPerson_Factory;
import com.garvitec.cyx.yaowenquan.MessActivity;
import com.garvitec.cyx.yaowenquan.MessActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance is made per Builder.build() call, and its providers and injectors are fixed for the
 * rest of its life. The shared Activity binding is cached per instance, so two components built
 * from separate builders do not share an Activity.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The fields below come in pairs, one pair per screen: an injector for the activity and a
   * provider for the *Person object that injector draws from. All of them are assigned only inside
   * initialize and are never reassigned, so they are null only while the constructor is still
   * running.
   */
  private MembersInjector<PhoneLogActivity> phoneLogActivityMembersInjector;

  private Provider<LoginPerson> loginPersonProvider;

  /**
   * Not cached here, so each get() goes back to AppComponent.getRetrofitUtil(). Any reuse of one
   * instance depends on what the AppComponent returns.
   */
  private Provider<RetrofitUtil> getRetrofitUtilProvider;

  /**
   * The only binding in this class wrapped in DoubleCheck. It is therefore the one value that is
   * guaranteed to be the same object for every consumer within this component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Like the RetrofitUtil provider, it asks the AppComponent again on every get() and keeps
   * nothing itself.
   */
  private Provider<RealmHelper> getRealmHelperProvider;

  private MembersInjector<SmsCodeLogActivity> smsCodeLogActivityMembersInjector;

  private Provider<CodeLoginPerson> codeLoginPersonProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<RegisterPerson> registerPersonProvider;

  private MembersInjector<SuggestActivity> suggestActivityMembersInjector;

  private Provider<SuggestPerson> suggestPersonProvider;

  private MembersInjector<SetUpActivity> setUpActivityMembersInjector;

  private Provider<SetUpPerson> setUpPersonProvider;

  private MembersInjector<FansActivity> fansActivityMembersInjector;

  private Provider<FansPerson> fansPersonProvider;

  private MembersInjector<InviteFriendActivity> inviteFriendActivityMembersInjector;

  private Provider<InvFriPerson> invFriPersonProvider;

  private MembersInjector<IncomeActivity> incomeActivityMembersInjector;

  private Provider<IncomePerson> incomePersonProvider;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  private Provider<OrderPerson> orderPersonProvider;

  private MembersInjector<CustomerServiceActivity> customerServiceActivityMembersInjector;

  private Provider<CusSerPerson> cusSerPersonProvider;

  private MembersInjector<MyCollActivity> myCollActivityMembersInjector;

  private Provider<MyCollPerson> myCollPersonProvider;

  private MembersInjector<NoviceGuideActivity> noviceGuideActivityMembersInjector;

  private Provider<NoviceGuidePerson> noviceGuidePersonProvider;

  private MembersInjector<ComProblemActivity> comProblemActivityMembersInjector;

  private Provider<ComProblemPerson> comProblemPersonProvider;

  private MembersInjector<WithRecordActivity> withRecordActivityMembersInjector;

  private Provider<WithRecordPerson> withRecordPersonProvider;

  private MembersInjector<WithdrawCashActivity> withdrawCashActivityMembersInjector;

  private Provider<WithCashPerson> withCashPersonProvider;

  private MembersInjector<ReviseAlipayActivity> reviseAlipayActivityMembersInjector;

  private Provider<RevAlipayPerson> revAlipayPersonProvider;

  private MembersInjector<CommDetailActivity> commDetailActivityMembersInjector;

  private Provider<CommDetailPerson> commDetailPersonProvider;

  private MembersInjector<ReviseNickActivity> reviseNickActivityMembersInjector;

  private Provider<ReviseNickPerson> reviseNickPersonProvider;

  private MembersInjector<RevisePasswordActivity> revisePasswordActivityMembersInjector;

  private Provider<RevisePassPerson> revisePassPersonProvider;

  private MembersInjector<RevisePhoneActivity> revisePhoneActivityMembersInjector;

  private Provider<RevisePhonePerson> revisePhonePersonProvider;

  private MembersInjector<ProductActivity> productActivityMembersInjector;

  private Provider<ProductPerson> productPersonProvider;

  private MembersInjector<ProductSearchActivity> productSearchActivityMembersInjector;

  private Provider<ProSearchPerson> proSearchPersonProvider;

  private MembersInjector<ProductInfoActivity> productInfoActivityMembersInjector;

  private Provider<ProInfoPerson> proInfoPersonProvider;

  private MembersInjector<FoundShareActivity> foundShareActivityMembersInjector;

  private Provider<FSharePerson> fSharePersonProvider;

  private MembersInjector<MessActivity> messActivityMembersInjector;

  private Provider<MessPerson> messPersonProvider;

  private MembersInjector<RewardActivity> rewardActivityMembersInjector;

  private Provider<RewardPerson> rewardPersonProvider;

  /**
   * Private, so build() is the only way in, and build() has already rejected a missing module or
   * AppComponent. The assert is checked only when the JVM runs with assertions enabled, so it adds
   * nothing at run time otherwise.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers. They chain activityMoudle(...) and appComponent(...) in any order,
   * then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory and injector receives the current value of the
   * provider fields passed to it, so the three shared providers must be assigned before any
   * *Person factory. If one of them were moved below a factory, that factory would receive null.
   * Likewise, each activity injector is created only after the provider it wraps.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes the first result of the module's factory with double-checked
    // locking. The Activity is therefore taken from the module once, at the first get(), and every
    // later get() returns that same object. This covers getActivity() and all *Person factories.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityMoudle_ProvideActivityFactory.create(builder.activityMoudle));

    // An inline Factory that bridges to the parent AppComponent. A null returned by
    // getRetrofitUtil() is turned into a NullPointerException with the message below instead of
    // being handed on to a *Person.
    this.getRetrofitUtilProvider =
        new Factory<RetrofitUtil>() {
          // Read from the builder once, when this factory is created. Changes made to the builder
          // after build() do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitUtil get() {
            return Preconditions.checkNotNull(appComponent.getRetrofitUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same bridge as above for RealmHelper, with the same null check and the same one-time capture
    // of the AppComponent.
    this.getRealmHelperProvider =
        new Factory<RealmHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RealmHelper get() {
            return Preconditions.checkNotNull(appComponent.getRealmHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Every *Person factory in this method takes its arguments in this exact order: a
    // MembersInjector, then the RetrofitUtil, Activity and RealmHelper providers. That order has
    // to match each factory's create signature. The no-op injector means no extra members are set
    // on the created object by this component.
    this.loginPersonProvider =
        LoginPerson_Factory.create(
            MembersInjectors.<LoginPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    // PhoneLogActivity is wired to LoginPerson, not to a type named after the screen. So the
    // object that inject(PhoneLogActivity) supplies comes from loginPersonProvider.
    this.phoneLogActivityMembersInjector =
        PhoneLogActivity_MembersInjector.create(loginPersonProvider);

    // SmsCodeLogActivity gets its own CodeLoginPerson factory, which is built from the same three
    // shared providers as the others.
    this.codeLoginPersonProvider =
        CodeLoginPerson_Factory.create(
            MembersInjectors.<CodeLoginPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.smsCodeLogActivityMembersInjector =
        SmsCodeLogActivity_MembersInjector.create(codeLoginPersonProvider);

    this.registerPersonProvider =
        RegisterPerson_Factory.create(
            MembersInjectors.<RegisterPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPersonProvider);

    this.suggestPersonProvider =
        SuggestPerson_Factory.create(
            MembersInjectors.<SuggestPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.suggestActivityMembersInjector =
        SuggestActivity_MembersInjector.create(suggestPersonProvider);

    // From here on, each screen repeats the same two steps: create its *Person factory from the
    // shared providers, then wrap that factory in the screen's MembersInjector. Adding a screen
    // means adding a field pair, these two assignments, and an inject method.
    this.setUpPersonProvider =
        SetUpPerson_Factory.create(
            MembersInjectors.<SetUpPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.setUpActivityMembersInjector =
        SetUpActivity_MembersInjector.create(setUpPersonProvider);

    // Same arguments and order as the other factories, only written on one line.
    this.fansPersonProvider =
        FansPerson_Factory.create(
            MembersInjectors.<FansPerson>noOp(), getRetrofitUtilProvider, provideActivityProvider, getRealmHelperProvider);

    this.fansActivityMembersInjector =
        FansActivity_MembersInjector.create(fansPersonProvider);

    this.invFriPersonProvider =
        InvFriPerson_Factory.create(
            MembersInjectors.<InvFriPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.inviteFriendActivityMembersInjector =
        InviteFriendActivity_MembersInjector.create(invFriPersonProvider);

    this.incomePersonProvider =
        IncomePerson_Factory.create(
            MembersInjectors.<IncomePerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.incomeActivityMembersInjector =
        IncomeActivity_MembersInjector.create(incomePersonProvider);

    this.orderPersonProvider =
        OrderPerson_Factory.create(
            MembersInjectors.<OrderPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.orderActivityMembersInjector =
        OrderActivity_MembersInjector.create(orderPersonProvider);

    this.cusSerPersonProvider =
        CusSerPerson_Factory.create(
            MembersInjectors.<CusSerPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.customerServiceActivityMembersInjector =
        CustomerServiceActivity_MembersInjector.create(cusSerPersonProvider);

    this.myCollPersonProvider =
        MyCollPerson_Factory.create(
            MembersInjectors.<MyCollPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.myCollActivityMembersInjector =
        MyCollActivity_MembersInjector.create(myCollPersonProvider);

    this.noviceGuidePersonProvider =
        NoviceGuidePerson_Factory.create(
            MembersInjectors.<NoviceGuidePerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.noviceGuideActivityMembersInjector =
        NoviceGuideActivity_MembersInjector.create(noviceGuidePersonProvider);

    this.comProblemPersonProvider =
        ComProblemPerson_Factory.create(
            MembersInjectors.<ComProblemPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.comProblemActivityMembersInjector =
        ComProblemActivity_MembersInjector.create(comProblemPersonProvider);

    this.withRecordPersonProvider =
        WithRecordPerson_Factory.create(
            MembersInjectors.<WithRecordPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.withRecordActivityMembersInjector =
        WithRecordActivity_MembersInjector.create(withRecordPersonProvider);

    // The WithdrawCashActivity injector further down takes this WithCashPerson factory, so the
    // screen name and the *Person name do not line up exactly here.
    this.withCashPersonProvider =
        WithCashPerson_Factory.create(
            MembersInjectors.<WithCashPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.withdrawCashActivityMembersInjector =
        WithdrawCashActivity_MembersInjector.create(withCashPersonProvider);

    // RevAlipayPerson backs ReviseAlipayActivity. As elsewhere, the pairing is set only by which
    // provider is passed to which injector, not by the names.
    this.revAlipayPersonProvider =
        RevAlipayPerson_Factory.create(
            MembersInjectors.<RevAlipayPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.reviseAlipayActivityMembersInjector =
        ReviseAlipayActivity_MembersInjector.create(revAlipayPersonProvider);

    this.commDetailPersonProvider =
        CommDetailPerson_Factory.create(
            MembersInjectors.<CommDetailPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.commDetailActivityMembersInjector =
        CommDetailActivity_MembersInjector.create(commDetailPersonProvider);

    this.reviseNickPersonProvider =
        ReviseNickPerson_Factory.create(
            MembersInjectors.<ReviseNickPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.reviseNickActivityMembersInjector =
        ReviseNickActivity_MembersInjector.create(reviseNickPersonProvider);

    this.revisePassPersonProvider =
        RevisePassPerson_Factory.create(
            MembersInjectors.<RevisePassPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.revisePasswordActivityMembersInjector =
        RevisePasswordActivity_MembersInjector.create(revisePassPersonProvider);

    this.revisePhonePersonProvider =
        RevisePhonePerson_Factory.create(
            MembersInjectors.<RevisePhonePerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.revisePhoneActivityMembersInjector =
        RevisePhoneActivity_MembersInjector.create(revisePhonePersonProvider);

    this.productPersonProvider =
        ProductPerson_Factory.create(
            MembersInjectors.<ProductPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.productActivityMembersInjector =
        ProductActivity_MembersInjector.create(productPersonProvider);

    this.proSearchPersonProvider =
        ProSearchPerson_Factory.create(
            MembersInjectors.<ProSearchPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.productSearchActivityMembersInjector =
        ProductSearchActivity_MembersInjector.create(proSearchPersonProvider);

    // ProductInfoActivity takes ProInfoPerson, and ProductSearchActivity above takes
    // ProSearchPerson. Both use the same cached Activity as every other screen in this component.
    this.proInfoPersonProvider =
        ProInfoPerson_Factory.create(
            MembersInjectors.<ProInfoPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.productInfoActivityMembersInjector =
        ProductInfoActivity_MembersInjector.create(proInfoPersonProvider);

    this.fSharePersonProvider =
        FSharePerson_Factory.create(
            MembersInjectors.<FSharePerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.foundShareActivityMembersInjector =
        FoundShareActivity_MembersInjector.create(fSharePersonProvider);

    // MessActivity lives in a different package from the other screens but shares the same
    // RetrofitUtil, Activity and RealmHelper providers.
    this.messPersonProvider =
        MessPerson_Factory.create(
            MembersInjectors.<MessPerson>noOp(), getRetrofitUtilProvider, provideActivityProvider, getRealmHelperProvider);

    this.messActivityMembersInjector =
        MessActivity_MembersInjector.create(messPersonProvider);

    // Last pair to be wired. Once this line runs, every injector field is non-null and initialize
    // returns to the constructor.
    this.rewardPersonProvider =
        RewardPerson_Factory.create(
            MembersInjectors.<RewardPerson>noOp(),
            getRetrofitUtilProvider,
            provideActivityProvider,
            getRealmHelperProvider);

    this.rewardActivityMembersInjector =
        RewardActivity_MembersInjector.create(rewardPersonProvider);
  }

  /**
   * Returns the memoized Activity. If no *Person has been created yet, this call is the one that
   * triggers the module's factory for the first time.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * LoginActivity has no injector field or *Person provider of its own. Calling this method sets
   * nothing on it, because a no-op injector is used.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    MembersInjectors.<LoginActivity>noOp().injectMembers(loginActivity);
  }

  /**
   * Example: inject(phoneLogActivity) hands the screen to phoneLogActivityMembersInjector, which
   * was built over loginPersonProvider. The LoginPerson it sets is created from the RetrofitUtil
   * returned by the AppComponent, the cached Activity, and the RealmHelper returned by the
   * AppComponent.
   */
  @Override
  public void inject(PhoneLogActivity phoneLogActivity) {
    phoneLogActivityMembersInjector.injectMembers(phoneLogActivity);
  }

  /**
   * Delegates to the injector built over codeLoginPersonProvider. A null argument is passed
   * straight through, with no check in this method.
   */
  @Override
  public void inject(SmsCodeLogActivity smsCodeLogActivity) {
    smsCodeLogActivityMembersInjector.injectMembers(smsCodeLogActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(SuggestActivity suggestActivity) {
    suggestActivityMembersInjector.injectMembers(suggestActivity);
  }

  @Override
  public void inject(SetUpActivity setUpActivity) {
    setUpActivityMembersInjector.injectMembers(setUpActivity);
  }

  /**
   * Each of these inject overloads only delegates. Java picks the overload from the static type of
   * the argument, so a screen passed under a supertype would not reach these methods.
   */
  @Override
  public void inject(FansActivity fansActivity) {
    fansActivityMembersInjector.injectMembers(fansActivity);
  }

  @Override
  public void inject(InviteFriendActivity inviteFriendActivity) {
    inviteFriendActivityMembersInjector.injectMembers(inviteFriendActivity);
  }

  @Override
  public void inject(IncomeActivity incomeActivity) {
    incomeActivityMembersInjector.injectMembers(incomeActivity);
  }

  @Override
  public void inject(OrderActivity orderActivity) {
    orderActivityMembersInjector.injectMembers(orderActivity);
  }

  @Override
  public void inject(CustomerServiceActivity customerServiceActivity) {
    customerServiceActivityMembersInjector.injectMembers(customerServiceActivity);
  }

  @Override
  public void inject(MyCollActivity myCollActivity) {
    myCollActivityMembersInjector.injectMembers(myCollActivity);
  }

  @Override
  public void inject(NoviceGuideActivity noviceGuideActivity) {
    noviceGuideActivityMembersInjector.injectMembers(noviceGuideActivity);
  }

  @Override
  public void inject(ComProblemActivity comProblemActivity) {
    comProblemActivityMembersInjector.injectMembers(comProblemActivity);
  }

  @Override
  public void inject(WithRecordActivity withRecordActivity) {
    withRecordActivityMembersInjector.injectMembers(withRecordActivity);
  }

  /**
   * Goes through the injector wired to withCashPersonProvider in initialize.
   */
  @Override
  public void inject(WithdrawCashActivity withdrawCashActivity) {
    withdrawCashActivityMembersInjector.injectMembers(withdrawCashActivity);
  }

  @Override
  public void inject(ReviseAlipayActivity reviseAlipayActivity) {
    reviseAlipayActivityMembersInjector.injectMembers(reviseAlipayActivity);
  }

  @Override
  public void inject(CommDetailActivity commDetailActivity) {
    commDetailActivityMembersInjector.injectMembers(commDetailActivity);
  }

  @Override
  public void inject(ReviseNickActivity reviseNickActivity) {
    reviseNickActivityMembersInjector.injectMembers(reviseNickActivity);
  }

  @Override
  public void inject(RevisePasswordActivity revisePasswordActivity) {
    revisePasswordActivityMembersInjector.injectMembers(revisePasswordActivity);
  }

  @Override
  public void inject(RevisePhoneActivity revisePhoneActivity) {
    revisePhoneActivityMembersInjector.injectMembers(revisePhoneActivity);
  }

  @Override
  public void inject(ProductActivity productActivity) {
    productActivityMembersInjector.injectMembers(productActivity);
  }

  @Override
  public void inject(ProductSearchActivity productSearchActivity) {
    productSearchActivityMembersInjector.injectMembers(productSearchActivity);
  }

  @Override
  public void inject(ProductInfoActivity productInfoActivity) {
    productInfoActivityMembersInjector.injectMembers(productInfoActivity);
  }

  @Override
  public void inject(FoundShareActivity foundShareActivity) {
    foundShareActivityMembersInjector.injectMembers(foundShareActivity);
  }

  /**
   * Delegates to the injector built over messPersonProvider.
   */
  @Override
  public void inject(MessActivity messActivity) {
    messActivityMembersInjector.injectMembers(messActivity);
  }

  /**
   * Last overload; it follows the same one-line delegation as the others above.
   */
  @Override
  public void inject(RewardActivity rewardActivity) {
    rewardActivityMembersInjector.injectMembers(rewardActivity);
  }

  /**
   * Holds the two inputs until build(). Both setters reject null immediately, and build() rejects
   * any input that was never set, so the constructor always sees non-null values.
   */
  public static final class Builder {
    private ActivityMoudle activityMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing, the exception names ActivityMoudle.
     * build() can be called more than once, and each call yields a separate component with its own
     * cached Activity.
     */
    public ActivityComponent build() {
      if (activityMoudle == null) {
        throw new IllegalStateException(ActivityMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException right here on null. A null
     * therefore fails at the call site instead of later in build().
     */
    public Builder activityMoudle(ActivityMoudle activityMoudle) {
      this.activityMoudle = Preconditions.checkNotNull(activityMoudle);
      return this;
    }

    /**
     * Same immediate null check as the module setter. The AppComponent stored here is read by the
     * RetrofitUtil and RealmHelper factories when initialize creates them.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
