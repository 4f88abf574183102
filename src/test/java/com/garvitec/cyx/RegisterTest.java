/*
 * Drives the registration screen's three steps (invite code, phone, SMS code) against the fake
 * server, and checks the user it creates, the saved login, the toasts and the result it hands
 * back. The invite code can be typed, taken from the clipboard text the invite screen copies, or
 * scanned from the link in that text. Events is registered on the default EventBus only around the
 * steps that post. The other tests check that bad input at each step leaves the screen open and
 * stores nothing.
 */
package com.garvitec.cyx;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.garvitec.cyx.mvc.logreg.RegisterActivity;
import com.garvitec.cyx.mvc.fcenter.InviteFriendActivity;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.yaowenquan.MainActivity;
import com.garvitec.cyx.yaowenquan.R;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: registering with an invite code (typed, copied or scanned), a phone and an SMS code. */
public class RegisterTest extends AppTest {

    /** Collects the HandleEvent messages posted while registered. */
    public static class Events {
        /**
         * Messages are kept in posting order, and the default thread mode delivers them on the
         * thread that posts.
         */
        final List<String> msgs = new ArrayList<>();

        @Subscribe
        public void on(HandleEvent event) {
            msgs.add(event.getMsg());
        }
    }

    /**
     * A step counts as shown only when it is VISIBLE, so INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void registersUnderTheInviterAndReturnsToTheCentre() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        RegisterActivity reg = launch(RegisterActivity.class);
        // Typing a known code looks up the inviter without a tap, and the inviter section then
        // shows user "1"'s name.
        type(reg, R.id.inviteCodeET, "YWQ001");
        waitUntil(() -> shown(reg, R.id.invPeoLin));
        assertEquals("要问劵演示用户", text(reg, R.id.nameTV));
        tap(reg, R.id.invNextTV);

        type(reg, R.id.phoneET, "13912345678");
        tap(reg, R.id.pnextTV);
        waitUntil(() -> shown(reg, R.id.codeLin));
        // The code step starts a countdown whose label ends with 秒后重新获取.
        assertTrue(text(reg, R.id.codeTV).endsWith("秒后重新获取"));
        // The code is read back from the fake server, which records the last code sent to each
        // phone.
        type(reg, R.id.codeET, server.lastCode("13912345678"));
        tap(reg, R.id.cnextTV);
        // Registering finishes the screen with RESULT_OK and jumpWhere "5", saves the new user's
        // id as userId and posts refreshCenter.
        waitUntil(reg::isFinishing);
        EventBus.getDefault().unregister(events);

        Store.User user = server.store().userByPhone("13912345678");
        assertEquals("1", user.inviter);
        assertEquals(user.customId, SharePUtils.getString(reg, "userId"));
        assertEquals("恭喜您注册成功", toast());
        assertTrue(events.msgs.contains("refreshCenter"));
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        assertEquals("5", shadowOf(reg).getResultIntent().getStringExtra("jumpWhere"));
    }

    @Test
    public void inviteCodeComesFromTheInvitersCopiedTextOrItsScannedLink() {
        loginAs("1");
        InviteFriendActivity invite = launch(InviteFriendActivity.class);
        waitUntil(() -> ((ViewPager) invite.findViewById(R.id.viewpager)).getAdapter() != null);
        tap(invite, R.id.copyCodeTV);
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The link starts right after the five characters of 下载链接： and runs up to the next
        // newline; it is fed later as the scan result.
        String link = copied.substring(copied.indexOf("下载链接：") + 5, copied.indexOf('\n', copied.indexOf("下载链接：")));

        // The main screen, resumed with the invite text on the clipboard, leaves it for registering.
        assertNull(nextStarted(launch(MainActivity.class)));
        // The register screen takes YWQ001 out of that clipboard text, looks up its inviter and
        // then empties the clipboard.
        RegisterActivity reg = launch(RegisterActivity.class);
        assertEquals("YWQ001", text(reg, R.id.inviteCodeET));
        waitUntil(() -> "要问劵演示用户".equals(text(reg, R.id.nameTV)));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        RegisterActivity scan = launch(RegisterActivity.class);
        tap(scan, R.id.qrCodeImg);
        // The QR button starts the capture screen for a result, and the answers are handed back by
        // hand below.
        Intent capture = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // result_type 2 is answered with the 解析二维码失败 toast, while result_type 1 with the copied
        // link fills in YWQ001 and its inviter.
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("result_type", 2));
        assertEquals("解析二维码失败", toast());
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", link));
        waitUntil(() -> "YWQ001".equals(text(scan, R.id.inviteCodeET)));
        waitUntil(() -> "要问劵演示用户".equals(text(scan, R.id.nameTV)));

        // A code that is no link closes the wait and says so.
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "YWQ001"));
        // A scanned string that is not the link gives 获取邀请码失败 and leaves no dialog showing.
        waitUntil(() -> "获取邀请码失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachStepRefusesBadInput() {
        RegisterActivity reg = launch(RegisterActivity.class);
        tap(reg, R.id.invNextTV);
        assertEquals("请输入邀请码", toast());
        type(reg, R.id.inviteCodeET, "NOSUCH");
        // An unknown code changes the next button's label to 请输入正确的邀请码, and tapping it does not
        // open the phone step.
        waitUntil(() -> "请输入正确的邀请码".equals(text(reg, R.id.invNextTV)));
        tap(reg, R.id.invNextTV);
        assertFalse(shown(reg, R.id.phoneLin));

        type(reg, R.id.inviteCodeET, "YWQ001");
        waitUntil(() -> "下一步".equals(text(reg, R.id.invNextTV)));
        tap(reg, R.id.invNextTV);
        tap(reg, R.id.pnextTV);
        assertEquals("请输入手机号", toast());
        // Ten digits starting with 2 are refused at once. 13800000000 belongs to an existing user
        // and is refused only after the server answers, so the code step stays hidden.
        type(reg, R.id.phoneET, "2391234567");
        tap(reg, R.id.pnextTV);
        assertEquals("手机号不合法", toast());
        type(reg, R.id.phoneET, "13800000000");
        tap(reg, R.id.pnextTV);
        waitUntil(() -> "该手机号已注册".equals(toast()));
        assertFalse(shown(reg, R.id.codeLin));

        type(reg, R.id.phoneET, "13912345678");
        tap(reg, R.id.pnextTV);
        waitUntil(() -> shown(reg, R.id.codeLin));
        tap(reg, R.id.cnextTV);
        assertEquals("请输入验证码", toast());
        // The wrong code is the real one plus one, wrapped at a million and padded to six digits:
        // 123456 becomes 123457 and 999999 becomes 000000.
        type(reg, R.id.codeET, String.format("%06d", (Integer.parseInt(server.lastCode("13912345678")) + 1) % 1000000));
        tap(reg, R.id.cnextTV);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(reg.isFinishing());
        // A refused code creates no user for that phone.
        assertEquals(null, server.store().userByPhone("13912345678"));
    }

    @Test
    public void goingBackFromThePhoneStepShowsOnlyTheInviteStep() {
        RegisterActivity reg = launch(RegisterActivity.class);
        type(reg, R.id.inviteCodeET, "YWQ001");
        waitUntil(() -> shown(reg, R.id.invPeoLin));
        tap(reg, R.id.invNextTV);
        // Both the return button and the back key take the phone step back to the invite step,
        // restore the 邀请码 title and keep the screen open.
        tap(reg, R.id.returnRel);
        assertFalse(shown(reg, R.id.phoneLin));
        assertTrue(shown(reg, R.id.inviteCodeLin));

        tap(reg, R.id.invNextTV);
        assertTrue(shown(reg, R.id.phoneLin));
        reg.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(shown(reg, R.id.phoneLin));
        assertTrue(shown(reg, R.id.inviteCodeLin));
        assertEquals("邀请码", text(reg, R.id.titleTV));
        assertFalse(reg.isFinishing());
    }
}
