/*
 * Sets the presenter on a ReviseAlipayActivity from the Provider it is given, using the base
 * activity's injector. create is a plain factory, and injectMembers rejects a null activity before
 * it delegates.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.RevAlipayPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviseAlipayActivity_MembersInjector implements MembersInjector<ReviseAlipayActivity> {
  private final Provider<RevAlipayPerson> mPresenterProvider;

  public ReviseAlipayActivity_MembersInjector(Provider<RevAlipayPerson> mPresenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReviseAlipayActivity> create(
      Provider<RevAlipayPerson> mPresenterProvider) {
    return new ReviseAlipayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReviseAlipayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's injector handles the presenter field, so this class adds only the null
    // check.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
