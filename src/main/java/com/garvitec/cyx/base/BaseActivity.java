package com.garvitec.cyx.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.garvitec.cyx.app.App;
import com.garvitec.cyx.di.component.ActivityComponent;
import com.garvitec.cyx.di.component.DaggerActivityComponent;
import com.garvitec.cyx.di.module.ActivityMoudle;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP screens: sets the layout, binds the views, injects the presenter and
 * attaches it, then lets the subclass set up and fill its views.
 */
public abstract class BaseActivity<T extends BasePresenter> extends Activity {

    @Inject
    protected T mPresenter;

    protected Context mContext;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        mContext = this;
        unbinder = ButterKnife.bind(this);
        initInject();
        // Every subclass implements its contract's view, which extends BaseView.
        if (mPresenter != null) {
            mPresenter.attachView((BaseView) this);
        }
        setStatusBar();
        initView();
        assignView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbinder.unbind();
    }

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(((App) getApplication()).getAppComponent())
                .activityMoudle(new ActivityMoudle(this))
                .build();
    }

    /**
     * Injects the presenter: getActivityComponent().inject(this).
     */
    protected abstract void initInject();

    /**
     * Status bar look; BaseStaBarActivity's screens set theirs.
     */
    protected void setStatusBar() {
    }

    protected abstract int getContentViewResId();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 赋值
     */
    protected abstract void assignView();
}
