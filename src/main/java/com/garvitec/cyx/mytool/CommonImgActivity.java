package com.garvitec.cyx.mytool;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the full-image screens without a presenter (the start screen): the same steps as
 * CommonActivity; the subclass sets the status bar over its image.
 */
public abstract class CommonImgActivity extends Activity {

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
        setStatusBar();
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
     * Status bar look; the subclasses set theirs.
     */
    protected void setStatusBar() {
    }

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 赋值
     */
    protected abstract void assignView();
}
