/*
 * Creates ProInfoPerson for Dagger by combining a constructor call with member injection. Each
 * get() reads the RetrofitUtil, Activity and RealmHelper providers and constructs the presenter
 * with their values. It then passes the presenter through the members injector, which hands back
 * the same instance. create() is a static wrapper over the constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProInfoPerson_Factory implements Factory<ProInfoPerson> {
  private final MembersInjector<ProInfoPerson> proInfoPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public ProInfoPerson_Factory(
      MembersInjector<ProInfoPerson> proInfoPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These null checks are Java asserts, active only when assertions are enabled; with them off,
    // null is accepted here.
    assert proInfoPersonMembersInjector != null;
    this.proInfoPersonMembersInjector = proInfoPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public ProInfoPerson get() {
    // No instance is reused, so two get() calls yield two presenters, each built from a new round
    // of provider calls.
    return MembersInjectors.injectMembers(
        proInfoPersonMembersInjector,
        new ProInfoPerson(mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<ProInfoPerson> create(
      MembersInjector<ProInfoPerson> proInfoPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new ProInfoPerson_Factory(proInfoPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
