/*
 * Binds ProductInfo records into list rows: a badged, trimmed title, a product image loaded by
 * Glide, coupon, commission and discount amounts, a struck-through original price, and a sales
 * count. The constructor builds two image-span badges once, and every onBind appends one of them
 * to the title according to the record's type. typeId, set before binding, decides whether the
 * image is resized to a square. Row clicks pass through OnClick to whatever listener
 * setOnItemClickListener stored.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.component.glide.ObjectKey;
import com.garvitec.cyx.mvc.bean.ProductInfo;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.mytool.ControlScale;
import com.garvitec.cyx.yaowenquan.R;

import java.net.URLDecoder;
import java.util.List;

public class ProductAdapter extends BaseRecAdapter<ProductInfo> {
    private Context context;

    public ProductAdapter(Context context, List<ProductInfo> data, int mlayoutId) {
        super(context, data, mlayoutId);
        this.context = context;
        // Both badges are built once here, so each bind reuses the same span objects instead of
        // loading resources for every row.
        drawable01 = context.getResources().getDrawable(R.mipmap.img_tianmao);
        drawable01.setBounds(0, 0, drawable01.getMinimumWidth(), drawable01.getMinimumHeight());//这一步必须要做,否则不会显示.

        // The text "pics" only carries the span: the ImageSpan covers all four characters, so the
        // TextView draws the drawable in their place.
        spannableString01 = new SpannableString("pics");
        imageSpan01 = new ImageSpan(drawable01, ImageSpan.ALIGN_BASELINE);
        spannableString01.setSpan(imageSpan01, 0, spannableString01.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        drawable02 = context.getResources().getDrawable(R.mipmap.img_taobao);
        drawable02.setBounds(0, 0, drawable02.getMinimumWidth(), drawable02.getMinimumHeight());//这一步必须要做,否则不会显示.
        spannableString02 = new SpannableString("pics");
        imageSpan02 = new ImageSpan(drawable02, ImageSpan.ALIGN_BASELINE);
        spannableString02.setSpan(imageSpan02, 0, spannableString02.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * These view fields are overwritten on every onBind, so between binds they refer to the views
     * of the last row bound.
     */
    private LinearLayout itemLin;
    private ImageView sourceImg;
    private ImageView proImg;
    private TextView proNameTV;
    private TextView couponTV;
    private TextView estiPriceTV;
    private TextView disPriceTV;
    private TextView costPriceTV;
    private TextView saleNumsTV;

    /**
     * The default of 1 makes onBind size the product image as a square; any other value leaves the
     * layout's size alone.
     */
    private int typeId = 1;
    ViewGroup.LayoutParams lp;
    SpannableString spannableString01;
    ImageSpan imageSpan01;
    private Drawable drawable01;
    SpannableString spannableString02;
    ImageSpan imageSpan02;
    private Drawable drawable02;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public void onBind(BaseHolder holder, ProductInfo mbean, int pos) {
        itemLin = (LinearLayout) holder.getView(R.id.itemLin);
        sourceImg = (ImageView) holder.getView(R.id.sourceImg);
        proImg = (ImageView) holder.getView(R.id.proImg);
        proNameTV = (TextView) holder.getView(R.id.proNameTV);
        couponTV = (TextView) holder.getView(R.id.couponTV);
        estiPriceTV = (TextView) holder.getView(R.id.estiPriceTV);
        disPriceTV = (TextView) holder.getView(R.id.disPriceTV);
        costPriceTV = (TextView) holder.getView(R.id.costPriceTV);
        saleNumsTV = (TextView) holder.getView(R.id.saleNumsTV);
        itemLin.setOnClickListener(new OnClick(pos));

        // Example: if ControlScale.getWidth returns 1080, both width and height become 540 - 20 =
        // 520 pixels.
        if (typeId == 1) {//图片宽高设为屏幕宽度的一半
            lp = proImg.getLayoutParams();
            lp.width = (int) (ControlScale.getWidth(context) * 0.5) - 20;
            lp.height = (int) (ControlScale.getWidth(context) * 0.5) - 20;
            proImg.setLayoutParams(lp);
        }

        // Type "0" gets the img_taobao badge from spannableString02; any other value, null
        // included, gets the img_tianmao badge from spannableString01.
        if ("0".equals(mbean.getType())) {//淘宝
            // Clearing first matters because holders are reused; otherwise append would add to the
            // previous row's title.
            proNameTV.setText("");
            proNameTV.append(spannableString02);
            String content = URLDecoder.decode(mbean.getTitle());
            // Titles longer than 20 characters lose their last 10: a 30-character title keeps 20
            // and a 21-character one keeps 11, while titles of 20 or fewer are kept whole. "..."
            // is appended in every case.
            if (content.length() > 20) {
                proNameTV.append(content.substring(0, content.length() - 10));
            } else {
                proNameTV.append(content);
            }
            proNameTV.append("...");
        } else {//天猫
            proNameTV.setText("");
            proNameTV.append(spannableString01);
            String content = URLDecoder.decode(mbean.getTitle());
            if (content.length() > 20) {
                proNameTV.append(content.substring(0, content.length() - 10));
            } else {
                proNameTV.append(content);
            }
            proNameTV.append("...");
        }
        // The request skips the memory cache, is sized to 350 by 350, and carries a signature
        // keyed on the current time in milliseconds.
        GlideApp.with(context).load(mbean.getImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).override(350, 350)
                .apply(RequestOptions.signatureOf(new ObjectKey(System.currentTimeMillis())))
                .into(proImg);
        // Only the visibility depends on the amount; the coupon text below is set either way.
        if (mbean.getYhjMoney() == null || "".equals(mbean.getYhjMoney()) || "0".equals(mbean.getYhjMoney())) {
            couponTV.setVisibility(View.GONE);
        } else {
            couponTV.setVisibility(View.VISIBLE);
        }
        couponTV.setText("¥" + mbean.getYhjMoney() + "券");
        estiPriceTV.setText("预估佣金:¥" + mbean.getYMoney());
        disPriceTV.setText("¥" + mbean.getZkMoney());
        costPriceTV.setText("¥" + mbean.getYjMoney());
        // The strike-through bit is ORed into the existing paint flags, so the other flags are
        // kept. It is never cleared, so the original price is struck through on every row.
        costPriceTV.getPaint().setFlags(costPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        saleNumsTV.setText("已售" + mbean.getVolume());
    }

// 自定义监听器
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int pos);

        void onItemLongClick(View v, int pos);
    }

    /**
     * Stays null until setOnItemClickListener is called; until then OnClick ignores clicks.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /*自定义点击事件*/
    public class OnClick implements View.OnClickListener {
        private int mpos;

        /**
         * Each bind creates a new OnClick that holds the position passed to onBind, and onClick
         * reports that stored position.
         */
        public OnClick(int pos) {
            this.mpos = pos;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mpos);
            }
        }
    }
}
