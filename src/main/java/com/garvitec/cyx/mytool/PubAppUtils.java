/*
 * Checks the stored userId and, when it is absent, opens LoginActivity as a side effect.
 */
package com.garvitec.cyx.mytool;

import android.content.Context;
import android.content.Intent;

import com.garvitec.cyx.mvc.logreg.LoginActivity;

/**
 * 作用：公共的
 */
public class PubAppUtils {

    public static boolean isLoginApp(Context context){
        String userId = SharePUtils.getString(context,"userId");
        // Callers should stop on false, since the login screen has already been started.
        if(userId == null || "".equals(userId)){
            Intent intent = new Intent(context,LoginActivity.class);
            context.startActivity(intent);
            return false;
        }else{
            return true;
        }
    }
}
