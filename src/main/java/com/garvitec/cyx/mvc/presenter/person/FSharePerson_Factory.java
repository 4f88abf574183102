/*
 * Dagger factory that builds FSharePerson presenters. The constructor keeps the members injector
 * and one Provider for each constructor argument. get() draws a fresh value from each provider,
 * constructs a new presenter and runs the members injector on it before returning it. create is a
 * static shortcut to the constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FSharePerson_Factory implements Factory<FSharePerson> {
  private final MembersInjector<FSharePerson> fSharePersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public FSharePerson_Factory(
      MembersInjector<FSharePerson> fSharePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // unchecked and fails later in get() with a NullPointerException.
    assert fSharePersonMembersInjector != null;
    this.fSharePersonMembersInjector = fSharePersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public FSharePerson get() {
    // Each call makes a new FSharePerson. The providers are asked in argument order: retrofit
    // helper, then activity, then Realm helper. injectMembers returns that same instance once its
    // members are injected.
    return MembersInjectors.injectMembers(
        fSharePersonMembersInjector,
        new FSharePerson(mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<FSharePerson> create(
      MembersInjector<FSharePerson> fSharePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // Same as calling the constructor; it exists so callers can depend on the Factory type alone.
    return new FSharePerson_Factory(
        fSharePersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
