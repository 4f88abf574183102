/*
 * Checks the information screens: the guide and notice lists, which open WebPubActivity or page
 * further; the common-problems list and its answer screen; customer service and about us, which
 * share one activity chosen by whoId; messages and the centre's unread count; the collection
 * screen; and the photo preview with its download. Tests seed or change the backend store through
 * server.store() before launching, then wait on row counts or texts. `rows`, `tapRow` and `pullUp`
 * find the recyclerL list and smartRefL layout by id, so they work on any activity using those
 * ids.
 */
package com.garvitec.cyx;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.garvitec.cyx.mvc.bean.ImageBean;
import com.garvitec.cyx.mvc.fcenter.ComProblemActivity;
import com.garvitec.cyx.mvc.fcenter.ComProblemInfoActivity;
import com.garvitec.cyx.mvc.fcenter.CustomerServiceActivity;
import com.garvitec.cyx.mvc.fcenter.MyCollActivity;
import com.garvitec.cyx.mvc.fcenter.NoviceGuideActivity;
import com.garvitec.cyx.yaowenquan.MainActivity;
import com.garvitec.cyx.yaowenquan.MessActivity;
import com.garvitec.cyx.yaowenquan.MessInfoActivity;
import com.garvitec.cyx.yaowenquan.PhotoPreviewActivity;
import com.garvitec.cyx.yaowenquan.R;
import com.garvitec.cyx.yaowenquan.WebPubActivity;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 26-29, 36, 37: guide and notices, problems, service, messages, collection, photo preview. */
public class InfoScreensTest extends AppTest {

