/*
 * Makes ProSearchPerson objects for Dagger. The four constructor arguments are kept as final
 * fields. get() calls the three providers, constructs the presenter with their values, runs the
 * members injector on it and returns it. create() offers the same construction as a static method.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProSearchPerson_Factory implements Factory<ProSearchPerson> {
  private final MembersInjector<ProSearchPerson> proSearchPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public ProSearchPerson_Factory(
      MembersInjector<ProSearchPerson> proSearchPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // Assertions guard against null only when enabled at runtime; otherwise a null provider is
    // stored and the first get() throws a NullPointerException.
    assert proSearchPersonMembersInjector != null;
    this.proSearchPersonMembersInjector = proSearchPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public ProSearchPerson get() {
    // Every call produces a new presenter, and the RetrofitUtil, Activity, RealmHelper order
    // matches the presenter constructor.
    return MembersInjectors.injectMembers(
        proSearchPersonMembersInjector,
        new ProSearchPerson(mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<ProSearchPerson> create(
      MembersInjector<ProSearchPerson> proSearchPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new ProSearchPerson_Factory(proSearchPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
