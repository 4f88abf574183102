/*
 * Factory that creates a new CodeLoginPerson each time get() is called. It takes a RetrofitUtil,
 * an Activity and a RealmHelper from the three providers, constructs the presenter with them, and
 * then has the members injector process it before returning it. The static create method builds
 * the factory exactly as the constructor does.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CodeLoginPerson_Factory implements Factory<CodeLoginPerson> {
  private final MembersInjector<CodeLoginPerson> codeLoginPersonMembersInjector;
  private final Provider<RetrofitUtil> mRetrofitHelperProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RealmHelper> helperProvider;

  public CodeLoginPerson_Factory(
      MembersInjector<CodeLoginPerson> codeLoginPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // Assertions are usually disabled at runtime; when they are, a null argument is not caught
    // here but fails later in get().
    assert codeLoginPersonMembersInjector != null;
    this.codeLoginPersonMembersInjector = codeLoginPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public CodeLoginPerson get() {
    // Nothing is cached, so two get() calls yield two presenters, each with whatever its providers
    // supply at that moment.
    return MembersInjectors.injectMembers(
        codeLoginPersonMembersInjector,
        new CodeLoginPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<CodeLoginPerson> create(
      MembersInjector<CodeLoginPerson> codeLoginPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new CodeLoginPerson_Factory(
        codeLoginPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
