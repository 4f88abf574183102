/*
 * Exercises the income screen and the screens it leads to under Robolectric, reading and altering
 * the backend store directly through server.store(). `income()` logs in as user 1, launches
 * IncomeActivity and waits for the 88.50 balance that later checks start from. `withdrawScreen()`
 * does the same for WithdrawCashActivity with a given whoId. The withdrawal test registers an
 * Events subscriber on the default EventBus to see which refresh message each withdrawal posts.
 * After each submit it checks the stored balance and withdrawal list. The list tests pad the store
 * to 11 rows, so the first page shows 10 and a later pull brings the 11th.
 */
package com.garvitec.cyx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garvitec.cyx.mvc.fcenter.CommDetailActivity;
import com.garvitec.cyx.mvc.fcenter.IncomeActivity;
import com.garvitec.cyx.mvc.fcenter.ReviseAlipayActivity;
import com.garvitec.cyx.mvc.fcenter.RewardActivity;
import com.garvitec.cyx.mvc.fcenter.WithRecordActivity;
import com.garvitec.cyx.mvc.fcenter.WithdrawCashActivity;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.yaowenquan.MainActivity;
import com.garvitec.cyx.yaowenquan.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 19-23: income, withdraw cash, withdrawal records, commission details, rewards. */
public class IncomeTest extends AppTest {

    /** Records the HandleEvent messages posted while registered. */
    public static class Events {
        /**
         * Messages are kept in posting order, and duplicates are kept.
         */
        final List<String> posted = new ArrayList<>();

        /**
         * EventBus finds this method by the annotation and calls it with each HandleEvent posted
         * while the instance is registered.
         */
        @Subscribe
        public void on(HandleEvent event) {
            posted.add(event.getMsg());
        }
    }

    private static IncomeActivity income() {
        loginAs("1");
        IncomeActivity income = launch(IncomeActivity.class);
        // The balance text is the sign that the income data has loaded. Every test built on this
        // helper starts from 88.50.
        waitUntil(() -> text(income, R.id.moneyTV).equals("88.50"));
        return income;
    }

