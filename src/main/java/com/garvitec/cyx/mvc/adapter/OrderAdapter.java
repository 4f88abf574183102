/*
 * Shows each OrderInfo as a row with a product image and a title that starts with a platform
 * badge, followed by the creation date, order number, amount spent and estimated commission. The
 * constructor builds two badge spans once. onBind picks one of them from the item's type, appends
 * the URL-decoded title and "...", and fills the other texts. The row container and copyOrderNumTV
 * each get an OnClick with the bound position. The registered listener tells them apart by the
 * View it receives.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.mvc.bean.OrderInfo;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.net.URLDecoder;
import java.util.List;

public class OrderAdapter extends BaseRecAdapter<OrderInfo> {
    private Context context;

    private LinearLayout itemLin;
    private TextView copyOrderNumTV;
    private ImageView proImg;
    private TextView proNameTV, timeTV, orderNumsTV, consPriceTV, estiPriceTV;

    /**
     * The badge drawables and spans are built once in the constructor and shared by every row. The
     * same SpannableString instance is appended on each bind.
     */
    private Drawable drawable01;
    SpannableString spannableString01;
    ImageSpan imageSpan01;

    private Drawable drawable02;
    SpannableString spannableString02;
    ImageSpan imageSpan02;

    public OrderAdapter(Context context, List<OrderInfo> list, int resLayoutId) {
        super(context, list, resLayoutId);
        this.context = context;

        drawable01 = context.getResources().getDrawable(R.mipmap.img_tianmao);
        // A Drawable's bounds start out empty, so without setBounds the ImageSpan would draw
        // nothing. Here the bounds are set to the drawable's minimum width and height.
        drawable01.setBounds(0, 0, drawable01.getMinimumWidth(), drawable01.getMinimumHeight());
        // The four characters "pics" are placeholder text: the span covers all of them (from 0 to
        // length 4), so the image is drawn in their place.
        spannableString01 = new SpannableString("pics");
        // ALIGN_BASELINE lines up the bottom of the badge with the text baseline.
        imageSpan01 = new ImageSpan(drawable01, ImageSpan.ALIGN_BASELINE);
        spannableString01.setSpan(imageSpan01, 0, spannableString01.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        drawable02 = context.getResources().getDrawable(R.mipmap.img_taobao);
        drawable02.setBounds(0, 0, drawable02.getMinimumWidth(), drawable02.getMinimumHeight());
        spannableString02 = new SpannableString("pics");
        imageSpan02 = new ImageSpan(drawable02, ImageSpan.ALIGN_BASELINE);
        spannableString02.setSpan(imageSpan02, 0, spannableString02.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onBind(BaseHolder baseHolder, OrderInfo item, int position) {
        itemLin = (LinearLayout) baseHolder.getView(R.id.itemLin);
        copyOrderNumTV = (TextView) baseHolder.getView(R.id.copyOrderNumTV);
        proImg = (ImageView) baseHolder.getView(R.id.proImg);
        proNameTV = (TextView) baseHolder.getView(R.id.proNameTV);
        timeTV = (TextView) baseHolder.getView(R.id.timeTV);
        orderNumsTV = (TextView) baseHolder.getView(R.id.orderNumsTV);
        consPriceTV = (TextView) baseHolder.getView(R.id.consPriceTV);
        estiPriceTV = (TextView) baseHolder.getView(R.id.estiPriceTV);
        itemLin.setOnClickListener(new OnClick(position));
        // The two views get separate OnClick objects with the same position. The View passed to
        // onItemClick shows which one was tapped.
        copyOrderNumTV.setOnClickListener(new OnClick(position));
        // The product image is decoded at 150 by 150 pixels and skips the memory cache; both the
        // source and the result go to the disk cache.
        GlideApp.with(context).load(item.getImg())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(150, 150)
                .into(proImg);
        // A type of "0" gets the img_taobao badge. Any other value, including null, gets the
        // img_tianmao badge. Apart from the badge, both branches do the same steps.
        if ("0".equals(item.getType())) {
            // Clearing first matters because append adds to the current text. Without it, a row
            // whose views are reused would gain another badge and title on each bind.
            proNameTV.setText("");
            proNameTV.append(spannableString02);//淘宝
            // URLDecoder.decode turns percent escapes and '+' back into characters; for example,
            // "Red%20Dress" becomes "Red Dress".
            String content = URLDecoder.decode(item.getTitle());
            proNameTV.append(content);
            // "..." is added after every title, whatever its length.
            proNameTV.append("...");
        } else {
            proNameTV.setText("");
            proNameTV.append(spannableString01);//天猫
            String content = URLDecoder.decode(item.getTitle());
            proNameTV.append(content);
            proNameTV.append("...");
        }
        // The labels mean "creation date", "order number", "amount spent" and "estimated
        // commission". Each value is joined to its label as given.
        timeTV.setText("创建日期：" + item.getPudate());
        orderNumsTV.setText("订单号：" + item.getOrderId());
        consPriceTV.setText("消费金额：¥" + item.getMoney());
        estiPriceTV.setText("预估佣金：¥" + item.getYjMoney());
    }

    /**
     * Null until setOnItemClickListener is called. OnClick checks it on each tap, so taps made
     * before it is set are dropped.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public class OnClick implements View.OnClickListener {
        /**
         * The position captured at bind time. It is shared by the row click and the copy click for
         * the same row.
         */
        private int mpos;

        public OnClick(int mpos) {
            this.mpos = mpos;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mpos);
            }
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
