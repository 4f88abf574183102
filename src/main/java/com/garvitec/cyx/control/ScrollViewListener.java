/*
 * Callback that receives a MyScrollView's new and previous scroll offsets.
 */
package com.garvitec.cyx.control;

public interface ScrollViewListener {
    void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
}
