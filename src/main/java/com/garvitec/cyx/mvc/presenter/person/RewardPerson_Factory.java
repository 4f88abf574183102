/*
 * Supplies RewardPerson objects to the injection graph: create wraps a members injector and three
 * providers, and each get() call asks every provider for a value, passes the RetrofitUtil,
 * Activity and RealmHelper in that order to the RewardPerson constructor, then runs member
 * injection on the new instance before returning it. No instance is cached here, so whether
 * presenters share a dependency depends on how the supplied providers are scoped.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardPerson_Factory implements Factory<RewardPerson> {
  private final MembersInjector<RewardPerson> rewardPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public RewardPerson_Factory(
      MembersInjector<RewardPerson> rewardPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // These null checks are Java asserts and run only when assertions are enabled; otherwise a
    // null argument is stored as is.
    assert rewardPersonMembersInjector != null;
    this.rewardPersonMembersInjector = rewardPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public RewardPerson get() {
    // Construction comes first and member injection second, so members injected this way are not
    // yet set while the RewardPerson constructor runs.
    return MembersInjectors.injectMembers(
        rewardPersonMembersInjector,
        new RewardPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<RewardPerson> create(
      MembersInjector<RewardPerson> rewardPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new RewardPerson_Factory(
        rewardPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
