/*
 * Fills FragmentType's presenter from a Provider of TypePerson by passing the provider on to the
 * base fragment's injector when members are injected.
 */
package com.garvitec.cyx.mvc.fragment;

import com.garvitec.cyx.base.BaseBFragment_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.TypePerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentType_MembersInjector implements MembersInjector<FragmentType> {
  private final Provider<TypePerson> mPresenterProvider;

  public FragmentType_MembersInjector(Provider<TypePerson> mPresenterProvider) {
    // This null check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentType> create(
      Provider<TypePerson> mPresenterProvider) {
    return new FragmentType_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentType instance) {
    // A null fragment fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
