/*
 * Dagger module that supplies the Activity of the fragment it wraps; the generated component
 * caches the first result under FragmentScope.
 */
package com.garvitec.cyx.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.garvitec.cyx.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentMoudle {
    private Fragment fragment;

    public FragmentMoudle(Fragment fragment){
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    Activity provideActivity(){
        return fragment.getActivity();
    }

}
