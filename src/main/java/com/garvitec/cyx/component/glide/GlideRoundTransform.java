/*
 * Rounds image corners for Glide. The radius is given in dp, turned into px once, and then drives
 * equals, hashCode and the disk key. Two transforms with different radii therefore get separate
 * cache entries.
 */
package com.garvitec.cyx.component.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 圆角图片：圆角半径以 dp 给出。
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.garvitec.cyx.component.glide.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * Corner radius in px.
     */
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        super();
        // The dp value is scaled by screen density and rounded to whole px. For example, 5 dp at
        // density 3.0 gives 15 px, and 3 dp at density 1.5 gives 4.5, which rounds to 5.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    /**
     * Glide's roundedCorners needs a radius above 0 (a GlideRoundTransform of 0 dp is never
     * applied by the callers).
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the corners are cut on the bitmap at the size it
        // arrives.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Adding the radius keeps hashCode in line with equals, which compares radius.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes after the ID, so 15 px and 20 px never
        // share a disk entry.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
