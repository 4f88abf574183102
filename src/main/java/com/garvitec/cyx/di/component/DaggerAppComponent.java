/*
 * Implements AppComponent by wrapping each AppMoudle factory in DoubleCheck, so each getter
 * creates its object lazily and returns that same instance for the component's lifetime. Callers
 * call builder(), pass a non-null AppMoudle through appMoudle(), then call build(), which sets up
 * all three providers in initialize before any getter can run.
 */
package com.garvitec.cyx.di.component;

import com.garvitec.cyx.app.App;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.di.module.AppMoudle;
import com.garvitec.cyx.di.module.AppMoudle_ProvideApplicationContextFactory;
import com.garvitec.cyx.di.module.AppMoudle_ProvideRealmHelperFactory;
import com.garvitec.cyx.di.module.AppMoudle_ProvideRetrofitHelperFactory;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<App> provideApplicationContextProvider;

    private Provider<RetrofitUtil> provideRetrofitHelperProvider;

    private Provider<RealmHelper> provideRealmHelperProvider;

    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * All three factories share the one module instance, so any state set on that module is seen
     * by every provider method.
     */
    private void initialize(final Builder builder) {
        this.provideApplicationContextProvider =
                DoubleCheck.provider(AppMoudle_ProvideApplicationContextFactory.create(builder.appMoudle));

        this.provideRetrofitHelperProvider =
                DoubleCheck.provider(
                        AppMoudle_ProvideRetrofitHelperFactory.create(builder.appMoudle));


        this.provideRealmHelperProvider = DoubleCheck.provider(AppMoudle_ProvideRealmHelperFactory.create(builder.appMoudle));
    }

    @Override
    public App getContext() {
        // The first call asks the factory for the App; later calls return the cached one.
        return provideApplicationContextProvider.get();
    }


    @Override
    public RetrofitUtil getRetrofitUtil() {
        return provideRetrofitHelperProvider.get();
    }


    @Override
    public RealmHelper getRealmHelper() {
        return provideRealmHelperProvider.get();
    }


    public static final class Builder {
        private AppMoudle appMoudle;

        private Builder() {
        }

        public AppComponent build() {
            // build fails here, before construction, so no provider is ever created around a null
            // module.
            if (appMoudle == null) {
                throw new IllegalStateException(AppMoudle.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appMoudle(AppMoudle appMoudle) {
            this.appMoudle = Preconditions.checkNotNull(appMoudle);
            return this;
        }
    }
}
