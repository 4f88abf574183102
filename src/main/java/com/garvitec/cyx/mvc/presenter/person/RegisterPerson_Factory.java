/*
 * Builds RegisterPerson objects for Dagger: get() takes one value from each of the three
 * providers, passes them to the constructor in the order RetrofitUtil, Activity, RealmHelper, then
 * runs the members injector on the new object and returns it. Nothing is cached, so every get()
 * call yields a new presenter.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPerson_Factory implements Factory<RegisterPerson> {
  private final MembersInjector<RegisterPerson> registerPersonMembersInjector;
  private final Provider<RetrofitUtil> mRetrofitHelperProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RealmHelper> helperProvider;

  public RegisterPerson_Factory(
      MembersInjector<RegisterPerson> registerPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, when get() uses it.
    assert registerPersonMembersInjector != null;
    this.registerPersonMembersInjector = registerPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public RegisterPerson get() {
    // The providers are read on each call, so each presenter receives whatever values they supply
    // at that moment.
    return MembersInjectors.injectMembers(
        registerPersonMembersInjector,
        new RegisterPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor, taking the same four arguments in the
   * same order.
   */
  public static Factory<RegisterPerson> create(
      MembersInjector<RegisterPerson> registerPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new RegisterPerson_Factory(
        registerPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
