/*
 * Checks the screens that change the nickname, password, phone and Alipay account, and the
 * suggestion screen, each opened as set-up or the centre opens it, against the fake server's store
 * for user "1". setUp logs in and waits for the set-up screen to load the user. A test then
 * launches the started intent, fills fields and reads codes back from the server. On success it
 * hands the result to set-up with receiveResult and checks the updated row. The failing paths
 * check each toast and that the store keeps its old value.
 */
package com.garvitec.cyx;

import android.content.Intent;
import android.view.View;

import com.garvitec.cyx.app.AppManager;
import com.garvitec.cyx.mvc.fcenter.ReviseAlipayActivity;
import com.garvitec.cyx.mvc.fcenter.ReviseNickActivity;
import com.garvitec.cyx.mvc.fcenter.RevisePasswordActivity;
import com.garvitec.cyx.mvc.fcenter.RevisePhoneActivity;
import com.garvitec.cyx.mvc.fcenter.SetUpActivity;
import com.garvitec.cyx.mvc.fcenter.SuggestActivity;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.yaowenquan.MainActivity;
import com.garvitec.cyx.yaowenquan.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 31-35: the revise screens opened from set-up (or the centre), and the suggestion. */
public class ReviseTest extends AppTest {

    /**
     * User "1"'s phone, which receives the password, Alipay and old-phone codes.
     */
    private static final String PHONE = "13800000000";

    @Test
    public void nickIsRenamed() {
        SetUpActivity setUp = setUp();
        tap(setUp, R.id.nickRel);
        // The intent from set-up is launched and later passed to receiveResult, so set-up gets the
        // reply to that same request.
        Intent open = nextStarted(setUp);
        ReviseNickActivity nick = launch(ReviseNickActivity.class, open);
        assertEquals("要问劵演示用户", text(nick, R.id.nickET));

        // A single space counts as no nickname.
        type(nick, R.id.nickET, " ");
        tap(nick, R.id.reviseTV);
        assertEquals("请输入昵称", toast());

        type(nick, R.id.nickET, "小明");
        tap(nick, R.id.reviseTV);
        // The rename updates both the store and AppManager.userInfo, and the screen returns
        // RESULT_OK.
        waitUntil(nick::isFinishing);
        assertEquals("小明", server.store().user("1").customName);
        assertEquals("小明", AppManager.userInfo.getCustomName());
        assertEquals(RESULT_OK, shadowOf(nick).getResultCode());

        // Handing the nick screen's result to set-up makes its nickname row show the new name.
        shadowOf(setUp).receiveResult(open, RESULT_OK, shadowOf(nick).getResultIntent());
        assertEquals("小明", text(setUp, R.id.nickTV));
    }

