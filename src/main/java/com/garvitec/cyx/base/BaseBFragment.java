package com.garvitec.cyx.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvitec.cyx.app.App;
import com.garvitec.cyx.di.component.DaggerFragmentComponent;
import com.garvitec.cyx.di.component.FragmentComponent;
import com.garvitec.cyx.di.module.FragmentMoudle;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP tabs. The view is inflated and bound in onCreateView; onViewCreated injects
 * and attaches the presenter, then runs initView() and assignView(). lazyLoadData() runs each
 * time the tab becomes visible once its view is ready: right after assignView() when it is
 * already visible, on setUserVisibleHint(true) (pagers) and on onHiddenChanged(false)
 * (show/hide).
 */
public abstract class BaseBFragment<T extends BasePresenter> extends Fragment {

    @Inject
    protected T mPresenter;

    protected Context mContext;

    private Unbinder unbinder;

    /**
     * True from the end of assignView() until the view is destroyed.
     */
    private boolean viewReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        initInject();
        // Every subclass implements its contract's view, which extends BaseView.
        if (mPresenter != null) {
            mPresenter.attachView((BaseView) this);
        }
        initView();
        assignView();
        viewReady = true;
        if (getUserVisibleHint() && !isHidden()) {
            lazyLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewReady && !isHidden()) {
            lazyLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewReady && getUserVisibleHint()) {
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbinder.unbind();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .fragmentMoudle(new FragmentMoudle(this))
                .build();
    }

    /**
     * Injects the presenter: getFragmentComponent().inject(this).
     */
    protected abstract void initInject();

    protected abstract int getContentViewResId();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 赋值
     */
    protected abstract void assignView();

    /**
     * The tab has become visible (see the class comment).
     */
    protected abstract void lazyLoadData();
}
