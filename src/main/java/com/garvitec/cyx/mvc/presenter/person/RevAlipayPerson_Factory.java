/*
 * Builds RevAlipayPerson objects for Dagger from four stored collaborators. Each get() call asks
 * the three providers for a RetrofitUtil, an Activity and a RealmHelper and passes them to the
 * constructor in that order. It then runs the stored members injector on the new object before
 * handing it back. create is a static shortcut to the constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RevAlipayPerson_Factory implements Factory<RevAlipayPerson> {
  private final MembersInjector<RevAlipayPerson> revAlipayPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public RevAlipayPerson_Factory(
      MembersInjector<RevAlipayPerson> revAlipayPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These asserts only run when the VM has assertions enabled; otherwise a null argument is
    // stored here and fails later, inside get().
    assert revAlipayPersonMembersInjector != null;
    this.revAlipayPersonMembersInjector = revAlipayPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public RevAlipayPerson get() {
    // Constructor injection happens first and member injection second, so any injected fields are
    // set on an already built object, and that same object is returned.
    return MembersInjectors.injectMembers(
        revAlipayPersonMembersInjector,
        new RevAlipayPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<RevAlipayPerson> create(
      MembersInjector<RevAlipayPerson> revAlipayPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new RevAlipayPerson_Factory(
        revAlipayPersonMembersInjector,
        mRetrofitHelperProvider,
        activityProvider,
        helperProvider);
  }
}
