/*
 * Builds LoginPerson objects for Dagger. Each get() constructs a presenter from the three
 * providers and then hands it to the members injector for any remaining injection. create and the
 * constructor take the same providers in the same order.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPerson_Factory implements Factory<LoginPerson> {
    private final MembersInjector<LoginPerson> loginPersonMembersInjector;
    private final Provider<RetrofitUtil> mRetrofitHelperProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<RealmHelper> helperProvider;

    public LoginPerson_Factory(MembersInjector<LoginPerson> loginPersonMembersInjector,
                               Provider<RetrofitUtil> mRetrofitHelperProvider,
                               Provider<Activity> activityProvider,
                               Provider<RealmHelper> helperProvider)  {
        // The asserts check nothing unless assertions are switched on at runtime. A null provider
        // then shows up only as a NullPointerException inside get().
        assert loginPersonMembersInjector != null;
        this.loginPersonMembersInjector = loginPersonMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public LoginPerson get() {
        // A new LoginPerson is made per call, with one get() on each provider in the order
        // RetrofitUtil, Activity, RealmHelper. The object is returned only after member injection
        // has finished.
        return MembersInjectors.injectMembers(
            loginPersonMembersInjector, new LoginPerson(mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
    }

    public static Factory<LoginPerson> create(MembersInjector<LoginPerson> loginPersonMembersInjector,
                                              Provider<RetrofitUtil> mRetrofitHelperProvider,
                                              Provider<Activity> activityProvider,
                                              Provider<RealmHelper> helperProvider) {
        return new LoginPerson_Factory(loginPersonMembersInjector, mRetrofitHelperProvider,activityProvider,helperProvider);
    }
}
