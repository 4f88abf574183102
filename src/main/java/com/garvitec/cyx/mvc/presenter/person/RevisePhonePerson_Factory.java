/*
 * Dagger factory for RevisePhonePerson. It holds a members injector plus providers for
 * RetrofitUtil, Activity and RealmHelper. Each get() reads all three providers, calls the
 * presenter's constructor with them, runs member injection on the new object and returns it.
 * create only forwards its four arguments to the constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RevisePhonePerson_Factory implements Factory<RevisePhonePerson> {
  private final MembersInjector<RevisePhonePerson> revisePhonePersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public RevisePhonePerson_Factory(
      MembersInjector<RevisePhonePerson> revisePhonePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // With assertions disabled these checks do nothing, and a null provider is only noticed when
    // get() calls it.
    assert revisePhonePersonMembersInjector != null;
    this.revisePhonePersonMembersInjector = revisePhonePersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public RevisePhonePerson get() {
    // A new presenter is built on every get(), so any reuse of a single presenter has to come from
    // whatever holds this factory, not from the factory itself.
    return MembersInjectors.injectMembers(
        revisePhonePersonMembersInjector,
        new RevisePhonePerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<RevisePhonePerson> create(
      MembersInjector<RevisePhonePerson> revisePhonePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new RevisePhonePerson_Factory(
        revisePhonePersonMembersInjector,
        mRetrofitHelperProvider,
        activityProvider,
        helperProvider);
  }
}
