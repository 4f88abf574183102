/*
 * Loads an image URL into an ImageView through GlideApp, keeps every kind of data in the disk
 * cache, and rounds the bitmap's corners with GlideRoundTransform at 5; both static methods build
 * this same request.
 */
package com.garvitec.cyx.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.component.glide.GlideRoundTransform;

public class ImageLoad {

    /**
     * Glide.with binds the request to the lifecycle of the given context.
     */
    public static void loadL(Context context, String url, ImageView img){
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 5)))
                .into(img);
    }
    //圆角度
    public static void load(Context context, String url, ImageView img){
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 5)))
                .into(img);
    }
}
