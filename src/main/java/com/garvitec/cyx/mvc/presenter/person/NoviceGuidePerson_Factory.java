/*
 * Builds NoviceGuidePerson instances for Dagger. The constructor keeps a members injector and
 * three providers. Each get() call pulls a RetrofitUtil, an Activity and a RealmHelper from those
 * providers and passes them to the NoviceGuidePerson constructor. It then runs the members
 * injector on the new object before returning it. create() is a static shortcut to the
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

public final class NoviceGuidePerson_Factory implements Factory<NoviceGuidePerson> {
  private final MembersInjector<NoviceGuidePerson> noviceGuidePersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public NoviceGuidePerson_Factory(
      MembersInjector<NoviceGuidePerson> noviceGuidePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws a NullPointerException the first time get() calls it.
    assert noviceGuidePersonMembersInjector != null;
    this.noviceGuidePersonMembersInjector = noviceGuidePersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public NoviceGuidePerson get() {
    // Nothing is cached, so every call yields a new presenter, and the provider values must follow
    // the constructor's RetrofitUtil, Activity, RealmHelper order.
    return MembersInjectors.injectMembers(
        noviceGuidePersonMembersInjector,
        new NoviceGuidePerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<NoviceGuidePerson> create(
      MembersInjector<NoviceGuidePerson> noviceGuidePersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new NoviceGuidePerson_Factory(noviceGuidePersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
