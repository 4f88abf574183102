/*
 * Supplies a ComProblemActivity with its ComProblemPerson presenter: injectMembers hands the
 * activity and the presenter provider to BaseActivity_MembersInjector.injectMPresenter, and create
 * builds an injector from a provider.
 */
package com.garvitec.cyx.mvc.fcenter;

import com.garvitec.cyx.base.BaseActivity_MembersInjector;
import com.garvitec.cyx.mvc.presenter.person.ComProblemPerson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComProblemActivity_MembersInjector implements MembersInjector<ComProblemActivity> {
    private final Provider<ComProblemPerson> mPresenterProvider;

    public ComProblemActivity_MembersInjector(Provider<ComProblemPerson> mPresenterProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is accepted
        // here.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ComProblemActivity> create(Provider<ComProblemPerson> mPresenterProvider) {
        return new ComProblemActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ComProblemActivity instance) {
        // A null activity is rejected up front with a NullPointerException before the presenter
        // injection is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
