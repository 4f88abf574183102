/*
 * Supplies the presenter to a WithRecordActivity. create wraps a provider of WithRecordPerson.
 * injectMembers throws on a null activity, then passes the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.WithRecordPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithRecordActivity_MembersInjector implements MembersInjector<WithRecordActivity> {
  private final Provider<WithRecordPerson> mPresenterProvider;

  public WithRecordActivity_MembersInjector(Provider<WithRecordPerson> mPresenterProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is kept as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithRecordActivity> create(
      Provider<WithRecordPerson> mPresenterProvider) {
    return new WithRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
