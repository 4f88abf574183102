/*
 * Builds TypePerson objects for Dagger. Each get() takes a RetrofitUtil, an Activity and a
 * RealmHelper from the stored providers and passes them to the TypePerson constructor. It then
 * runs the members injector on the new object before returning it.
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
 * Holds providers rather than instances, so no dependency is resolved until get() runs.
 */
public final class TypePerson_Factory implements Factory<TypePerson> {
  private final MembersInjector<TypePerson> typePersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public TypePerson_Factory(
      MembersInjector<TypePerson> typePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored
    // silently and fails later inside get().
    assert typePersonMembersInjector != null;
    this.typePersonMembersInjector = typePersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public TypePerson get() {
    // Each call builds a new TypePerson. The three providers are asked in the order written, and
    // injectMembers returns that same object after injecting it.
    return MembersInjectors.injectMembers(
        typePersonMembersInjector,
        new TypePerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  /**
   * Static entry point taking the same four arguments as the constructor.
   */
  public static Factory<TypePerson> create(
      MembersInjector<TypePerson> typePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new TypePerson_Factory(
        typePersonMembersInjector,
        mRetrofitHelperProvider,
        activityProvider,
        helperProvider);
  }
}
