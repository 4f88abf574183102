/*
 * Gives a FragmentDisc its presenter. injectMembers rejects a null instance and then hands the
 * stored Provider to the base fragment's injector, which sets mPresenter.
 */
package com.garvitec.cyx.mvc.fragment;

import com.garvitec.cyx.base.BaseBFragment_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.ProductPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDisc_MembersInjector implements MembersInjector<FragmentDisc> {
  private final Provider<ProductPerson> mPresenterProvider;

  public FragmentDisc_MembersInjector(Provider<ProductPerson> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentDisc> create(Provider<ProductPerson> mPresenterProvider) {
    return new FragmentDisc_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentDisc instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The only member injected is the presenter field inherited from BaseBFragment.
    BaseBFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
