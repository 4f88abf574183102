/*
 * Injects the presenter into a ProductActivity from a Provider, and leaves the actual field
 * assignment to the base activity's injector. create is a static factory equal to calling the
 * constructor.
 */
package com.garvitec.cyx.mvc.fhome;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.ProductPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<ProductPerson> mPresenterProvider;

  public ProductActivity_MembersInjector(Provider<ProductPerson> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<ProductPerson> mPresenterProvider) {
    return new ProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // A null activity is rejected with an explicit message before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is set from the provider by the base class helper; ProductActivity's own fields
    // get nothing here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
