/*
 * Dagger MembersInjector that fills in ProductSearchActivity's presenter: it keeps the
 * ProSearchPerson provider passed to the constructor or to create, and each injectMembers call
 * first rejects a null activity, then hands the activity and that provider to the BaseActivity
 * injector's presenter helper.
 */
package com.garvitec.cyx.mvc.fhome;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.ProSearchPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProductSearchActivity_MembersInjector implements MembersInjector<ProductSearchActivity> {
  private final Provider<ProSearchPerson> mPresenterProvider;

  public ProductSearchActivity_MembersInjector(Provider<ProSearchPerson> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSearchActivity> create(
      Provider<ProSearchPerson> mPresenterProvider) {
    return new ProductSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSearchActivity instance) {
    // A null target throws before the presenter helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter value, so the helper decides when to
    // obtain the instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
