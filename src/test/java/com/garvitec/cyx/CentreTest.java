/*
 * Exercises MainActivity's centre tab and the fans and invite screens against the backend that
 * AppTest starts. The tests check the texts shown for user "1" and the activity and whoId extra
 * each entry starts. They also cover the login prompt with no user, both fan levels, the copied
 * invite text, the poster preview and sharing with no poster. Started intents are mostly read from
 * Robolectric's queue without being launched. Where a test needs to look inside the next screen,
 * it launches that screen itself.
 */
package com.garvitec.cyx;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvitec.cyx.app.AppManager;
import com.garvitec.cyx.mvc.bean.ImageBean;
import com.garvitec.cyx.mvc.fcenter.ComProblemActivity;
import com.garvitec.cyx.mvc.fcenter.CustomerServiceActivity;
import com.garvitec.cyx.mvc.fcenter.FansActivity;
import com.garvitec.cyx.mvc.fcenter.IncomeActivity;
import com.garvitec.cyx.mvc.fcenter.InviteFriendActivity;
import com.garvitec.cyx.mvc.fcenter.MyCollActivity;
import com.garvitec.cyx.mvc.fcenter.NoviceGuideActivity;
import com.garvitec.cyx.mvc.fcenter.OrderActivity;
import com.garvitec.cyx.mvc.fcenter.ReviseAlipayActivity;
import com.garvitec.cyx.mvc.fcenter.SetUpActivity;
import com.garvitec.cyx.mvc.fcenter.SuggestActivity;
import com.garvitec.cyx.mvc.fcenter.WithdrawCashActivity;
import com.garvitec.cyx.mvc.fragment.FragmentCenter;
import com.garvitec.cyx.mvc.logreg.LoginActivity;
import com.garvitec.cyx.yaowenquan.MainActivity;
import com.garvitec.cyx.yaowenquan.MessActivity;
import com.garvitec.cyx.yaowenquan.PhotoPreviewActivity;
import com.garvitec.cyx.yaowenquan.R;
import com.garvitec.cyx.yaowenquan.WebPubActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17, 24, 25: the centre tab, fans, invite friends. */
public class CentreTest extends AppTest {

