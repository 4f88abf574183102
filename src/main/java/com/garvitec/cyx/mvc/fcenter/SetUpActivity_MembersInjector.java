/*
 * Supplies SetUpActivity with its presenter. The constructor and create only store the provider.
 * injectMembers rejects a null activity with a NullPointerException, then passes the activity and
 * the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.SetUpPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetUpActivity_MembersInjector implements MembersInjector<SetUpActivity> {
  private final Provider<SetUpPerson> mPresenterProvider;

  public SetUpActivity_MembersInjector(Provider<SetUpPerson> mPresenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored
    // without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetUpActivity> create(Provider<SetUpPerson> mPresenterProvider) {
    return new SetUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetUpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
