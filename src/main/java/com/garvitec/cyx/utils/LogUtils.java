package com.garvitec.cyx.utils;

import android.util.Log;

/**
 * Log lines of the app, all under one tag.
 */
public class LogUtils {

    private static final String TAG = "cyx";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
