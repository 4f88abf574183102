/*
 * Reads the default display's size through the window service reached from the application
 * context, so any Context can be passed. It returns the full width, the full height, or half the
 * width used as a height for a 2:1 area.
 */
package com.garvitec.cyx.mytool;

import android.content.Context;
import android.view.WindowManager;

public class ControlScale {

    public static  int getWidth(Context mActivity) {
        Context context = mActivity.getApplicationContext();
        WindowManager wm = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }

    public static  int getHeight(Context mActivity) {
        Context context = mActivity.getApplicationContext();
        WindowManager wm = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();

        return  height;
    }

    public static  int getHeightOne(Context mActivity) {
        Context context = mActivity.getApplicationContext();
        WindowManager wm = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Integer division: a display 1080 pixels wide gives 540, and one 1081 wide also gives
        // 540.
        int height = width /2;

        return  height;
    }

}
