/*
 * Creates SSearchPerson presenters for the injection graph. The static create method captures a
 * members injector and providers for RetrofitUtil, Activity and RealmHelper. get() pulls one value
 * from each provider per call, builds a new SSearchPerson with them, and applies the members
 * injector to it before handing it back, so each call yields a distinct presenter.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SSearchPerson_Factory implements Factory<SSearchPerson> {
  private final MembersInjector<SSearchPerson> sSearchPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public SSearchPerson_Factory(
      MembersInjector<SSearchPerson> sSearchPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // Being asserts, these checks are skipped unless the JVM runs with assertions enabled, so a
    // null argument may be kept silently.
    assert sSearchPersonMembersInjector != null;
    this.sSearchPersonMembersInjector = sSearchPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public SSearchPerson get() {
    // Provider order here matches the SSearchPerson constructor's parameter order, so changing
    // that constructor means changing this call.
    return MembersInjectors.injectMembers(
        sSearchPersonMembersInjector,
        new SSearchPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<SSearchPerson> create(
      MembersInjector<SSearchPerson> sSearchPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new SSearchPerson_Factory(
        sSearchPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
