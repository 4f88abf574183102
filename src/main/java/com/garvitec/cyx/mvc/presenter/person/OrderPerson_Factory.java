/*
 * Supplies OrderPerson instances for Dagger. It holds a members injector plus providers for
 * RetrofitUtil, Activity and RealmHelper. get() builds a new OrderPerson from the provider values,
 * runs the members injector on it and returns it. The static create() just wraps the constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPerson_Factory implements Factory<OrderPerson> {
  private final MembersInjector<OrderPerson> orderPersonMembersInjector;

  private final Provider<RetrofitUtil> mRetrofitHelperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RealmHelper> helperProvider;

  public OrderPerson_Factory(
      MembersInjector<OrderPerson> orderPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    // assert checks run only with assertions enabled, so without them a null argument is kept and
    // surfaces as a NullPointerException when get() calls it.
    assert orderPersonMembersInjector != null;
    this.orderPersonMembersInjector = orderPersonMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public OrderPerson get() {
    // Each call creates a separate presenter, and the provider values are passed in the
    // constructor's order.
    return MembersInjectors.injectMembers(
        orderPersonMembersInjector,
        new OrderPerson(mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
  }

  public static Factory<OrderPerson> create(
      MembersInjector<OrderPerson> orderPersonMembersInjector,
      Provider<RetrofitUtil> mRetrofitHelperProvider,
      Provider<Activity> activityProvider,
      Provider<RealmHelper> helperProvider) {
    return new OrderPerson_Factory(orderPersonMembersInjector, mRetrofitHelperProvider, activityProvider, helperProvider);
  }
}
