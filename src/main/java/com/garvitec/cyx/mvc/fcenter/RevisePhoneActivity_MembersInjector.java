/*
 * A Dagger members injector that gives RevisePhoneActivity its presenter. create wraps a
 * Provider<RevisePhonePerson>. injectMembers throws NullPointerException for a null activity and
 * otherwise hands the activity and provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.RevisePhonePerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePhoneActivity_MembersInjector implements MembersInjector<RevisePhoneActivity> {
  private final Provider<RevisePhonePerson> mPresenterProvider;

  public RevisePhoneActivity_MembersInjector(Provider<RevisePhonePerson> mPresenterProvider) {
    // This assert runs only when Java assertions are enabled. Otherwise a null provider is stored
    // without a check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RevisePhoneActivity> create(
      Provider<RevisePhonePerson> mPresenterProvider) {
    return new RevisePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RevisePhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
