/*
 * Builds one full-screen ImageView per page for the photo preview. It loads each image with Glide
 * and reports a tap as the fraction of the view where it landed. For each view, a touch listener
 * records the point and the click listener that follows reads it. Touch and click share a
 * two-element array, so the pair must stay together.
 */
package com.garvitec.cyx.control;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.mvc.bean.ImageBean;

import java.util.List;

/**
 * Full-screen pages of the photo preview, one ImageView per ImageBean. A tap on a photo is passed
 * to the PhotoViewClickListener with the tap's place as fractions of the view's width and height.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private Context context;
    private List<ImageBean> imgLs;
    private PhotoViewClickListener listener;

    public PhotoPagerAdapter(Context context, List<ImageBean> imgLs) {
        this.context = context;
        // The list is held by reference, so getCount reflects its current size. After changing the
        // list, call notifyDataSetChanged.
        this.imgLs = imgLs;
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return imgLs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is created every time a page is instantiated. Nothing is reused, so a page
        // scrolled back into range loads its image again.
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideApp.with(context).load(imgLs.get(position).getImg()).into(imageView);
        // The last touch point, kept for the click that follows it.
        final float[] touch = new float[]{0.5f, 0.5f};
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The point is divided by the view's size. For example, a tap at x 270 on a
                // 1080-wide view gives 0.25.
                touch[0] = event.getX() / v.getWidth();
                touch[1] = event.getY() / v.getHeight();
                // Returning false leaves the event unconsumed, so the click listener still fires.
                return false;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // If a click arrives with no touch before it, the starting values give the
                    // centre (0.5, 0.5).
                    listener.OnPhotoTapListener(v, touch[0], touch[1]);
                }
            }
        });
        // The view fills the page in both directions.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface PhotoViewClickListener {
        void OnPhotoTapListener(View view, float x, float y);
    }
}
