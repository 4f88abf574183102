package com.garvitec.cyx.mvc.fragment;

import com.garvitec.cyx.base.BaseBFragment_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.CenterPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the fragment's presenter through the base fragment's injector.
 */
public final class FragmentCenter_MembersInjector implements MembersInjector<FragmentCenter> {
  private final Provider<CenterPerson> mPresenterProvider;

  public FragmentCenter_MembersInjector(Provider<CenterPerson> mPresenterProvider) {
    // Only checked when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentCenter> create(Provider<CenterPerson> mPresenterProvider) {
    return new FragmentCenter_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentCenter instance) {
    // A null instance fails fast with a message instead of failing deep inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
