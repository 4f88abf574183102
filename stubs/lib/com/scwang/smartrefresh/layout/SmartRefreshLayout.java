// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.1): a layout
// around one scrolling content view. Pulling down while the content is at its top calls onRefresh,
// pulling up while it can scroll no further down calls onLoadMore (both on release).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;

    private final int mTouchSlop;
    private OnRefreshLoadMoreListener mListener;
    private float mDownX;
    private float mDownY;
    private int mPull = PULL_NONE;
    private boolean mRefreshing;
    private boolean mLoading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the busy flag is cleared after the delay, which lets the next pull start.
                // No header is closed, since none is ever shown.
                mRefreshing = false;
            }
        }, delayed);
    }

    @Override
    public void finishRefresh(int delayed, boolean success) {
        // There is no header to show the outcome on, so success changes nothing here.
        finishRefresh(delayed);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
            }
        }, delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == PULL_NONE) {
                    mPull = pullFor(ev.getX() - mDownX, ev.getY() - mDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPull = PULL_NONE;
                break;
        }
        return mPull != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch: keep it, so a drag can still follow.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPull == PULL_NONE) {
                    mPull = pullFor(ev.getX() - mDownX, dy);
                }
                if (mPull == PULL_DOWN) {
                    // The content follows half the finger's travel and springs back on release.
                    // SmartRefreshLayout instead shows a header or footer and keeps it open until
                    // finishRefresh or finishLoadMore is called.
                    content.setTranslationY(Math.max(0, dy) / 2);
                } else if (mPull == PULL_UP) {
                    content.setTranslationY(Math.min(0, dy) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mPull != PULL_NONE) {
                    content.setTranslationY(0);
                }
                if (mPull == PULL_DOWN && dy > mTouchSlop) {
                    mRefreshing = true;
                    mListener.onRefresh(this);
                } else if (mPull == PULL_UP && dy < -mTouchSlop) {
                    mLoading = true;
                    mListener.onLoadMore(this);
                }
                mPull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mPull != PULL_NONE) {
                    content.setTranslationY(0);
                }
                mPull = PULL_NONE;
                return true;
        }
        return true;
    }

    /** Which pull a drag by (dx, dy) starts: none while busy, without a listener, or unless vertical beyond the slop. */
    private int pullFor(float dx, float dy) {
        View content = getChildAt(0);
        if (mListener == null || content == null || mRefreshing || mLoading || Math.abs(dy) <= Math.abs(dx)) {
            return PULL_NONE;
        }
        View list = scrolling(content);
        if (list == null) {
            list = content;
        }
        if (dy > mTouchSlop && !list.canScrollVertically(-1)) {
            return PULL_DOWN;
        }
        if (dy < -mTouchSlop && !list.canScrollVertically(1)) {
            return PULL_UP;
        }
        return PULL_NONE;
    }

    /** The view that scrolls: the content itself, or its first visible scrolling descendant (null if none). */
    private static View scrolling(View v) {
        if (v instanceof ScrollView || v instanceof AbsListView || v instanceof ScrollingView || !(v instanceof ViewGroup)) {
            return v instanceof ViewGroup ? v : null;
        }
        ViewGroup group = (ViewGroup) v;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).getVisibility() == VISIBLE ? scrolling(group.getChildAt(i)) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
