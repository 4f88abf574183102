/*
 * Root Singleton Dagger component built from AppMoudle; its three provision methods are the only
 * parts of the app-wide graph that dependent components such as ActivityComponent can see.
 */
package com.garvitec.cyx.di.component;

import com.garvitec.cyx.app.App;
import com.garvitec.cyx.component.db.RealmHelper;
import com.garvitec.cyx.di.ContextLife;
import com.garvitec.cyx.di.module.AppMoudle;
import com.garvitec.cyx.mvc.http.RetrofitUtil;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppMoudle.class)
public interface AppComponent {

    @ContextLife("Application")
    App getContext();//提供application

    RetrofitUtil getRetrofitUtil();//提供http服务

    RealmHelper getRealmHelper();//提供数据库服务
}
