/*
 * Dagger factory for ReviseNickPerson. It keeps a members injector and three providers. get()
 * builds a presenter from the RetrofitUtil, Activity and RealmHelper the providers return, runs
 * member injection on it and returns it, so every call yields a separate presenter instance.
 * create just forwards its arguments to the constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviseNickPerson_Factory implements Factory<ReviseNickPerson> {
  private final MembersInjector<ReviseNickPerson> reviseNickPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public ReviseNickPerson_Factory(
      MembersInjector<ReviseNickPerson> reviseNickPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These null checks exist only with assertions on; without them a missing provider shows up as
    // a NullPointerException in get().
    assert reviseNickPersonMembersInjector != null;
    this.reviseNickPersonMembersInjector = reviseNickPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public ReviseNickPerson get() {
    // The providers are read on each get(), so their own scoping decides whether this presenter
    // shares a RetrofitUtil or RealmHelper with other objects.
    return MembersInjectors.injectMembers(
        reviseNickPersonMembersInjector,
        new ReviseNickPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<ReviseNickPerson> create(
      MembersInjector<ReviseNickPerson> reviseNickPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new ReviseNickPerson_Factory(
        reviseNickPersonMembersInjector,
        mRetrofitHelperProvider,
        activityProvider,
        helperProvider);
  }
}
