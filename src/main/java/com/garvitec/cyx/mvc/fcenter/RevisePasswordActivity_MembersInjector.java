/*
 * Supplies RevisePasswordActivity's presenter. It keeps the provider passed to create or the
 * constructor, and injectMembers passes the activity and that provider to the base activity's
 * injector, which sets the presenter field. A null activity raises NullPointerException before
 * anything is set.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.RevisePassPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePasswordActivity_MembersInjector implements MembersInjector<RevisePasswordActivity> {
  private final Provider<RevisePassPerson> mPresenterProvider;

  public RevisePasswordActivity_MembersInjector(Provider<RevisePassPerson> mPresenterProvider) {
    // Java assertions run only when enabled, so a null provider may get past this line.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RevisePasswordActivity> create(Provider<RevisePassPerson> mPresenterProvider) {
    return new RevisePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RevisePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
