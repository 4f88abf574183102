/*
 * Drives the password, SMS-code, WeChat and logout screens with Robolectric against the backend
 * that AppTest starts. The tests check stored preferences, toasts and the result each screen
 * returns. Each login screen is launched with the intent its caller started for a result. Its
 * result is then handed back to that caller, to check that the caller passes jumpWhere "5" on. The
 * helpers started and assertReturnsJumpWhere5 hold the checks the tests share.
 */
package com.garvitec.cyx;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garvitec.cyx.mvc.fcenter.SetUpActivity;
import com.garvitec.cyx.mvc.logreg.LoginActivity;
import com.garvitec.cyx.mvc.logreg.PhoneLogActivity;
import com.garvitec.cyx.mvc.logreg.RegisterActivity;
import com.garvitec.cyx.mvc.logreg.SmsCodeLogActivity;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.yaowenquan.MainActivity;
import com.garvitec.cyx.yaowenquan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13-16: logging in with a password, an SMS code or WeChat, and logging out. */
public class AccountTest extends AppTest {

    /**
     * Pops the next activity the given one started for a result and checks its class and request
     * code; because it is removed from the queue, each call examines a later start.
     */
    private static ShadowActivity.IntentForResult started(Activity a, Class<?> type, int requestCode) {
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next;
    }

