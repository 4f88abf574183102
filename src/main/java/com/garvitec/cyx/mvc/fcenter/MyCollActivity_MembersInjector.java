/*
 * A Dagger members injector that fills MyCollActivity's presenter from a provider through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.MyCollPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollActivity_MembersInjector implements MembersInjector<MyCollActivity> {
  private final Provider<MyCollPerson> mPresenterProvider;

  public MyCollActivity_MembersInjector(Provider<MyCollPerson> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollActivity> create(
      Provider<MyCollPerson> mPresenterProvider) {
    return new MyCollActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollActivity instance) {
    // Rejects a null activity before delegating to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
