/*
 * Tests the set-up screen for the logged-in user "1". They cover the profile fields as displayed,
 * a new avatar chosen from the album and uploaded, and emptying the cache. setUp logs in and waits
 * until the nickname has loaded, so every test starts from a filled screen. listIn digs the
 * sheet's or grid's ListView out of a window's view tree so items can be clicked by position.
 */
package com.garvitec.cyx;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garvitec.cyx.mvc.fcenter.SetUpActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.garvitec.cyx.yaowenquan.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 30: the set-up screen (profile, avatar from the album, clear cache). */
public class SettingsTest extends AppTest {

    @Test
    public void showsTheProfileFromMy() {
        SetUpActivity setUp = setUp();
        assertEquals("要问劵演示用户", text(setUp, R.id.nickTV));
        // The phone and Alipay account are checked in their masked display form.
        assertEquals("138****0000", text(setUp, R.id.phoneTV));
        assertEquals("zhangsan****mple.com", text(setUp, R.id.alipayTV));
        assertEquals("已绑定", text(setUp, R.id.isbandATV));
        assertEquals("未绑定", text(setUp, R.id.isbandWTV));
    }

    @Test
    public void avatarFromTheAlbumIsUploaded() throws Exception {
        File pictures = context().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File photo = new File(pictures, "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real, decodable 8×8 JPEG is written, so whatever compresses the picture has
            // something it can read.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        // Kept to prove at the end that the upload did not rewrite the user's own file.
        byte[] original = Files.readAllBytes(photo.toPath());
        // Robolectric denies permissions unless they are granted, so the camera permission is
        // granted before the sheet is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SetUpActivity setUp = setUp();

        tap(setUp, R.id.headImg);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Position 1 of the action sheet is the album choice; the next assertion checks it started
        // ImageGridActivity.
        listIn(sheet.getWindow().getDecorView()).performItemClick(null, 1, 1);
        Intent pick = nextStarted(setUp);
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());

        // Robolectric only records started intents, so the picker is launched by hand with the
        // captured intent.
        ImageGridActivity grid = launch(ImageGridActivity.class, pick);
        listIn(grid.getWindow().getDecorView()).performItemClick(null, 0, 0);
        // receiveResult looks up the request code the screen used for this intent, so the screen
        // gets the grid's result as if it had returned.
        shadowOf(setUp).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // The upload is confirmed on the fake server: the user's stored image path changes to one
        // under /logo/.
        waitUntil(() -> server.store().user("1").customImg.startsWith("/logo/"));
        // The upload is a compressed copy; the user's photo stays as it was.
        assertArrayEquals(original, Files.readAllBytes(photo.toPath()));
    }

    @Test
    public void clearCacheEmptiesTheCache() throws Exception {
        SetUpActivity setUp = setUp();
        File cached = new File(setUp.getCacheDir(), "img.cache");
        assertTrue(cached.createNewFile());

        tap(setUp, R.id.clearTV);
        assertFalse(cached.exists());
        // After clearing, the size label is blank rather than showing a zero size.
        assertEquals("", text(setUp, R.id.clearNumTV));
        assertEquals("已清空缓存", toast());
    }

    private static SetUpActivity setUp() {
        loginAs("1");
        SetUpActivity setUp = launch(SetUpActivity.class);
        // A non-empty nickname means the profile response has arrived and all fields are filled.
        waitUntil(() -> text(setUp, R.id.nickTV).length() > 0);
        return setUp;
    }

    /**
     * Searches depth-first and returns the first ListView found, or null when the tree has none;
     * callers use the result directly.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
