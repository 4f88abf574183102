package com.garvitec.cyx.app;

import com.garvitec.cyx.mvc.bean.UserInfoBean;

/**
 * Data shared between screens while the app runs.
 */
public class AppManager {

    /**
     * The signed-in user's profile (my.aspx), set by the centre tab and the set-up screen.
     */
    public static UserInfoBean userInfo;
}
