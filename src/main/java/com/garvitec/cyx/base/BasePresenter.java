package com.garvitec.cyx.base;

/**
 * Contract for presenters; T limits which view type can attach.
 */
public interface BasePresenter<T extends BaseView>{
    /**
     * 页面初始化
     * @param view
     */
    void attachView(T view);

    /**
     * 页面销毁
     */
    void detachView();
}
