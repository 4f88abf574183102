package com.garvitec.cyx.base;

/**
 * Base of the MVP screens that set their own status bar (setStatusBar() runs between attaching the
 * presenter and initView()).
 */
public abstract class BaseStaBarActivity<T extends BasePresenter> extends BaseActivity<T> {
}