    /**
     * Starts MainActivity and taps the 我的 tab, so FragmentCenter is added under tag tab4 and its
     * view is created.
     */
    private static MainActivity centre() {
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tabCenterTV));
        return main;
    }

    /**
     * The backend address without a trailing slash, to compare against the absolute links the app
     * builds from the server's paths.
     */
    private String base() {
        return "http://localhost:" + server.port();
    }

    /**
     * Finds the centre fragment by type and returns its view. Failing here keeps a missing tab
     * from surfacing later as a null view.
     */
    private static View centreView(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentCenter) {
                return f.getView();
            }
        }
        throw new AssertionError("no centre tab");
    }

    /**
     * Pops the next plain start from the activity's queue; a null whoId means the entry must not
     * set that extra.
     */
    private static void assertStarted(Activity from, Class<?> type, String whoId) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(whoId, intent.getStringExtra("whoId"));
    }

    @Test
    public void showsTheUserAndOpensEachEntry() {
        loginAs("1");
        MainActivity main = centre();
        View centre = centreView(main);
        TextView messNumTV = centre.findViewById(R.id.messNumTV);
        // Both the user's name and the unread badge must have appeared before anything is checked.
        waitUntil(() -> texts(centre).contains("要问劵演示用户") && messNumTV.getVisibility() == View.VISIBLE);
        String shown = texts(centre);
        for (String s : new String[]{"13800000000", "邀请码：YWQ001", "超级会员", "我的上级：无", "88.50", "56.20", "邀请好友赚奖励"}) {
            assertTrue(s, shown.contains(s));
        }
        assertEquals("6", ((TextView) centre.findViewById(R.id.fansNumTV)).getText().toString());
        assertEquals("YWQ001", AppManager.userInfo.getInviteCode());
        // The expected badge count is taken from the server's own data: each message whose zt is
        // "0" counts as unread.
        int unread = 0;
        for (Store.Message m : server.store().user("1").messages) {
            unread += "0".equals(m.zt) ? 1 : 0;
        }
        assertEquals(String.valueOf(unread), messNumTV.getText().toString());

        // Each row gives the clicked id, the activity it must start and the whoId it must carry,
        // or null for none. NoviceGuideActivity and CustomerServiceActivity each serve two
        // entries, told apart only by whoId.
        Object[][] entries = {
                {R.id.orderRel, OrderActivity.class, null}, {R.id.incomeRel, IncomeActivity.class, null},
                {R.id.fansRel, FansActivity.class, null}, {R.id.inviteRel, InviteFriendActivity.class, null},
                {R.id.collRel, MyCollActivity.class, null}, {R.id.guideRel, NoviceGuideActivity.class, "1"},
                {R.id.noticeRel, NoviceGuideActivity.class, "2"}, {R.id.problemRel, ComProblemActivity.class, null},
                {R.id.serviceRel, CustomerServiceActivity.class, "1"}, {R.id.aboutRel, CustomerServiceActivity.class, "2"},
                {R.id.suggestRel, SuggestActivity.class, null}, {R.id.messRel, MessActivity.class, "2"},
                {R.id.withdrawTV, WithdrawCashActivity.class, "1"}, {R.id.setUpTV, SetUpActivity.class, null}};
        for (Object[] e : entries) {
            // performClick without idling keeps each start queued, so assertStarted pops the one
            // this click made.
            centre.findViewById((Integer) e[0]).performClick();
            assertStarted(main, (Class<?>) e[1], (String) e[2]);
        }
        centre.findViewById(R.id.adsImg).performClick();
        Intent ad = nextStarted(main);
        assertEquals(WebPubActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("邀请好友赚奖励", ad.getStringExtra("title"));
        // The ad's link is the server's relative ggUrl with the base address put in front.
        assertEquals(base() + server.store().centerAd.ggUrl, ad.getStringExtra("urlLink"));
    }

    @Test
    public void withdrawWithoutAlipayGoesToBindingIt() {
        // zfbZt "1" on the server makes the withdraw button open ReviseAlipayActivity with whoId
        // "11" instead of WithdrawCashActivity.
        server.store().user("1").zfbZt = "1";
        loginAs("1");
        MainActivity main = centre();
        View centre = centreView(main);
        waitUntil(() -> texts(centre).contains("要问劵演示用户"));
        centre.findViewById(R.id.withdrawTV).performClick();
        assertStarted(main, ReviseAlipayActivity.class, "11");
    }

    @Test
    public void withoutAUserTheLoginPromptLeadsToLoginAndBack() {
        MainActivity main = centre();
        View centre = centreView(main);
        // With no userId stored, the centre shows only the login prompt.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.loginLin).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.centerScroll).getVisibility());
        centre.findViewById(R.id.loginTV).performClick();
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        loginAs("1");
        // This is the result MainActivity receives after a login; it must make the centre reload
        // and hide the prompt.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("jumpWhere", "5"));
        waitUntil(() -> texts(centre).contains("要问劵演示用户"));
        assertEquals(View.GONE, centre.findViewById(R.id.loginLin).getVisibility());
    }

    @Test
    public void fansShowBothLevelsUnderTheCentresHeader() {
        loginAs("1");
        MainActivity main = centre();
        View centre = centreView(main);
        waitUntil(() -> texts(centre).contains("要问劵演示用户"));
        centre.findViewById(R.id.fansRel).performClick();
        // Here the started intent is launched for real so the fans screen can be inspected.
        FansActivity fans = launch(FansActivity.class, nextStarted(main));
        RecyclerView list = fans.findViewById(R.id.recyclerL);
        waitUntil(() -> texts(list).contains("李四"));
        assertEquals("6", ((TextView) fans.findViewById(R.id.fansNumTV)).getText().toString());
        assertEquals("我的上级：无", ((TextView) fans.findViewById(R.id.extentPeoTV)).getText().toString());
        // Three first-level fans. btn2 switches the same list to the second level, which also
        // holds three and none from the first.
        assertEquals(3, list.getAdapter().getItemCount());

        fans.findViewById(R.id.btn2).performClick();
        waitUntil(() -> texts(list).contains("钱七"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("孙八") && !texts(list).contains("李四"));
    }

    @Test
    public void inviteShowsPostersCopiesTheTextAndPreviewsATappedPoster() {
        loginAs("1");
        InviteFriendActivity invite = launch(InviteFriendActivity.class);
        ViewPager pager = invite.findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());

        // tap idles the looper, so the copy's toast has been posted before it is read.
        tap(invite.findViewById(R.id.copyCodeTV));
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text holds the registration link with the invite code, plus the code between
        // " ∞" and "∞ ", which MainActivity.onResume leaves on the clipboard.
        assertTrue(copied, copied.contains("下载链接：" + base() + "/reg.aspx?code=YWQ001\n"));
        assertTrue(copied, copied.contains(" ∞YWQ001∞ "));
        assertEquals("复制成功", toast());

        // Tapping the second poster opens the preview at index 1, with the whole list and image
        // paths made absolute.
        pager.getChildAt(1).performClick();
        Intent preview = nextStarted(invite);
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("imgPos", -1));
        List<?> imgs = (List<?>) preview.getSerializableExtra("imgLs");
        assertEquals(base() + "/img/poster2.png", ((ImageBean) imgs.get(1)).getImg());
    }

    @Test
    public void shareWithNoPosterYetDoesNothing() {
        loginAs("1");
        // No posters on the server and storage permissions granted, so sharing gets as far as
        // needing a poster.
        server.store().posters.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        InviteFriendActivity invite = launch(InviteFriendActivity.class);
        tap(invite, R.id.shareUrlTV);
        // The first tap shows a dialog that closes when its request ends. A second tap with the
        // poster list still empty must leave the screen open.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(invite, R.id.shareUrlTV);
        assertFalse(invite.isFinishing());
    }
}
