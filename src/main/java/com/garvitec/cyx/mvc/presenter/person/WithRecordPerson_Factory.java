/*
 * Dagger factory for WithRecordPerson. On each get() it pulls a RetrofitUtil, an Activity and a
 * RealmHelper from its providers and constructs the presenter with them. It then runs the members
 * injector on the result and returns it.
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
 * Stores providers only, so dependencies are looked up fresh at every get() rather than once at
 * creation.
 */
public final class WithRecordPerson_Factory implements Factory<WithRecordPerson> {
  private final MembersInjector<WithRecordPerson> withRecordPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public WithRecordPerson_Factory(
      MembersInjector<WithRecordPerson> withRecordPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These null checks depend on assertions being enabled; without them a null provider is kept
    // and fails in get().
    assert withRecordPersonMembersInjector != null;
    this.withRecordPersonMembersInjector = withRecordPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public WithRecordPerson get() {
    // A new WithRecordPerson is made per call, with the providers read in argument order;
    // injectMembers returns the instance it just injected.
    return MembersInjectors.injectMembers(
        withRecordPersonMembersInjector,
        new WithRecordPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  /**
   * Static creator taking the same four arguments, in the same order, as the constructor.
   */
  public static Factory<WithRecordPerson> create(
      MembersInjector<WithRecordPerson> withRecordPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new WithRecordPerson_Factory(
        withRecordPersonMembersInjector,
        mRetrofitHelperProvider,
        activityProvider,
        helperProvider);
  }
}
