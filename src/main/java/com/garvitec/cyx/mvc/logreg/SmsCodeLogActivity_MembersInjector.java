/*
 * Supplies SmsCodeLogActivity's presenter. It holds a provider of CodeLoginPerson, and on
 * injectMembers it passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garvitec.cyx.mvc.logreg;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.CodeLoginPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsCodeLogActivity_MembersInjector implements MembersInjector<SmsCodeLogActivity> {
  private final Provider<CodeLoginPerson> mPresenterProvider;

  public SmsCodeLogActivity_MembersInjector(Provider<CodeLoginPerson> mPresenterProvider) {
    // The assert only checks when Java assertions are enabled. Without them, a null provider is
    // stored without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmsCodeLogActivity> create(
      Provider<CodeLoginPerson> mPresenterProvider) {
    return new SmsCodeLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmsCodeLogActivity instance) {
    // A null activity fails at once with a NullPointerException that has a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
