/*
 * Factory that creates a new CusSerPerson on every get() call. It gathers a RetrofitUtil, an
 * Activity and a RealmHelper from the providers, constructs the presenter, and has the members
 * injector process it before returning it. create is a static alternative to the constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CusSerPerson_Factory implements Factory<CusSerPerson> {
  private final MembersInjector<CusSerPerson> cusSerPersonMembersInjector;
  private final Provider<RetrofitUtil> mRetrofitHelperProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RealmHelper> helperProvider;

  public CusSerPerson_Factory(
      MembersInjector<CusSerPerson> cusSerPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, inside
    // get().
    assert cusSerPersonMembersInjector != null;
    this.cusSerPersonMembersInjector = cusSerPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public CusSerPerson get() {
    // Every call asks the providers again, so whether dependencies are shared follows from each
    // provider's scope.
    return MembersInjectors.injectMembers(
        cusSerPersonMembersInjector,
        new CusSerPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<CusSerPerson> create(
      MembersInjector<CusSerPerson> cusSerPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new CusSerPerson_Factory(
        cusSerPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
