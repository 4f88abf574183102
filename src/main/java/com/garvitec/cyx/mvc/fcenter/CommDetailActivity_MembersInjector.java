/*
 * Supplies a CommDetailActivity with its CommDetailPerson presenter by passing the activity and
 * the provider to BaseActivity_MembersInjector.injectMPresenter; create builds an injector from a
 * provider.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.CommDetailPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommDetailActivity_MembersInjector implements MembersInjector<CommDetailActivity> {
    private final Provider<CommDetailPerson> mPresenterProvider;

    public CommDetailActivity_MembersInjector(Provider<CommDetailPerson> mPresenterProvider) {
        // Runs only with assertions enabled, so in a normal run a null provider passes this check.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CommDetailActivity> create(Provider<CommDetailPerson> mPresenterProvider) {
        return new CommDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommDetailActivity instance) {
        // Rejects a null activity with a NullPointerException before any injection is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