    @Test
    public void guideRowOpensItsPageInWebPub() {
        // whoId 1 makes NoviceGuideActivity show the guide list, and whoId 2 in the next test
        // makes it show the notice list.
        NoviceGuideActivity guide = launch(NoviceGuideActivity.class,
                new Intent(context(), NoviceGuideActivity.class).putExtra("whoId", "1"));
        waitUntil(() -> rows(guide) == 3);
        assertEquals("新手指引", text(guide, R.id.titleTV));

        // The first row carries the title and gg.aspx link that WebPubActivity receives.
        tapRow(guide, 0);
        Intent web = nextStarted(guide);
        assertEquals(WebPubActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("新手必看：先领券再购物", web.getStringExtra("title"));
        String url = "http://localhost:" + server.port() + "/gg.aspx?id=g1";
        assertEquals(url, web.getStringExtra("urlLink"));

        // Launching with the received intent checks that the page shows that title and loads
        // exactly that URL in its WebView.
        WebPubActivity page = launch(WebPubActivity.class, web);
        assertEquals("新手必看：先领券再购物", text(page, R.id.titleTV));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void noticesLoadMoreAppendsTheNextPage() {
        // Once these eight type-2 notices are added, the notice list holds 12 in all: 10 on the
        // first page and 2 on the next.
        for (int i = 0; i < 8; i++) {
            Store.Notice n = new Store.Notice();
            n.id = "x" + i;
            n.type = "2";
            n.title = "公告" + i;
            n.pudate = "2026-09-01 10:00:00";
            server.store().notices.add(n);
        }
        NoviceGuideActivity notices = launch(NoviceGuideActivity.class,
                new Intent(context(), NoviceGuideActivity.class).putExtra("whoId", "2"));
        waitUntil(() -> rows(notices) == 10);
        assertEquals("官方公告", text(notices, R.id.titleTV));

        pullUp(notices);
        waitUntil(() -> rows(notices) == 12);
    }

    @Test
    public void problemRowOpensItsAnswerAndCloseAllCloses() {
        Store.Problem extra = new Store.Problem();
        extra.title = "怎么领券？";
        extra.content = "点商品的领券按钮。";
        // Pads the problem list to 11 with the same entry, so one row is left for a second page.
        while (server.store().problems.size() < 11) {
            server.store().problems.add(extra);
        }
        ComProblemActivity list = launch(ComProblemActivity.class);
        waitUntil(() -> rows(list) == 10);

        // Row 2 is a stored problem whose title and answer are checked on the info screen.
        tapRow(list, 2);
        // The info screen is launched with the intent the row started.
        ComProblemInfoActivity info = launch(ComProblemInfoActivity.class, nextStarted(list));
        assertEquals("佣金什么时候结算？", text(info, R.id.problemTV));
        assertEquals("确认收货后的次月25日结算到可提现余额。", text(info, R.id.answerTV));

        // closeAllTV finishes the info screen.
        tap(info, R.id.closeAllTV);
        assertTrue(info.isFinishing());

        // A failed load-more leaves its page to the next pull.
        failedPullThenPull(list.findViewById(R.id.smartRefL), list.findViewById(R.id.recyclerL));
        // The 11th problem appears only after the retried pull.
        waitUntil(() -> rows(list) == 11);
    }

    @Test
    public void customerServiceShowsTheWeChatNumberAndCopiesIt() {
        // whoId 1 shows customer service and whoId 2 shows about us. The version block is hidden
        // for the first and visible for the second.
        CustomerServiceActivity cs = launch(CustomerServiceActivity.class,
                new Intent(context(), CustomerServiceActivity.class).putExtra("whoId", "1"));
        // The number text arrives with the backend answer, so the test waits on it.
        waitUntil(() -> text(cs, R.id.csWechatNumTV).equals("专属客服微信：yaowenquan_kf"));
        assertEquals("专属客服", text(cs, R.id.titleTV));
        assertEquals("服务时间：每天 9:00-21:00", text(cs, R.id.serDateTV));
        assertEquals(View.GONE, cs.findViewById(R.id.versionLin).getVisibility());

        tap(cs, R.id.copyNumTV);
        ClipboardManager clip = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy puts the bare number, without its label, on the system clipboard.
        assertEquals("yaowenquan_kf", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void aboutUsShowsTheVersion() {
        CustomerServiceActivity about = launch(CustomerServiceActivity.class,
                new Intent(context(), CustomerServiceActivity.class).putExtra("whoId", "2"));
        waitUntil(() -> text(about, R.id.versionTV).equals("V1.0.0"));
        assertEquals("关于我们", text(about, R.id.titleTV));
        assertEquals(View.VISIBLE, about.findViewById(R.id.versionLin).getVisibility());
    }

    @Test
    public void readingAMessageMarksItReadAndTheCentreCountFalls() {
        loginAs("1");
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.tabCenterTV);
        // The test waits for the badge to be visible and to show 3, because the count comes from
        // the backend.
        waitUntil(() -> main.findViewById(R.id.messNumTV).getVisibility() == View.VISIBLE
                && text(main, R.id.messNumTV).equals("3"));

        tap(main, R.id.messRel);
        MessActivity mess = launch(MessActivity.class, nextStarted(main));
        // The message list holds five messages, and the badge counts three of them.
        waitUntil(() -> rows(mess) == 5);
        tapRow(mess, 0);
        Intent infoIntent = nextStarted(mess);
        assertEquals(MessInfoActivity.class.getName(), infoIntent.getComponent().getClassName());

        MessInfoActivity info = launch(MessInfoActivity.class, infoIntent);
        assertEquals("您有一笔新订单", text(info, R.id.nameTV));
        assertEquals("订单2026121722153346001已付款，预估佣金已计入收益。", text(info, R.id.contentTV));
        // Opening the message marks it read on the server, so the stored zt of the first message
        // becomes 1.
        waitUntil(() -> "1".equals(server.store().user("1").messages.get(0).zt));

        // Returning through both screens brings the centre back, and its badge must now show 2.
        tap(info, R.id.returnRel);
        tap(mess, R.id.returnRel);
        waitUntil(() -> text(main, R.id.messNumTV).equals("2"));
    }

    @Test
    public void myCollectionOpensAndCloses() {
        MyCollActivity coll = launch(MyCollActivity.class);
        assertFalse(coll.isFinishing());
        tap(coll, R.id.returnRel);
        assertTrue(coll.isFinishing());
    }

    @Test
    public void photoPreviewOpensAtThePositionAndATapCloses() {
        // `previewIntent` passes two posters with position 1, so the pager must start on the
        // second.
        PhotoPreviewActivity preview = launch(PhotoPreviewActivity.class, previewIntent());
        ViewPager pager = preview.findViewById(R.id.vp_photos);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Tapping a page image closes the preview.
        pager.getChildAt(0).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void photoDownloadNeedsStorageAndSavesTheImage() {
        PhotoPreviewActivity preview = launch(PhotoPreviewActivity.class, previewIntent());
        // Without storage permission, the download only shows a toast.
        tap(preview, R.id.downLin);
        assertEquals("请开启存储权限", toast());

        // Grants both storage permissions on the shadow application so the second tap goes ahead.
        shadowOf(preview.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(preview, R.id.downLin);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The test waits for the toast naming the public pictures directory, because the image
        // comes from the test server.
        waitUntil(() -> toast().equals("图片已保存到 " + dir.getPath()));
        // Exactly one non-empty file must be in the pictures directory.
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    /** What InviteFriendActivity hands over: the posters and the tapped one's position. */
    private Intent previewIntent() {
        // Each image points at a poster path on the test server. The ids and paths are numbered 1
        // and 2.
        ArrayList<ImageBean> imgs = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            ImageBean b = new ImageBean();
            b.setId("" + i);
            b.setImg("http://localhost:" + server.port() + "/img/poster" + i + ".png");
            imgs.add(b);
        }
        // imgPos 1 selects the second image.
        return new Intent(context(), PhotoPreviewActivity.class).putExtra("imgLs", imgs).putExtra("imgPos", 1);
    }

    private static int rows(Activity a) {
        // Counts the adapter's items, not the laid-out children, so rows still off screen are
        // included.
        return ((RecyclerView) a.findViewById(R.id.recyclerL)).getAdapter().getItemCount();
    }

    private static void tapRow(Activity a, int pos) {
        // Idling first lets a just-loaded list lay out, since findViewHolderForAdapterPosition
        // only finds a holder for a laid-out row.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.findViewById(R.id.recyclerL);
        // The click goes to itemLin inside the row, not to the row view itself.
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.itemLin).performClick();
    }

    /** A drag upwards on the list's SmartRefreshLayout, with the list scrolled to its end. */
    private static void pullUp(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerL);
        // Scrolling to the last item first puts the list at its end, so the drag counts as a
        // load-more pull.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = a.findViewById(R.id.smartRefL);
        // The drag starts at the layout's centre and moves 200 pixels up.
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        // All three events share down time t. The move comes 50 ms later and the up 100 ms later.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
    }
}
