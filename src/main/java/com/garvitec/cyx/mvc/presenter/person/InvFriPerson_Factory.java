/*
 * Builds InvFriPerson objects for Dagger. The RetrofitUtil, Activity and RealmHelper providers
 * supply the constructor arguments, then the members injector completes any further injection on
 * the new presenter. create is a static shortcut to the constructor with the same four arguments.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvFriPerson_Factory implements Factory<InvFriPerson> {
    private final MembersInjector<InvFriPerson> invFriPersonMembersInjector;
    private final Provider<RetrofitUtil> mRetrofitHelperProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<RealmHelper> helperProvider;

    public InvFriPerson_Factory(MembersInjector<InvFriPerson> invFriPersonMembersInjector,
                                Provider<RetrofitUtil> mRetrofitHelperProvider,
                                Provider<Activity> activityProvider,
                                Provider<RealmHelper> helperProvider)  {
        // These asserts are active only when assertions are enabled. Otherwise a null provider is
        // kept and fails with a NullPointerException when get() calls it.
        assert invFriPersonMembersInjector != null;
        this.invFriPersonMembersInjector = invFriPersonMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public InvFriPerson get() {
        // Each get() returns a new presenter. The providers are asked once per call, in
        // constructor argument order, and members are injected only after construction, so fields
        // set that way are not yet available inside the constructor.
        return MembersInjectors.injectMembers(
            invFriPersonMembersInjector, new InvFriPerson(mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
    }

    public static Factory<InvFriPerson> create(MembersInjector<InvFriPerson> invFriPersonMembersInjector,
                                               Provider<RetrofitUtil> mRetrofitHelperProvider,
                                               Provider<Activity> activityProvider,
                                               Provider<RealmHelper> helperProvider) {
        return new InvFriPerson_Factory(invFriPersonMembersInjector, mRetrofitHelperProvider,activityProvider,helperProvider);
    }
}
