/*
 * Builds MessPerson objects for Dagger. The providers feed the constructor, and the members
 * injector then finishes injection on the result. create wraps the constructor with identical
 * parameters.
 */
package com.garvitec.cyx.mvc.presenter.person;

import android.app.Activity;

import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessPerson_Factory implements Factory<MessPerson> {
    private final MembersInjector<MessPerson> messPersonMembersInjector;
    private final Provider<RetrofitUtil> mRetrofitHelperProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<RealmHelper> helperProvider;

    public MessPerson_Factory(MembersInjector<MessPerson> messPersonMembersInjector,
                              Provider<RetrofitUtil> mRetrofitHelperProvider,
                              Provider<Activity> activityProvider,
                              Provider<RealmHelper> helperProvider)  {
        // Asserts here take effect only with assertions enabled. Without them, a null provider is
        // stored and the failure moves to the first get().
        assert messPersonMembersInjector != null;
        this.messPersonMembersInjector = messPersonMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public MessPerson get() {
        // Every get() yields a new MessPerson, and each provider is queried once per call in
        // argument order. Member injection runs after construction, so the constructor cannot rely
        // on injected fields.
        return MembersInjectors.injectMembers(
            messPersonMembersInjector, new MessPerson(mRetrofitHelperProvider.get(), activityProvider.get(), helperProvider.get()));
    }

    public static Factory<MessPerson> create(MembersInjector<MessPerson> messPersonMembersInjector,
                                             Provider<RetrofitUtil> mRetrofitHelperProvider,
                                             Provider<Activity> activityProvider,
                                             Provider<RealmHelper> helperProvider) {
        return new MessPerson_Factory(messPersonMembersInjector, mRetrofitHelperProvider,activityProvider,helperProvider);
    }
}
