/*
 * Dagger member injector for OrderActivity: after the null check it passes the instance and its
 * OrderPerson provider to BaseActivity_MembersInjector.injectMPresenter, which writes the
 * provider's result into the inherited mPresenter field.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.OrderPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's mPresenter on a OrderActivity from one provider. The provider is asked
 * again on every injectMembers call.
 */
public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderPerson> mPresenterProvider;

  public OrderActivity_MembersInjector(Provider<OrderPerson> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<OrderPerson> mPresenterProvider) {
    return new OrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector's static helper is used because mPresenter is declared in BaseActivity;
    // BaseActivity.onCreate attaches whatever it holds right after initInject().
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
