/*
 * Builds MyCollPerson objects for Dagger. The constructor arguments come from the three providers,
 * and the members injector then finishes injecting the new presenter before it is returned. The
 * static create takes the same four arguments as the constructor.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCollPerson_Factory implements Factory<MyCollPerson> {
    private final MembersInjector<MyCollPerson> myCollPersonMembersInjector;
    private final Provider<RetrofitUtil> mRetrofitHelperProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<RealmHelper> helperProvider;

    public MyCollPerson_Factory(MembersInjector<MyCollPerson> myCollPersonMembersInjector,
                                Provider<RetrofitUtil> mRetrofitHelperProvider,
                                Provider<Activity> activityProvider,
                                Provider<RealmHelper> helperProvider)  {
        // These asserts are skipped unless assertions are enabled. In that case a null provider is
        // stored and fails with a NullPointerException when get() uses it.
        assert myCollPersonMembersInjector != null;
        this.myCollPersonMembersInjector = myCollPersonMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public MyCollPerson get() {
        // A separate MyCollPerson is made on each call, asking each provider once in the order
        // RetrofitUtil, Activity, RealmHelper, and member injection runs after the constructor
        // returns.
        return MembersInjectors.injectMembers(
            myCollPersonMembersInjector, new MyCollPerson(mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
    }

    public static Factory<MyCollPerson> create(MembersInjector<MyCollPerson> myCollPersonMembersInjector,
                                               Provider<RetrofitUtil> mRetrofitHelperProvider,
                                               Provider<Activity> activityProvider,
                                               Provider<RealmHelper> helperProvider) {
        return new MyCollPerson_Factory(myCollPersonMembersInjector, mRetrofitHelperProvider,activityProvider,helperProvider);
    }
}
