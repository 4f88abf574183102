/*
 * Dagger factory for FansPerson. The constructor keeps a members injector plus Providers for the
 * RetrofitUtil, Activity and RealmHelper arguments. get() asks each provider for a value,
 * constructs a new FansPerson from them and applies member injection before returning it. create
 * builds the factory without naming its class.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FansPerson_Factory implements Factory<FansPerson> {
  private final MembersInjector<FansPerson> fansPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public FansPerson_Factory(
      MembersInjector<FansPerson> fansPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // The null checks here are Java asserts, so they do nothing unless assertions are enabled. In
    // that case a null provider is stored anyway and only fails when get() is called.
    assert fansPersonMembersInjector != null;
    this.fansPersonMembersInjector = fansPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public FansPerson get() {
    // Every call to get() makes a new presenter and never reuses one. The providers are called in
    // constructor-argument order, and injectMembers returns the same object after injecting it.
    return MembersInjectors.injectMembers(
        fansPersonMembersInjector,
        new FansPerson(mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<FansPerson> create(
      MembersInjector<FansPerson> fansPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new FansPerson_Factory(
        fansPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
