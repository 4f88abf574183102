/*
 * Reports whether the PackageManager knows a package, returning false for a null or empty name
 * without asking it.
 */
package com.garvitec.cyx.mytool;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 作用：检查软件安装包名
 */
public class PackNameUtils {

    public static boolean checkPackage(Context context, String packageName) {
        if (packageName == null || "".equals(packageName)){
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            // Reaching this line means the lookup found the package; an unknown name ends in
            // NameNotFoundException below.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
