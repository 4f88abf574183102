/*
 * Supplies ReviseNickActivity's presenter. It keeps the provider passed to create or the
 * constructor, and injectMembers hands the activity and that provider to the base activity's
 * injector, which sets the presenter field. A null activity raises NullPointerException before
 * anything is set.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.ReviseNickPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviseNickActivity_MembersInjector implements MembersInjector<ReviseNickActivity> {
  private final Provider<ReviseNickPerson> mPresenterProvider;

  public ReviseNickActivity_MembersInjector(Provider<ReviseNickPerson> mPresenterProvider) {
    // Java assertions run only when enabled, so this check may not execute.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReviseNickActivity> create(Provider<ReviseNickPerson> mPresenterProvider) {
    return new ReviseNickActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReviseNickActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
