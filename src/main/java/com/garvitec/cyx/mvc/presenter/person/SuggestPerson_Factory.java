/*
 * Hands out SuggestPerson instances for injection. The constructor keeps one members injector and
 * three providers. Each get() fetches the three dependencies, calls the SuggestPerson constructor
 * with RetrofitUtil, Activity and RealmHelper in that order, and runs the members injector on the
 * result. create is a static shortcut to the same constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SuggestPerson_Factory implements Factory<SuggestPerson> {
  private final MembersInjector<SuggestPerson> suggestPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public SuggestPerson_Factory(
      MembersInjector<SuggestPerson> suggestPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These are assert statements, active only when assertions are enabled, so they state a
    // non-null precondition rather than guarantee it at run time.
    assert suggestPersonMembersInjector != null;
    this.suggestPersonMembersInjector = suggestPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public SuggestPerson get() {
    // Providers are asked again on every call, so nothing is reused between presenters unless a
    // provider itself returns a shared object.
    return MembersInjectors.injectMembers(
        suggestPersonMembersInjector,
        new SuggestPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<SuggestPerson> create(
      MembersInjector<SuggestPerson> suggestPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new SuggestPerson_Factory(
        suggestPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
