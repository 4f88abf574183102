/*
 * A Dagger members injector that sets NoviceGuideActivity's presenter from a provider by
 * delegating to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.NoviceGuidePerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoviceGuideActivity_MembersInjector implements MembersInjector<NoviceGuideActivity> {
  private final Provider<NoviceGuidePerson> mPresenterProvider;

  public NoviceGuideActivity_MembersInjector(Provider<NoviceGuidePerson> mPresenterProvider) {
    // Checked only when Java assertions are enabled, so a null provider can pass when they are
    // off.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoviceGuideActivity> create(
      Provider<NoviceGuidePerson> mPresenterProvider) {
    return new NoviceGuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoviceGuideActivity instance) {
    // Rejects a null activity before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
