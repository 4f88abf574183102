/*
 * Follows the app's start: StartActivity sends a first-time user to the guide, and the guide's
 * last page stores "fristG" as "1" and opens the main screen. Once that flag is set, StartActivity
 * goes straight to MainActivity. Started intents are captured with nextStarted and launched by
 * hand.
 */
package com.garvitec.cyx;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.yaowenquan.GuidePageActivity;
import com.garvitec.cyx.yaowenquan.MainActivity;
import com.garvitec.cyx.yaowenquan.R;
import com.garvitec.cyx.yaowenquan.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the app's start. Run alone (README), it prints what the main screen shows. */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchGoesThroughTheGuideToTheMainScreen() {
        StartActivity start = launch(StartActivity.class);
        // Advancing the main looper by one second lets the start screen's delayed navigation run.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent guideIntent = nextStarted(start);
        assertEquals(GuidePageActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(start.isFinishing());

        GuidePageActivity guide = launch(GuidePageActivity.class, guideIntent);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // Jumps to the last guide page, where experienceTV leaves the guide.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        guide.findViewById(R.id.experienceTV).performClick();
        assertEquals("1", SharePUtils.getString(guide, "fristG"));

        final MainActivity main = launch(MainActivity.class, nextStarted(guide));
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("女装精选"));
        // The printout is what makes a lone run of this test show the main screen's texts.
        System.out.println("== Main screen ==\n" + texts(main.getWindow().getDecorView()));
    }

    @Test
    public void laterLaunchesGoStraightToTheMainScreen() {
        // Presetting the flag stands for a guide already finished.
        SharePUtils.putString(context(), "fristG", "1");
        StartActivity start = launch(StartActivity.class);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }
}
