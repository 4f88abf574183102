package com.garvitec.cyx;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** What a user does with the screens' lists: read or tap a row, pull the list up to load more. */
final class Lists {

    private Lists() {
    }

    static int count(View recycler) {
        return ((RecyclerView) recycler).getAdapter().getItemCount();
    }

    /** The row at pos, scrolled into view and laid out. */
    static View row(View recycler, int pos) {
        RecyclerView rv = (RecyclerView) recycler;
        rv.scrollToPosition(pos);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Scrolls the content to its end and drags it up past the slop, as a user asks for more. */
    static void pullUp(View smartRefL, View content) {
        // the footer of an earlier pull closes after 1 s
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        layout(smartRefL);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).scrollToPosition(count(content) - 1);
        } else {
            content.scrollTo(0, Integer.MAX_VALUE / 2);
        }
        layout(smartRefL);
        float x = smartRefL.getWidth() / 2f;
        float y = smartRefL.getHeight() * 0.75f;
        long t = SystemClock.uptimeMillis();
        send(smartRefL, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        send(smartRefL, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        send(smartRefL, MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        send(smartRefL, MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y - 200, 0));
    }

    private static void send(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lets pending answers arrive, then lays the window out as a frame would. */
    private static void layout(View view) {
        ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }
}
