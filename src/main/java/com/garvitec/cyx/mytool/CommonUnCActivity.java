package com.garvitec.cyx.mytool;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens without a presenter that leave the status bar colour to themselves: sets the
 * layout, binds the views, then lets the subclass set up and fill its views.
 */
public abstract class CommonUnCActivity extends Activity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        unbinder = ButterKnife.bind(this);
        // 0 means no title of its own.
        if (getActivityTitle() != 0) {
            setTitle(getActivityTitle());
        }
        initView();
        assignView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * String resource of the window title, or 0.
     */
    protected abstract int getActivityTitle();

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
