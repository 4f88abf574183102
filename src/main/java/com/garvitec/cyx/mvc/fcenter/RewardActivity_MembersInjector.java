/*
 * A Dagger members injector that gives RewardActivity its presenter. create wraps a
 * Provider<RewardPerson>. injectMembers throws NullPointerException for a null activity and
 * otherwise passes the activity and provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.RewardPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardActivity_MembersInjector implements MembersInjector<RewardActivity> {
  private final Provider<RewardPerson> mPresenterProvider;

  public RewardActivity_MembersInjector(Provider<RewardPerson> mPresenterProvider) {
    // This assert is checked only when Java assertions are enabled, so otherwise a null provider
    // is accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RewardActivity> create(Provider<RewardPerson> mPresenterProvider) {
    return new RewardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RewardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