    @Test
    public void passwordIsChangedWithTheCode() {
        SetUpActivity setUp = setUp();
        tap(setUp, R.id.revisePassRel);
        RevisePasswordActivity pass = launch(RevisePasswordActivity.class, nextStarted(setUp));
        assertEquals(PHONE, text(pass, R.id.phoneTV));

        tap(pass, R.id.codeTV);
        // Waits both for the code to reach the server and for the countdown label ending in 秒.
        waitUntil(() -> server.lastCode(PHONE) != null && text(pass, R.id.codeTV).endsWith("秒"));
        type(pass, R.id.codeET, server.lastCode(PHONE));
        type(pass, R.id.passET, "abcdef");
        tap(pass, R.id.reviseTV);
        waitUntil(pass::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("abcdef", server.store().user("1").password);
        // After the change the password saved under pass is empty.
        assertEquals("", SharePUtils.getString(pass, "pass"));
    }

    @Test
    public void passwordRulesAndAWrongCode() {
        SetUpActivity setUp = setUp();
        tap(setUp, R.id.revisePassRel);
        RevisePasswordActivity pass = launch(RevisePasswordActivity.class, nextStarted(setUp));

        tap(pass, R.id.reviseTV);
        assertEquals("请输入验证码", toast());
        type(pass, R.id.codeET, "000000");
        tap(pass, R.id.reviseTV);
        assertEquals("请输入新密码", toast());
        type(pass, R.id.passET, "12345");
        tap(pass, R.id.reviseTV);
        assertEquals("新密码不符合要求", toast());
        // Typing 33 characters leaves 32 in the field, so input is capped at 32.
        type(pass, R.id.passET, "123456789012345678901234567890123");
        assertEquals(32, text(pass, R.id.passET).length());

        type(pass, R.id.passET, "abcdef");
        tap(pass, R.id.reviseTV);
        waitUntil(() -> "验证码错误".equals(toast()));
        // With a wrong code the store keeps the old password 123456.
        assertEquals("123456", server.store().user("1").password);
    }

    @Test
    public void phoneIsChangedInTwoStepsAndSetUpShowsIt() {
        SetUpActivity setUp = setUp();
        tap(setUp, R.id.revisePhoneRel);
        Intent open = nextStarted(setUp);
        RevisePhoneActivity phone = launch(RevisePhoneActivity.class, open);
        // The old phone is verified by code first, and only then does revPhoneLinTwo appear.
        verifyOldPhone(phone);

        type(phone, R.id.newPhoneET, "13900000009");
        tap(phone, R.id.newCodeTV);
        waitUntil(() -> server.lastCode("13900000009") != null);
        tap(phone, R.id.newVeriPTV);
        // This screen's toast reads 请输验证码, not the 请输入验证码 that other screens show.
        assertEquals("请输验证码", toast());
        type(phone, R.id.newCodeET, server.lastCode("13900000009"));
        tap(phone, R.id.newVeriPTV);
        waitUntil(phone::isFinishing);
        assertEquals("13900000009", server.store().user("1").phone);
        assertEquals(RESULT_OK, shadowOf(phone).getResultCode());

        shadowOf(setUp).receiveResult(open, RESULT_OK, shadowOf(phone).getResultIntent());
        // Set-up masks the middle four digits, so 13900000009 shows as 139****0009.
        assertEquals("139****0009", text(setUp, R.id.phoneTV));
    }

    @Test
    public void newPhoneRulesAndATakenNumber() {
        SetUpActivity setUp = setUp();
        tap(setUp, R.id.revisePhoneRel);
        RevisePhoneActivity phone = launch(RevisePhoneActivity.class, nextStarted(setUp));
        // Verifying the old phone without a code is refused before the real verification below.
        tap(phone, R.id.oldVeriPTV);
        assertEquals("请输验证码", toast());
        verifyOldPhone(phone);

        tap(phone, R.id.newCodeTV);
        assertEquals("请输入新手机号", toast());
        // Ten digits starting with 2 are refused at once, while 13800000001 belongs to another
        // user, which the server reports.
        type(phone, R.id.newPhoneET, "2390000000");
        tap(phone, R.id.newCodeTV);
        assertEquals("手机号不合法", toast());
        type(phone, R.id.newPhoneET, "13800000001");
        tap(phone, R.id.newCodeTV);
        waitUntil(() -> "该手机号已注册".equals(toast()));
    }

    @Test
    public void alipayIsChangedFromSetUp() {
        SetUpActivity setUp = setUp();
        tap(setUp, R.id.alipayRel);
        Intent open = nextStarted(setUp);
        // Opened from set-up, the Alipay screen gets whoId "23", the 修改支付宝 title and the stored
        // name filled in; opened from the centre it gets "11" and 绑定支付宝.
        assertEquals("23", open.getStringExtra("whoId"));
        ReviseAlipayActivity alipay = launch(ReviseAlipayActivity.class, open);
        assertEquals("修改支付宝", text(alipay, R.id.titleTV));
        assertEquals("张三", text(alipay, R.id.nameET));

        type(alipay, R.id.nameET, "李四");
        type(alipay, R.id.alipayNumET, "lisi@example.com");
        tap(alipay, R.id.codeTV);
        waitUntil(() -> server.lastCode(PHONE) != null);
        type(alipay, R.id.codeET, server.lastCode(PHONE));
        tap(alipay, R.id.submitTV);
        waitUntil(alipay::isFinishing);
        Store.User u = server.store().user("1");
        assertEquals("李四", u.zfbName);
        assertEquals("lisi@example.com", u.zfbCode);
        assertEquals(RESULT_OK, shadowOf(alipay).getResultCode());

        shadowOf(setUp).receiveResult(open, RESULT_OK, shadowOf(alipay).getResultIntent());
        assertEquals("lisi@e****le.com", text(setUp, R.id.alipayTV));
    }

    @Test
    public void alipayRulesAndAWrongCode() {
        SetUpActivity setUp = setUp();
        tap(setUp, R.id.alipayRel);
        ReviseAlipayActivity alipay = launch(ReviseAlipayActivity.class, nextStarted(setUp));

        // Fields are checked in the order name, account, code, and an empty name is refused even
        // when a code is requested.
        type(alipay, R.id.nameET, "");
        tap(alipay, R.id.codeTV);
        assertEquals("请输入支付宝认证的真实姓名", toast());
        type(alipay, R.id.nameET, "李四");
        type(alipay, R.id.alipayNumET, "");
        tap(alipay, R.id.submitTV);
        assertEquals("请输入支付宝账号", toast());
        type(alipay, R.id.alipayNumET, "lisi@example.com");
        tap(alipay, R.id.submitTV);
        assertEquals("请输入验证码", toast());

        type(alipay, R.id.codeET, "000000");
        tap(alipay, R.id.submitTV);
        waitUntil(() -> "验证码错误".equals(toast()));
        // A wrong code leaves the stored name 张三.
        assertEquals("张三", server.store().user("1").zfbName);
    }

    @Test
    public void alipayBoundFromTheCentreRefreshesTheCentre() {
        // The account is emptied and zfbZt set to "1" before login, so the centre's withdraw
        // button opens the screen as 绑定支付宝; binding turns zfbZt into "2".
        Store.User u = server.store().user("1");
        u.zfbZt = "1";
        u.zfbName = "";
        u.zfbCode = "";
        loginAs("1");
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.tabCenterTV);
        waitUntil(() -> main.findViewById(R.id.centerScroll).getVisibility() == View.VISIBLE);
        tap(main, R.id.withdrawTV);
        Intent open = nextStarted(main);
        assertEquals("11", open.getStringExtra("whoId"));

        ReviseAlipayActivity alipay = launch(ReviseAlipayActivity.class, open);
        assertEquals("绑定支付宝", text(alipay, R.id.titleTV));
        type(alipay, R.id.nameET, "张三");
        type(alipay, R.id.alipayNumET, "zs@example.com");
        tap(alipay, R.id.codeTV);
        waitUntil(() -> server.lastCode(PHONE) != null);
        type(alipay, R.id.codeET, server.lastCode(PHONE));
        // Events is registered only around the submit and unregistered in finally, so a failed
        // wait does not leave it on the default EventBus.
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            tap(alipay, R.id.submitTV);
            waitUntil(alipay::isFinishing);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals("绑定成功", toast());
        // Binding from the centre posts refreshCenter.
        assertTrue(events.seen.contains("refreshCenter"));
        assertEquals("2", u.zfbZt);
        assertEquals("zs@example.com", u.zfbCode);
    }

