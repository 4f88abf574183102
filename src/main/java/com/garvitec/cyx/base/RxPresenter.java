package com.garvitec.cyx.base;

import java.lang.ref.WeakReference;

/**
 * Base of the presenters. The view is held weakly and dropped on detach, so a late answer finds
 * mView null (or empty) and is ignored.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected WeakReference<T> mView;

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
