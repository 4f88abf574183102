// Stand-in for com.lzy.imagepicker.ImagePicker (ImagePicker): the picker's settings and result keys.
// ImageGridActivity returns the chosen images with RESULT_CODE_ITEMS under EXTRA_RESULT_ITEMS.
package com.lzy.imagepicker;

public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker sInstance;

    /** Most images one pick may return; a tap in ImageGridActivity returns one, within any limit. */
    private int selectLimit = 1;

    public static ImagePicker getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }
}
