package com.garvitec.cyx.mytool;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission check. The screens do not handle onRequestPermissionsResult, so a missing
 * permission is asked for and reported as failed at once; the user taps again once it is granted.
 */
public class PermissionUtils {

    private static PermissionUtils instance;

    private PermissionUtils() {
    }

    public static synchronized PermissionUtils getInstance() {
        if (instance == null) {
            instance = new PermissionUtils();
        }
        return instance;
    }

    /**
     * onSucc(requestCode) when every permission is granted; otherwise asks for the missing ones
     * and calls onFail(requestCode).
     */
    public void checkPermission(Activity activity, int requestCode, String[] permissions, PCallBack callBack) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callBack.onSucc(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
            callBack.onFail(requestCode);
        }
    }

    public interface PCallBack {
        void onSucc(int requestCode);

        void onFail(int requestCode);
    }
}
