/*
 * Dagger module that hands out the Activity given to its constructor, scoped so each ActivityScope
 * component returns that one instance.
 */
package com.garvitec.cyx.di.module;

import android.app.Activity;

import com.garvitec.cyx.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityMoudle {
    private Activity activity;

    public ActivityMoudle(Activity activity){
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity(){
        return activity;
    }

}