    @Test
    public void suggestionIsStored() {
        loginAs("1");
        SuggestActivity suggest = launch(SuggestActivity.class);
        // Blank content is refused and nothing is stored.
        type(suggest, R.id.contentET, "  ");
        tap(suggest, R.id.submitTV);
        assertEquals("请输入您的反馈意见", toast());
        assertTrue(server.store().suggestions.isEmpty());

        type(suggest, R.id.contentET, "希望增加更多优惠券");
        tap(suggest, R.id.submitTV);
        waitUntil(suggest::isFinishing);
        assertEquals("提交成功", toast());
        // The suggestion is stored with its text and the logged-in user's id.
        assertEquals("希望增加更多优惠券", server.store().suggestions.get(0).content);
        assertEquals("1", server.store().suggestions.get(0).customId);
    }

    /** Records the HandleEvent messages posted. */
    public static class Events {
        /**
         * Messages are kept in posting order, and the default thread mode delivers them on the
         * thread that posts.
         */
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(HandleEvent e) {
            seen.add(e.getMsg());
        }
    }

    /**
     * Shared first step of a phone change: checks the old phone shown, asks for its code, enters
     * it and waits for the second section.
     */
    private void verifyOldPhone(RevisePhoneActivity phone) {
        assertEquals(PHONE, text(phone, R.id.oldPhoneTV));
        tap(phone, R.id.codeTV);
        waitUntil(() -> server.lastCode(PHONE) != null);
        type(phone, R.id.codeET, server.lastCode(PHONE));
        tap(phone, R.id.oldVeriPTV);
        waitUntil(() -> phone.findViewById(R.id.revPhoneLinTwo).getVisibility() == View.VISIBLE);
    }

    /** AppManager.userInfo comes from my.aspx, loaded by the set-up screen as the app does. */
    private static SetUpActivity setUp() {
        loginAs("1");
        SetUpActivity setUp = launch(SetUpActivity.class);
        // A non-empty nickname row is taken as the sign that the load has finished.
        waitUntil(() -> text(setUp, R.id.nickTV).length() > 0);
        return setUp;
    }

}