    /**
     * The shared success check: the screen has finished with RESULT_OK and a result whose
     * jumpWhere is "5", the value MainActivity answers by showing the 我的 tab.
     */
    private static void assertReturnsJumpWhere5(Activity a) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("5", shadowOf(a).getResultIntent().getStringExtra("jumpWhere"));
    }

    @Test
    public void phoneLoginStoresTheUserAndTheLoginScreenPassesJumpWhereOn() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.phoneLogLin);
        // 31 is the request code LoginActivity must use for the phone screen.
        ShadowActivity.IntentForResult toPhone = started(login, PhoneLogActivity.class, 31);
        PhoneLogActivity phone = launch(PhoneLogActivity.class, toPhone.intent);
        type(phone, R.id.phoneET, "13800000000");
        type(phone, R.id.passET, "123456");
        tap(phone, R.id.loginTV);
        // Login runs a network request, so the test runs the looper until the screen finishes.
        waitUntil(phone::isFinishing);
        assertEquals("1", SharePUtils.getString(phone, "userId"));
        assertEquals("13800000000", SharePUtils.getString(phone, "phone"));
        // No password is expected to be kept: pass must read back as an empty string.
        assertEquals("", SharePUtils.getString(phone, "pass"));
        assertReturnsJumpWhere5(phone);

        // Feeding the phone screen's result back to LoginActivity checks that it passes the same
        // jumpWhere on to its own caller.
        shadowOf(login).receiveResult(toPhone.intent, Activity.RESULT_OK, shadowOf(phone).getResultIntent());
        assertReturnsJumpWhere5(login);
    }

    @Test
    public void phoneLoginRefusesEmptyFieldsAndAWrongPassword() {
        PhoneLogActivity phone = launch(PhoneLogActivity.class);
        // Empty fields are refused before any request, so their toasts exist right after the tap;
        // the wrong password needs a server round trip and is polled for.
        tap(phone, R.id.loginTV);
        assertEquals("请输入手机号", toast());
        type(phone, R.id.phoneET, "13800000000");
        tap(phone, R.id.loginTV);
        assertEquals("请输入密码", toast());
        type(phone, R.id.passET, "654321");
        tap(phone, R.id.loginTV);
        waitUntil(() -> "手机号或密码错误".equals(toast()));
        assertFalse(phone.isFinishing());
        assertEquals("", SharePUtils.getString(phone, "userId"));
    }

    @Test
    public void smsCodeLoginCountsDownAndLogsIn() {
        PhoneLogActivity phone = launch(PhoneLogActivity.class);
        tap(phone, R.id.codeLogTV);
        // 32 is the request code the phone screen must use for the SMS screen.
        ShadowActivity.IntentForResult toSms = started(phone, SmsCodeLogActivity.class, 32);
        SmsCodeLogActivity sms = launch(SmsCodeLogActivity.class, toSms.intent);
        type(sms, R.id.phoneET, "13800000000");
        tap(sms, R.id.pnextTV);
        waitUntil(() -> sms.findViewById(R.id.codeLin).getVisibility() == View.VISIBLE);
        // After 55 seconds the countdown is still running and the button is disabled. After 5 more
        // it has reset, so the countdown lasts more than 55 and at most 60 seconds.
        ShadowLooper.idleMainLooper(55, TimeUnit.SECONDS);
        assertTrue(text(sms, R.id.codeTV).endsWith("秒后重新获取"));
        assertFalse(sms.findViewById(R.id.codeTV).isClickable());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("获取验证码", text(sms, R.id.codeTV));
        assertTrue(sms.findViewById(R.id.codeTV).isClickable());

        // lastCode is the code the backend issued for this phone, so the test types what a user
        // would receive.
        type(sms, R.id.codeET, server.lastCode("13800000000"));
        tap(sms, R.id.cnextTV);
        waitUntil(sms::isFinishing);
        assertEquals("1", SharePUtils.getString(sms, "userId"));
        assertReturnsJumpWhere5(sms);
        shadowOf(phone).receiveResult(toSms.intent, Activity.RESULT_OK, shadowOf(sms).getResultIntent());
        assertReturnsJumpWhere5(phone);
    }

    @Test
    public void smsCodeLoginRefusesBadPhonesAndCodes() {
        SmsCodeLogActivity sms = launch(SmsCodeLogActivity.class);
        tap(sms, R.id.pnextTV);
        assertEquals("请输入手机号", toast());
        // A number starting with 2 is refused locally. 13999999999 is well formed but has no
        // account, and only the backend can report that, hence the wait.
        type(sms, R.id.phoneET, "23800000000");
        tap(sms, R.id.pnextTV);
        assertEquals("手机号不合法", toast());
        type(sms, R.id.phoneET, "13999999999");
        tap(sms, R.id.pnextTV);
        waitUntil(() -> "该手机号未注册".equals(toast()));

        type(sms, R.id.phoneET, "13800000000");
        tap(sms, R.id.pnextTV);
        waitUntil(() -> sms.findViewById(R.id.codeLin).getVisibility() == View.VISIBLE);
        tap(sms, R.id.cnextTV);
        assertEquals("请输入验证码", toast());
        // Adds one to the issued code, wraps at a million and pads to six digits: 123456 becomes
        // 123457 and 999999 becomes 000000, so the result is always a wrong six-digit code.
        type(sms, R.id.codeET, String.format("%06d", (Integer.parseInt(server.lastCode("13800000000")) + 1) % 1000000));
        tap(sms, R.id.cnextTV);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(sms.isFinishing());
        assertEquals("", SharePUtils.getString(sms, "userId"));
    }

    @Test
    public void wechatLoginNeedsAClientIdAndFailsAuthorisationWithoutLoggingIn() {
        LoginActivity login = launch(LoginActivity.class);
        // The first tap comes with no clientId stored and the second with one. After both, no
        // toast, dialog, started activity or stored user may follow, and the screen stays open.
        tap(login, R.id.wechatLogLin);
        SharePUtils.putString(context(), "clientId", "cid-1");
        tap(login, R.id.wechatLogLin);
        assertNull(toast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", SharePUtils.getString(login, "userId"));

        tap(login, R.id.registerTV);
        // 33 is the register screen's request code; a RESULT_OK with jumpWhere "5" from it must be
        // passed on just like a login.
        ShadowActivity.IntentForResult toRegister = started(login, RegisterActivity.class, 33);
        shadowOf(login).receiveResult(toRegister.intent, Activity.RESULT_OK, new Intent().putExtra("jumpWhere", "5"));
        assertReturnsJumpWhere5(login);
    }

    @Test
    public void logoutClearsTheUserAndTheMainScreenShowsHome() {
        // The user id is stored before MainActivity starts, so the centre tab loads its logged-in
        // view.
        loginAs("1");
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.tabCenterTV);
        Fragment center = main.getSupportFragmentManager().findFragmentByTag("tab4");
        // centerScroll becoming visible means the user's data has loaded.
        waitUntil(() -> center.getView().findViewById(R.id.centerScroll).getVisibility() == View.VISIBLE);
        tap(center.getView().findViewById(R.id.setUpTV));
        // SetUpActivity is started from the fragment but through MainActivity with REQ_SET_UP, so
        // its result reaches MainActivity.onActivityResult.
        ShadowActivity.IntentForResult toSetUp = started(main, SetUpActivity.class, MainActivity.REQ_SET_UP);

        SetUpActivity setUp = launch(SetUpActivity.class, toSetUp.intent);
        tap(setUp, R.id.loginOutTV);
        assertEquals("", SharePUtils.getString(setUp, "userId"));
        assertTrue(setUp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setUp).getResultCode());
        assertEquals("1", shadowOf(setUp).getResultIntent().getStringExtra("whereId"));

        // whereId "1" makes MainActivity show tab 0 and post refreshCenter. Idling runs the
        // committed fragment transaction before the hidden states are checked.
        shadowOf(main).receiveResult(toSetUp.intent, Activity.RESULT_OK, shadowOf(setUp).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
        assertTrue(center.isHidden());
        // Although hidden, the centre fragment has already switched to the login prompt in answer
        // to refreshCenter.
        assertEquals(View.VISIBLE, center.getView().findViewById(R.id.loginLin).getVisibility());
    }
}
