/*
 * Builds IncomePerson objects for Dagger. The three providers supply the constructor arguments,
 * and the members injector then runs any field or method injection on the new object before it is
 * returned. The static create method and the public constructor take the same four arguments, and
 * get() may be called any number of times.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IncomePerson_Factory implements Factory<IncomePerson> {
    private final MembersInjector<IncomePerson> incomePersonMembersInjector;
    private final Provider<RetrofitUtil> mRetrofitHelperProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<RealmHelper> helperProvider;

    public IncomePerson_Factory(MembersInjector<IncomePerson> incomePersonMembersInjector,
                                Provider<RetrofitUtil> mRetrofitHelperProvider,
                                Provider<Activity> activityProvider,
                                Provider<RealmHelper> helperProvider)  {
        // Each assert runs only when assertions are enabled at runtime. With them off, a null
        // argument is stored anyway and surfaces as a NullPointerException on the first get().
        assert incomePersonMembersInjector != null;
        this.incomePersonMembersInjector = incomePersonMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public IncomePerson get() {
        // Every call builds a fresh IncomePerson and asks each provider once, in the order
        // RetrofitUtil, Activity, RealmHelper, so any sharing of those objects is decided by the
        // providers, not here. Injection into members happens only after the constructor has run.
        return MembersInjectors.injectMembers(
            incomePersonMembersInjector, new IncomePerson(mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
    }

    public static Factory<IncomePerson> create(MembersInjector<IncomePerson> incomePersonMembersInjector,
                                               Provider<RetrofitUtil> mRetrofitHelperProvider,
                                               Provider<Activity> activityProvider,
                                               Provider<RealmHelper> helperProvider) {
        return new IncomePerson_Factory(incomePersonMembersInjector, mRetrofitHelperProvider,activityProvider,helperProvider);
    }
}
