/*
 * Dagger module for app-wide bindings: the App passed in, plus a RetrofitUtil and a RealmHelper
 * that Singleton scoping limits to one instance per component.
 */
package com.garvitec.cyx.di.module;

import com.garvitec.cyx.app.App;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.di.ContextLife;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppMoudle {
    private App application;

    public AppMoudle(App application){
        this.application = application;
    }

    /**
     * Callers must ask for App with the same ContextLife qualifier value to receive this binding.
     */
    @ContextLife("Application")
    @Provides
    @Singleton
    App provideApplicationContext(){
        return this.application;
    }

    @Provides
    @Singleton
    RetrofitUtil provideRetrofitHelper(){
        return new RetrofitUtil();
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper(){
        return new RealmHelper();
    }

}
