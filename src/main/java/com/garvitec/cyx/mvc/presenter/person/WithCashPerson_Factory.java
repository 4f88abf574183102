/*
 * Dagger factory for WithCashPerson. get() resolves the RetrofitUtil, Activity and RealmHelper
 * providers and calls the @Inject constructor with them. It then lets the members injector finish
 * the object before handing it back.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Nothing is resolved at construction time; every dependency is fetched lazily on each get().
 */
public final class WithCashPerson_Factory implements Factory<WithCashPerson> {
  private final MembersInjector<WithCashPerson> withCashPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public WithCashPerson_Factory(
      MembersInjector<WithCashPerson> withCashPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // Assertions are usually off at run time, so a null here is normally not caught until get()
    // dereferences it.
    assert withCashPersonMembersInjector != null;
    this.withCashPersonMembersInjector = withCashPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public WithCashPerson get() {
    // Every call yields a separate WithCashPerson; injectMembers injects into it and returns the
    // same instance.
    return MembersInjectors.injectMembers(
        withCashPersonMembersInjector,
        new WithCashPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  /**
   * Convenience factory method mirroring the constructor's argument order.
   */
  public static Factory<WithCashPerson> create(
      MembersInjector<WithCashPerson> withCashPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new WithCashPerson_Factory(
        withCashPersonMembersInjector,
        mRetrofitHelperProvider,
        activityProvider,
        helperProvider);
  }
}
