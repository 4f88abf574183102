/*
 * Dagger factory that produces HomeFinePerson presenters. Its constructor stores the members
 * injector and a Provider for each of the RetrofitUtil, Activity and RealmHelper arguments. get()
 * builds a brand-new presenter from fresh provider values and runs member injection on it. The
 * static create method just forwards to the constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFinePerson_Factory implements Factory<HomeFinePerson> {
  private final MembersInjector<HomeFinePerson> homeFinePersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public HomeFinePerson_Factory(
      MembersInjector<HomeFinePerson> homeFinePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // Java asserts are skipped unless assertions are enabled, so a null argument can be stored
    // here and only fail once get() dereferences it.
    assert homeFinePersonMembersInjector != null;
    this.homeFinePersonMembersInjector = homeFinePersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public HomeFinePerson get() {
    // Each get() call gives a separate HomeFinePerson. The providers are read in the order
    // retrofit helper, activity, Realm helper, and injectMembers returns the very instance it was
    // given.
    return MembersInjectors.injectMembers(
        homeFinePersonMembersInjector,
        new HomeFinePerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<HomeFinePerson> create(
      MembersInjector<HomeFinePerson> homeFinePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new HomeFinePerson_Factory(
        homeFinePersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
