package com.garvitec.cyx.utils;

public class MobileUtils {

    /**
     * Hides the middle four characters: "13812345678" gives "138****5678". Text shorter than
     * four characters, or null (no account bound), comes back as it is.
     */
    public static String midleReplaceStar(String str) {
        if (str == null || str.length() < 4) {
            return str;
        }
        int start = (str.length() - 4) / 2;
        return str.substring(0, start) + "****" + str.substring(start + 4);
    }
}
