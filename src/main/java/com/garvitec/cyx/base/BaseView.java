package com.garvitec.cyx.base;

/**
 * Smallest view contract every presenter can rely on: showing errors.
 */
public interface BaseView {
    /**
     * 错误提示
     * @param msg
     */
    void showError(String msg);
}
