/*
 * Supplies a WithdrawCashActivity with its presenter from a stored provider, rejecting a null
 * activity before passing the provider to the base activity's presenter injection.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.WithCashPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawCashActivity_MembersInjector implements MembersInjector<WithdrawCashActivity> {
  private final Provider<WithCashPerson> mPresenterProvider;

  public WithdrawCashActivity_MembersInjector(Provider<WithCashPerson> mPresenterProvider) {  
    // The assert only runs when Java assertions are enabled; otherwise nothing checks the provider
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawCashActivity> create(Provider<WithCashPerson> mPresenterProvider) {  
      return new WithdrawCashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawCashActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
