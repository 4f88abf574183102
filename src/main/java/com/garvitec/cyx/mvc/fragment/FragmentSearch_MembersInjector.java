package com.garvitec.cyx.mvc.fragment;

import com.garvitec.cyx.base.BaseBFragment_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.SSearchPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the fragment's presenter through the base fragment's injector.
 */
public final class FragmentSearch_MembersInjector implements MembersInjector<FragmentSearch> {
  private final Provider<SSearchPerson> mPresenterProvider;

  public FragmentSearch_MembersInjector(Provider<SSearchPerson> mPresenterProvider) {
    // Only checked when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentSearch> create(Provider<SSearchPerson> mPresenterProvider) {
    return new FragmentSearch_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentSearch instance) {
    // A null instance fails fast with a message instead of failing deep inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
