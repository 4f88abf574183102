package com.garvitec.cyx.app;

import android.app.Application;

import com.garvitec.cyx.di.component.AppComponent;
import com.garvitec.cyx.di.component.DaggerAppComponent;
import com.garvitec.cyx.di.module.AppMoudle;

/**
 * The application. Builds the app-wide component that every activity and fragment component
 * depends on.
 */
public class App extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .appMoudle(new AppMoudle(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
