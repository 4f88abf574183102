package com.garvitec.cyx.utils;

public class StringUtils {

    /**
     * The text between the first start marker and the next end marker after it:
     * subString("码 ∞AB12∞ 下", " ∞", "∞ ") gives "AB12". "" when either marker is missing.
     */
    public static String subString(String str, String start, String end) {
        int startIndex = str.indexOf(start);
        if (startIndex < 0) {
            return "";
        }
        startIndex += start.length();
        int endIndex = str.indexOf(end, startIndex);
        if (endIndex < 0) {
            return "";
        }
        return str.substring(startIndex, endIndex);
    }

    /**
     * True when the price is absent: null, blank, or a number equal to zero ("0", "0.00").
     */
    public static boolean isSpacePrice(String price) {
        if (price == null || price.trim().length() == 0) {
            return true;
        }
        try {
            return Double.parseDouble(price.trim()) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
