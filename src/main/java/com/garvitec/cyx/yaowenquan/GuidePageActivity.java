/*
 * Pages through three full-screen guide images in a ViewPager. A button that ends the guide
 * appears only on the final page. Pages are built and torn down on demand by an inline adapter.
 */
package com.garvitec.cyx.yaowenquan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvitec.cyx.mytool.SharePUtils;

/**
 * Guide pages shown on the first launch. "立即体验" on the last page records the visit ("fristG" =
 * "1", read by StartActivity) and opens MainActivity.
 */
public class GuidePageActivity extends Activity {

    /**
     * Drawable ids in page order. The pager's count and the last-page test both come from this
     * array's length, so adding an image lengthens the guide and moves the button with it.
     */
    int[] guideImgLs = {R.mipmap.a1, R.mipmap.a2, R.mipmap.a3};

    ViewPager viewpager;
    TextView experienceTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        experienceTV = (TextView) findViewById(R.id.experienceTV);

        // Each page is a plain ImageView that also serves as its own key object, which is why
        // isViewFromObject compares by identity.
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guideImgLs.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GuidePageActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(guideImgLs[position]);
                // The ViewPager does not attach pages itself: instantiateItem must add the view to
                // the container and destroyItem must remove it, or pages pile up or never appear.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // onPageSelected fires only when the page changes, so on the first page the button keeps
        // whatever visibility the layout gives it.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The button shows on the last page only.
                experienceTV.setVisibility(position == guideImgLs.length - 1 ? View.VISIBLE : View.GONE);
            }
        });

        experienceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePUtils.putString(GuidePageActivity.this, "fristG", "1");
                startActivity(new Intent(GuidePageActivity.this, MainActivity.class));
                // Finishing takes the guide off the back stack, so Back from MainActivity does not
                // return here.
                finish();
            }
        });
    }
}
