/*
 * Declares a fragment-scoped Dagger component that takes RetrofitUtil and RealmHelper from
 * AppComponent and the Activity from FragmentMoudle, then fills the injected members of each
 * listed fragment; its generated builder throws unless both the module and AppComponent are set.
 */
package com.garvitec.cyx.di.component;

import android.app.Activity;

import com.garvitec.cyx.di.FragmentScope;
import com.garvitec.cyx.di.module.FragmentMoudle;
import com.garvitec.cyx.mvc.fragment.FragmentCenter;
import com.garvitec.cyx.mvc.fragment.FragmentDisc;
import com.garvitec.cyx.mvc.fragment.FragmentHome;
import com.garvitec.cyx.mvc.fragment.FragmentSearch;
import com.garvitec.cyx.mvc.fragment.FragmentType;
import com.garvitec.cyx.mvc.fragment.TabFragment;
import com.garvitec.cyx.mvc.fragment.TabOtherFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,
        modules = FragmentMoudle.class)
public interface FragmentComponent {
    Activity getActivity();

    void inject(FragmentHome home);

    void inject(FragmentDisc disc);

    void inject(FragmentType type);

    void inject(FragmentSearch search);

    void inject(FragmentCenter center);

    /**
     * For TabFragment and TabOtherFragment the generated implementation injects nothing.
     */
    void inject(TabFragment fragment);

    void inject(TabOtherFragment fragment);
}
