/*
 * Dagger factory that makes HomePagePerson presenters. The stored Providers supply the three
 * constructor arguments anew on each get(), and the members injector runs on the new instance
 * before it is returned. create is a static way to build the factory from the same four inputs.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePagePerson_Factory implements Factory<HomePagePerson> {
  private final MembersInjector<HomePagePerson> homePagePersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public HomePagePerson_Factory(
      MembersInjector<HomePagePerson> homePagePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These asserts are active only when the JVM has assertions enabled. Without them, null inputs
    // pass through and would throw later in get().
    assert homePagePersonMembersInjector != null;
    this.homePagePersonMembersInjector = homePagePersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public HomePagePerson get() {
    // A fresh HomePagePerson is built on every call. The providers are read in
    // constructor-argument order, and injectMembers hands back that same object once its members
    // are injected.
    return MembersInjectors.injectMembers(
        homePagePersonMembersInjector,
        new HomePagePerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<HomePagePerson> create(
      MembersInjector<HomePagePerson> homePagePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new HomePagePerson_Factory(
        homePagePersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
