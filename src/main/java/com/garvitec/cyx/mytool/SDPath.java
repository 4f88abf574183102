package com.garvitec.cyx.mytool;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's own folder on the SD card.
 */
public class SDPath {

    /**
     * The app's files folder on external storage, or its internal files folder when no external
     * storage is mounted.
     */
    public static String getSDPath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
