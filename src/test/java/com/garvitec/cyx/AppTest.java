package com.garvitec.cyx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.Server;

import com.garvitec.cyx.mytool.SharePUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh backend stand-in, with the app's api.url setting pointing at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Server server;

    @Before
    public void startServer() {
        server = Server.start(0);
        System.setProperty("api.url", "http://localhost:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks from a main-looper task: let it run before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the step with the backend down, so that its request fails, then brings it back. */
    protected void whileDown(Runnable step) {
        int port = server.port();
        int failed = failures();
        server.stop();
        step.run();
        waitUntil(() -> failures() > failed);
        server = Server.start(port, server.store());
    }

    /** A pull up that fails with the backend down, then one with it back. */
    protected void failedPullThenPull(View smartRefL, View content) {
        whileDown(() -> Lists.pullUp(smartRefL, content));
        Lists.pullUp(smartRefL, content);
    }

    private static int failures() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cyx")) {
            n += item.type == Log.WARN ? 1 : 0;
        }
        return n;
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the demo user (or another) in as the login screens do: pref userId. */
    protected static void loginAs(String customId) {
        SharePUtils.putString(context(), "userId", customId);
    }

    /** Lets background requests finish and runs the main looper until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                assertTrue("condition not met in time", System.currentTimeMillis() < end);
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context(), type));
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A user's tap: the click, then what it queued on the main looper. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text that the view tree shows, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