    /**
     * A null whoId asserts that the intent carries no whoId extra, since getStringExtra returns
     * null for an absent key.
     */
    private static void assertStarted(Intent intent, Class<?> type, String whoId) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(whoId, intent.getStringExtra("whoId"));
    }

    @Test
    public void showsTheFiguresAndOpensItsEntries() {
        IncomeActivity income = income();
        // All of the screen's texts are joined into one string, so each figure is checked by
        // containment and not by which view holds it.
        String shown = texts(income.getWindow().getDecorView());
        for (String s : new String[]{"累计结算收益 326.80", "¥ 56.20", "¥ 42.35", "¥ 61.10", "¥ 15.00", "2.97", "10.15", "5.00"}) {
            assertTrue(s, shown.contains(s));
        }
        // Withdraw acts on my.aspx's answer, which shows nothing: tap until it has come.
        Intent[] started = new Intent[1];
        // Each round taps again and reads the next started intent. It stops only when that intent
        // is for WithdrawCashActivity.
        waitUntil(() -> {
            tap(income.findViewById(R.id.withdrawCashTV));
            started[0] = nextStarted(income);
            return WithdrawCashActivity.class.getName().equals(started[0].getComponent().getClassName());
        });
        // From the income screen, the withdraw screen is opened with whoId 2.
        assertStarted(started[0], WithdrawCashActivity.class, "2");
        // Each entry pairs a row id with the activity it opens. All three are started without a
        // whoId.
        Object[][] entries = {{R.id.balanceMonDetailRel, CommDetailActivity.class},
                {R.id.withdrawRecordRel, WithRecordActivity.class}, {R.id.bonusDetailRel, RewardActivity.class}};
        for (Object[] e : entries) {
            tap(income.findViewById((Integer) e[0]));
            assertStarted(nextStarted(income), (Class<?>) e[1], null);
        }
    }

    @Test
    public void withdrawWithoutAlipayGoesToBindingIt() {
        // With the stored user's zfbZt set to 1, the withdraw tap opens ReviseAlipayActivity with
        // whoId 12 instead of the withdraw screen.
        server.store().user("1").zfbZt = "1";
        IncomeActivity income = income();
        tap(income.findViewById(R.id.withdrawCashTV));
        assertStarted(nextStarted(income), ReviseAlipayActivity.class, "12");
    }

    @Test
    public void eachQuestionMarkExplainsItsFigure() {
        IncomeActivity income = income();
        // Each pair is a question-mark view and the string its dialog must show, ten pairs in all.
        int[][] marks = {{R.id.lastMonTV, R.string.my_income_des01}, {R.id.nowMonETV, R.string.my_income_des02},
                {R.id.lastMonETV, R.string.my_income_des03}, {R.id.rewardMonDesTV, R.string.my_income_des04},
                {R.id.toPayTV, R.string.my_income_des05}, {R.id.toMoneyTV, R.string.my_income_des06},
                {R.id.yesPayTV, R.string.my_income_des07}, {R.id.yesMoneyTV, R.string.my_income_des08},
                {R.id.toOtherTV, R.string.my_income_des09}, {R.id.yesOtherTV, R.string.my_income_des10}};
        for (int[] m : marks) {
            tap(income.findViewById(m[0]));
            // The latest dialog is the one the tap just opened. Its cancelTV must dismiss it
            // before the next pair is tried.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(income.getString(m[1]), ((TextView) dialog.findViewById(R.id.contentTV)).getText().toString());
            dialog.findViewById(R.id.cancelTV).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    private WithdrawCashActivity withdrawScreen(String whoId) {
        loginAs("1");
        WithdrawCashActivity cash = launch(WithdrawCashActivity.class,
                new Intent(context(), WithdrawCashActivity.class).putExtra("whoId", whoId));
        // The expected text is built from the store's current balance, so it follows any change
        // made before the screen opens.
        String balance = "可提现金额 " + server.store().user("1").txMoney;
        waitUntil(() -> text(cash, R.id.withMoneyTV).equals(balance));
        return cash;
    }

    @Test
    public void withdrawDeductsTheBalanceAndTellsItsCaller() {
        // Each row holds the caller's whoId, the expected event message, the amount typed and the
        // balance afterwards. 88.50 - 20 = 68.50, then 68.50 - 8.5 = 60.00.
        String[][] callers = {{"2", "refreshIncome", "20", "68.50"}, {"1", "refreshCenter", "8.5", "60.00"}};
        Store.User user = server.store().user("1");
        Events events = new Events();
        EventBus.getDefault().register(events);
        loginAs("1");
        // MainActivity stays open on the centre tab so its balance text can be seen refreshing
        // after each withdrawal.
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tabCenterTV));
        waitUntil(() -> text(main, R.id.txMoneyTV).equals("88.50"));
        try {
            for (String[] c : callers) {
                WithdrawCashActivity cash = withdrawScreen(c[0]);
                ((EditText) cash.findViewById(R.id.withAmtET)).setText(c[2]);
                tap(cash.findViewById(R.id.submitTV));
                // The screen finishes once the server accepts the withdrawal.
                waitUntil(cash::isFinishing);
                assertEquals("提现成功", toast());
                assertEquals(c[3], user.txMoney);
                // The newest withdrawal sits at index 0 with zt 1.
                assertEquals("1", user.withdrawals.get(0).zt);
                assertTrue(events.posted.contains(c[1]));
                waitUntil(() -> text(main, R.id.txMoneyTV).equals(c[3]));
            }
            // The list is newest first. The 8.5 withdrawal, stored as 8.50, is at index 0 and the
            // 20 one, stored as 20.00, is at index 1.
            assertEquals("8.50", user.withdrawals.get(0).money);
            assertEquals("20.00", user.withdrawals.get(1).money);
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus for later
            // tests.
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void amountMustLieBetweenOneAndTheBalance() {
        WithdrawCashActivity cash = withdrawScreen("2");
        EditText amount = cash.findViewById(R.id.withAmtET);
        TextView submit = cash.findViewById(R.id.submitTV);
        // An empty amount is refused with a toast.
        tap(cash.findViewById(R.id.submitTV));
        assertEquals("请输入提现金额", toast());
        // Clickability follows the typed amount. 0.5 and 88.51 disable submit, while 88.50, equal
        // to the balance, enables it.
        amount.setText("0.5");
        assertFalse(submit.isClickable());
        amount.setText("88.50");
        assertTrue(submit.isClickable());
        amount.setText("88.51");
        assertFalse(submit.isClickable());

        // The balance dropped since the screen loaded: the server refuses and says why.
        server.store().user("1").txMoney = "10.00";
        // 20 is under the 88.50 the screen shows, so the screen sends it, and only the server's
        // check against the new balance of 10.00 refuses it.
        amount.setText("20");
        tap(cash.findViewById(R.id.submitTV));
        waitUntil(() -> "可提现金额不足".equals(toast()));
        // The refused request leaves the stored balance unchanged and the screen open.
        assertEquals("10.00", server.store().user("1").txMoney);
        assertFalse(cash.isFinishing());
    }

    private static RecyclerView listOf(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerL);
        // Waits for both the row count and at least one laid-out child, because callers read rows
        // from the view's children right away.
        waitUntil(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void withdrawalRecordsShow() {
        loginAs("1");
        List<Store.Withdrawal> all = server.store().user("1").withdrawals;
        Store.Withdrawal first = all.get(0);
        // Pads the list to 11 by repeating the first record, so the first page holds 10 and one is
        // left for the next page.
        while (all.size() < 11) {
            all.add(first);
        }
        WithRecordActivity screen = launch(WithRecordActivity.class);
        RecyclerView list = listOf(screen, 10);
        String row = texts(list.getChildAt(0));
        // The first row must show the first record's date, its money after the ¥ sign, and the
        // status text.
        assertTrue(row, row.contains(first.pudate) && row.contains("¥" + first.money) && row.contains("成功"));

        // A failed load-more leaves its page to the next pull.
        failedPullThenPull(screen.findViewById(R.id.smartRefL), list);
        // After the retried pull, the 11th record is appended.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void commissionDetailsShow() {
        loginAs("1");
        Store.Commission first = server.store().user("1").commissions.get(0);
        // Expects every stored commission to appear in the list.
        RecyclerView list = listOf(launch(CommDetailActivity.class), server.store().user("1").commissions.size());
        String row = texts(list.getChildAt(0));
        // The row must show the order number with its label, the goods name and the unsettled
        // status text.
        assertTrue(row, row.contains("订单号：" + first.orderId) && row.contains(first.goodsName) && row.contains("未结算"));
    }

    @Test
    public void rewardsShow() {
        loginAs("1");
        List<Store.Reward> all = server.store().user("1").rewards;
        Store.Reward first = all.get(0);
        // Same padding as for withdrawal records: 11 rewards, 10 of them on the first page.
        while (all.size() < 11) {
            all.add(first);
        }
        RewardActivity screen = launch(RewardActivity.class);
        RecyclerView list = listOf(screen, 10);
        String row = texts(list.getChildAt(0));
        // Reward rows show the memo and the amount with a plus sign.
        assertTrue(row, row.contains(first.memo) && row.contains("+" + first.money));

        // A failed load-more followed by a good one must end with exactly 11 rows.
        failedPullThenPull(screen.findViewById(R.id.smartRefL), list);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }
}
