/*
 * Fills MessActivity's presenter field from a provider of MessPerson by handing the assignment to
 * BaseActivity_MembersInjector; create only wraps the constructor, and injectMembers does the
 * work.
 */
package com.garvitec.cyx.yaowenquan;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.MessPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessActivity_MembersInjector implements MembersInjector<MessActivity> {
  private final Provider<MessPerson> mPresenterProvider;

  public MessActivity_MembersInjector(Provider<MessPerson> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessActivity> create(Provider<MessPerson> mPresenterProvider) {
    return new MessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessActivity instance) {
    // A null activity is rejected before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
