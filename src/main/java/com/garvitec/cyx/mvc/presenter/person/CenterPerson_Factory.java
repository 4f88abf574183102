/*
 * Factory that builds a new CenterPerson on every get() call. It pulls a RetrofitUtil, an Activity
 * and a RealmHelper from its providers and passes them to the constructor. The members injector
 * then processes the instance before it is returned. create is a static shortcut for the
 * constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CenterPerson_Factory implements Factory<CenterPerson> {
  private final MembersInjector<CenterPerson> centerPersonMembersInjector;
  private final Provider<RetrofitUtil> mRetrofitHelperProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RealmHelper> helperProvider;

  public CenterPerson_Factory(
      MembersInjector<CenterPerson> centerPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider first
    // fails as a NullPointerException inside get().
    assert centerPersonMembersInjector != null;
    this.centerPersonMembersInjector = centerPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public CenterPerson get() {
    // Each provider is asked again on every call, so whether instances are shared is up to that
    // provider's own scope.
    return MembersInjectors.injectMembers(
        centerPersonMembersInjector,
        new CenterPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<CenterPerson> create(
      MembersInjector<CenterPerson> centerPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new CenterPerson_Factory(
        centerPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
