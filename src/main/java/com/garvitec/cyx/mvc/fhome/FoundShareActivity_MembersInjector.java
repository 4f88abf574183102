/*
 * Supplies a FoundShareActivity with its presenter from a stored provider, rejecting a null
 * activity before passing the provider to the base activity's presenter injection.
 */
package com.garvitec.cyx.mvc.fhome;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.FSharePerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoundShareActivity_MembersInjector implements MembersInjector<FoundShareActivity> {
  private final Provider<FSharePerson> mPresenterProvider;

  public FoundShareActivity_MembersInjector(Provider<FSharePerson> mPresenterProvider) {  
    // The assert is checked only when Java assertions are enabled; otherwise a null provider is
    // stored without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FoundShareActivity> create(Provider<FSharePerson> mPresenterProvider) {  
      return new FoundShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FoundShareActivity instance) {  
    // A null activity fails at once with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
