/*
 * Fills PhoneLogActivity's LoginPerson presenter from a Provider by handing it to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static factory for this injector.
 */
package com.garvitec.cyx.mvc.logreg;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.LoginPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLogActivity_MembersInjector implements MembersInjector<PhoneLogActivity> {
  private final Provider<LoginPerson> mPresenterProvider;

  public PhoneLogActivity_MembersInjector(Provider<LoginPerson> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneLogActivity> create(
      Provider<LoginPerson> mPresenterProvider) {
    return new PhoneLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneLogActivity instance) {
    // A null activity fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
