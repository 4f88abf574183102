/*
 * Produces SetUpPerson presenters on demand. get() reads a RetrofitUtil, an Activity and a
 * RealmHelper from the providers given to create or the constructor, constructs SetUpPerson from
 * them, and then passes the object through the members injector. Because a new presenter is made
 * on each call, any state it holds lives only as long as the caller keeps that instance.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetUpPerson_Factory implements Factory<SetUpPerson> {
  private final MembersInjector<SetUpPerson> setUpPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public SetUpPerson_Factory(
      MembersInjector<SetUpPerson> setUpPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These checks are enforced only with assertions on; in a normal run a null provider is
    // accepted here.
    assert setUpPersonMembersInjector != null;
    this.setUpPersonMembersInjector = setUpPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public SetUpPerson get() {
    // injectMembers runs after the constructor returns, so injected members are available only
    // once get() has finished.
    return MembersInjectors.injectMembers(
        setUpPersonMembersInjector,
        new SetUpPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<SetUpPerson> create(
      MembersInjector<SetUpPerson> setUpPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new SetUpPerson_Factory(
        setUpPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
