/*
 * Factory that makes a new CommDetailPerson whenever get() runs. It reads a RetrofitUtil, an
 * Activity and a RealmHelper from the stored providers, feeds them to the constructor, and lets
 * the members injector process the instance before returning it. The static create method is
 * equivalent to calling the constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommDetailPerson_Factory implements Factory<CommDetailPerson> {
  private final MembersInjector<CommDetailPerson> commDetailPersonMembersInjector;
  private final Provider<RetrofitUtil> mRetrofitHelperProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RealmHelper> helperProvider;

  public CommDetailPerson_Factory(
      MembersInjector<CommDetailPerson> commDetailPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These assertions only take effect with assertions enabled; otherwise a null provider
    // triggers a NullPointerException at the first get().
    assert commDetailPersonMembersInjector != null;
    this.commDetailPersonMembersInjector = commDetailPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public CommDetailPerson get() {
    // No instance is kept between calls; each get() asks every provider again, so reuse of
    // dependencies rests on the providers' scopes.
    return MembersInjectors.injectMembers(
        commDetailPersonMembersInjector,
        new CommDetailPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<CommDetailPerson> create(
      MembersInjector<CommDetailPerson> commDetailPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new CommDetailPerson_Factory(
        commDetailPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
