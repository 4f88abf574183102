package com.garvitec.cyx.mytool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (userId, phone, clientId, fristG) in one preferences file.
 */
public class SharePUtils {

    private static final String FILE_NAME = "config";

    /**
     * "" for a key never written, so callers can send the value as it is.
     */
    public static String getString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }
}
