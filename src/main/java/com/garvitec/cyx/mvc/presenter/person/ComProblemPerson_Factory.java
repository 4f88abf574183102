/*
 * Factory that supplies ComProblemPerson instances, building a new one on every get(). Each call
 * reads a RetrofitUtil, an Activity and a RealmHelper from the providers, passes them to the
 * constructor, and lets the members injector process the result before handing it back. create
 * wraps the constructor as a static method.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComProblemPerson_Factory implements Factory<ComProblemPerson> {
  private final MembersInjector<ComProblemPerson> comProblemPersonMembersInjector;
  private final Provider<RetrofitUtil> mRetrofitHelperProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RealmHelper> helperProvider;

  public ComProblemPerson_Factory(
      MembersInjector<ComProblemPerson> comProblemPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // The null checks depend on assertions being enabled; without them, a missing provider shows
    // up only when get() dereferences it.
    assert comProblemPersonMembersInjector != null;
    this.comProblemPersonMembersInjector = comProblemPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public ComProblemPerson get() {
    // Providers are queried afresh on every call, so sharing of the dependencies depends entirely
    // on how each provider is scoped.
    return MembersInjectors.injectMembers(
        comProblemPersonMembersInjector,
        new ComProblemPerson(
            mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<ComProblemPerson> create(
      MembersInjector<ComProblemPerson> comProblemPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new ComProblemPerson_Factory(
        comProblemPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
