/*
 * Fills one row per FansInfo with an avatar image, registration time, nickname and rank name, and
 * passes taps on the row container to the listener registered through setOnItemClickListener.
 * onBind looks up the five views, attaches an OnClick holding the bound position, starts the
 * avatar load and sets the three texts. OnClick forwards a tap only when a listener is present.
 * The listener is stored on the adapter, so replacing it also affects rows that are already bound.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.component.glide.GlideCircleTransform;
import com.garvitec.cyx.mvc.bean.FansBean;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class FansAdapter extends BaseRecAdapter<FansBean.FansInfo> {
    private Context context;

    /**
     * Overwritten on each bind; outside onBind these fields refer only to the last bound row's
     * views.
     */
    private LinearLayout itemLin;
    private ImageView iconImg;
    private TextView timeTV;
    private TextView nickTV;
    private TextView memberRankTV;

    public FansAdapter(Context context, List<FansBean.FansInfo> list, int resLayoutId) {
        super(context, list, resLayoutId);
        this.context = context;
    }

    @Override
    public void onBind(BaseHolder baseHolder, FansBean.FansInfo item, int position) {
        itemLin = (LinearLayout) baseHolder.getView(R.id.itemLin);
        iconImg = (ImageView) baseHolder.getView(R.id.iconImg);
        timeTV = (TextView) baseHolder.getView(R.id.timeTV);
        nickTV = (TextView) baseHolder.getView(R.id.nickTV);
        memberRankTV = (TextView) baseHolder.getView(R.id.memberRankTV);
        itemLin.setOnClickListener(new OnClick(position));
        // The avatar bypasses Glide's memory cache but keeps both the source and the result in the
        // disk cache, so repeat loads come from disk rather than memory. GlideCircleTransform is
        // applied as the bitmap transformation through RequestOptions.
        GlideApp.with(context).load(item.getCustomImg())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)))
                .into(iconImg);
        // 注册时间 means "registration time". A single space joins it to the value, so a pudate of X
        // shows as "注册时间 X", and a null pudate shows as "null".
        timeTV.setText("注册时间 " + item.getPudate());
        nickTV.setText(item.getCustomName());
        // Shows the rank name as received. There is no fallback, so the rank text is set on every
        // bind even when the value is empty.
        memberRankTV.setText(item.getDjName());
    }

    /**
     * Null until set. OnClick checks it on each tap instead of at bind time.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public class OnClick implements View.OnClickListener {
        /**
         * The row position fixed when OnClick was created during onBind.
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
