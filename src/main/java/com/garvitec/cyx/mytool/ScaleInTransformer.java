package com.garvitec.cyx.mytool;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pager animation: the centred page is full size, its neighbours shrink toward MIN_SCALE.
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        float scale;
        if (position < -1 || position > 1) {
            scale = MIN_SCALE;
        } else {
            // position 0 is the page in the middle; -1 and 1 are the pages beside it.
            scale = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
