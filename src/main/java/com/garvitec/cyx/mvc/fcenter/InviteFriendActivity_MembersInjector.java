/*
 * A Dagger members injector that fills InviteFriendActivity's presenter from a provider by handing
 * it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.InvFriPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<InvFriPerson> mPresenterProvider;

  public InviteFriendActivity_MembersInjector(Provider<InvFriPerson> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<InvFriPerson> mPresenterProvider) {
    return new InviteFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // Fails at once on a null activity instead of inside the shared base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
