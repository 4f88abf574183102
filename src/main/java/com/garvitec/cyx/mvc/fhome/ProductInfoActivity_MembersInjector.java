/*
 * Dagger MembersInjector that fills in ProductInfoActivity's presenter: it keeps the ProInfoPerson
 * provider passed to the constructor or to create, and each injectMembers call first rejects a
 * null activity, then hands the activity and that provider to the BaseStaBarActivity injector's
 * presenter helper.
 */
package com.garvitec.cyx.mvc.fhome;

import com.garvitec.cyx.base.BaseStaBarActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.ProInfoPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProductInfoActivity_MembersInjector implements MembersInjector<ProductInfoActivity> {
  private final Provider<ProInfoPerson> mPresenterProvider;

  public ProductInfoActivity_MembersInjector(Provider<ProInfoPerson> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductInfoActivity> create(
      Provider<ProInfoPerson> mPresenterProvider) {
    return new ProductInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductInfoActivity instance) {
    // A null target fails fast with NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter value, so the helper decides when to
    // obtain the instance.
    BaseStaBarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
