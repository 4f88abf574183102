/*
 * Checks the order list of user "1" against the fake server's store: status tabs and a month
 * picker narrow it, a drag at the bottom loads the next page, and a row's copy button fills the
 * clipboard. open logs in, launches the screen and waits for the first rows. matching rebuilds the
 * expected orders from the store, and shows compares the screen's count and top row with them.
 */
package com.garvitec.cyx;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garvitec.cyx.mvc.fcenter.OrderActivity;
import com.garvitec.cyx.yaowenquan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: the order list. */
public class OrderTest extends AppTest {

    private OrderActivity open(RecyclerView[] list) {
        loginAs("1");
        OrderActivity orders = launch(OrderActivity.class);
        // The list is handed back through an array slot because a lambda can only capture
        // effectively final locals, and the waitUntil lambda must read it.
        list[0] = orders.findViewById(R.id.recyclerL);
        waitUntil(() -> list[0].getAdapter().getItemCount() > 0);
        return orders;
    }

    private List<Store.Order> matching(String zt, String month) {
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order o : server.store().user("1").orders) {
            // Status "0" means any status, and an empty month matches every date because every
            // string starts with "". For zt "3" and month "2026-10", only status-3 orders dated in
            // that month are kept.
            if (("0".equals(zt) || zt.equals(o.zt)) && o.pudate.startsWith(month)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The list holds exactly the matching orders' count, the first of them on top. */
    private boolean shows(RecyclerView list, String zt, String month) {
        List<Store.Order> want = matching(zt, month);
        // The adapter count is compared first, and a laid-out child is required before
        // getChildAt(0) is read, so the top row's order number is only read when a row exists.
        return list.getAdapter().getItemCount() == want.size() && list.getChildCount() > 0
                && texts(list.getChildAt(0)).contains("订单号：" + want.get(0).orderId);
    }

    /**
     * Depth-first walk that adds the view and then every descendant, so the picker's wheels and
     * its confirm button can be found without knowing their ids.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // The drag moves in four equal steps 20 ms apart: from 0.8 to 0.2 of a 1000 px height,
        // each step moves 150 px, and the up comes at 100 ms.
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void tabsAndTheMonthFilterNarrowTheList() {
        RecyclerView[] list = new RecyclerView[1];
        OrderActivity orders = open(list);
        int[] tabs = {R.id.btn2, R.id.btn3, R.id.btn4};
        // Tabs btn2 to btn4 stand for statuses "1" to "3", and each tap must leave exactly the
        // orders of that status from any month.
        for (int i = 0; i < tabs.length; i++) {
            String zt = String.valueOf(i + 1);
            orders.findViewById(tabs[i]).performClick();
            waitUntil(() -> shows(list[0], zt, ""));
        }

        tap(orders.findViewById(R.id.dateChoTV));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        View submit = null;
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            } else if (v instanceof TextView && "确认".contentEquals(((TextView) v).getText())) {
                submit = v;
            }
        }
        // The first wheel is taken as the year and the second as the month; October 2026 with the
        // btn4 status still selected must leave a single order.
        wheels.get(0).setValue(2026);
        wheels.get(1).setValue(10);
        submit.performClick();
        waitUntil(() -> shows(list[0], "3", "2026-10"));
        assertEquals(1, list[0].getAdapter().getItemCount());
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        RecyclerView[] list = new RecyclerView[1];
        OrderActivity orders = open(list);
        assertEquals(10, list[0].getAdapter().getItemCount());
        // The last of the ten rows is scrolled in and laid out first, so the upward drag starts at
        // the list's end.
        list[0].scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = orders.findViewById(R.id.smartRefL);
        drag(refresh, refresh.getHeight() * 0.8f, refresh.getHeight() * 0.2f);
        // The list must end up holding every order of the user, which is the count that
        // matching("0", "") returns.
        waitUntil(() -> list[0].getAdapter().getItemCount() == matching("0", "").size());
    }

    @Test
    public void copyOrderNumberPutsItOnTheClipboard() {
        RecyclerView[] list = new RecyclerView[1];
        OrderActivity orders = open(list);
        list[0].getChildAt(0).findViewById(R.id.copyOrderNumTV).performClick();
        ClipboardManager clipboard = (ClipboardManager) orders.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first order in the store is the one on top of the list, and only its number lands on
        // the clipboard.
        assertEquals(server.store().user("1").orders.get(0).orderId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }
}
