/*
 * Dagger member injector for RegisterActivity, fed a RegisterPerson provider; injectMembers fills
 * the mPresenter field declared in BaseActivity through that class's static injectMPresenter, so
 * BaseActivity.onCreate can attach the presenter to this screen.
 */
package com.garvitec.cyx.mvc.logreg;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.RegisterPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's mPresenter on a RegisterActivity from one provider. The provider is asked
 * again on every injectMembers call.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPerson> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPerson> mPresenterProvider) {
    // Java asserts run only with assertions enabled, so without them a null provider is kept here
    // and surfaces as a NullPointerException on the first injectMembers call.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPerson> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
