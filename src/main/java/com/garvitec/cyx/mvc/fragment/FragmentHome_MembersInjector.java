package com.garvitec.cyx.mvc.fragment;

import com.garvitec.cyx.base.BaseBFragment_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.HomePagePerson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the fragment's presenter through the base fragment's injector.
 */
public final class FragmentHome_MembersInjector implements MembersInjector<FragmentHome> {
  private final Provider<HomePagePerson> mPresenterProvider;

  public FragmentHome_MembersInjector(Provider<HomePagePerson> mPresenterProvider) {
    // Only checked when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentHome> create(Provider<HomePagePerson> mPresenterProvider) {
    return new FragmentHome_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentHome instance) {
    // A null instance fails fast with a message instead of failing deep inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
