package com.garvitec.cyx.base;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters. The view is held weakly and dropped on detach, so a late answer finds
 * mView null (or empty) and is ignored.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected WeakReference<T> mView;

    /** The pending list request. A newer one cancels it, so a late page cannot land after a reload. */
    private Disposable listRequest;

    /** Keeps a list request, cancelling the one before it. */
    protected void listRequest(Disposable request) {
        if (listRequest != null) {
            listRequest.dispose();
        }
        listRequest = request;
    }

    @Override
    public void attachView(T view) {
        this.mView = new WeakReference<T>(view);
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView.clear();
            mView = null;
        }
    }
}
