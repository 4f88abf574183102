/*
 * Fills the presenter of a FansActivity from a Dagger Provider through the shared BaseActivity
 * injector.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.FansPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansActivity_MembersInjector implements MembersInjector<FansActivity> {
  private final Provider<FansPerson> mPresenterProvider;

  public FansActivity_MembersInjector(Provider<FansPerson> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FansActivity> create(
      Provider<FansPerson> mPresenterProvider) {
    return new FansActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FansActivity instance) {
    // A null activity fails here with a clear message before the delegate is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
