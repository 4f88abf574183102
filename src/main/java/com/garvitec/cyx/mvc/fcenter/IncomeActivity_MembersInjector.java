/*
 * Dagger members injector for IncomeActivity: it keeps a Provider of the IncomePerson presenter
 * and, on each injectMembers call, passes it to the BaseStaBarActivity injector, which sets the
 * inherited mPresenter field.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseStaBarActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.IncomePerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeActivity_MembersInjector implements MembersInjector<IncomeActivity> {
  private final Provider<IncomePerson> mPresenterProvider;

  public IncomeActivity_MembersInjector(Provider<IncomePerson> mPresenterProvider) {
    // A Java assert runs only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeActivity> create(
      Provider<IncomePerson> mPresenterProvider) {
    return new IncomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeActivity instance) {
    // A null activity fails at once with a NullPointerException carrying this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseStaBarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
