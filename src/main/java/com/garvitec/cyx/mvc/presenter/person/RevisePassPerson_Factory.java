/*
 * Dagger factory that assembles RevisePassPerson. get() fetches a RetrofitUtil, an Activity and a
 * RealmHelper from its providers and constructs a new presenter with them. It then applies the
 * stored members injector and returns the result. create is a plain static wrapper around the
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

public final class RevisePassPerson_Factory implements Factory<RevisePassPerson> {
  private final MembersInjector<RevisePassPerson> revisePassPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public RevisePassPerson_Factory(
      MembersInjector<RevisePassPerson> revisePassPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // The assert statements are skipped unless assertions are enabled at runtime, so without that
    // flag null providers are accepted here.
    assert revisePassPersonMembersInjector != null;
    this.revisePassPersonMembersInjector = revisePassPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public RevisePassPerson get() {
    // Building with the constructor first lets the members injector see a fully constructed
    // presenter; the returned object is that same instance.
    return MembersInjectors.injectMembers(
        revisePassPersonMembersInjector,
        new RevisePassPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<RevisePassPerson> create(
      MembersInjector<RevisePassPerson> revisePassPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new RevisePassPerson_Factory(
        revisePassPersonMembersInjector,
        mRetrofitHelperProvider,
        activityProvider,
        helperProvider);
  }
}
