/*
 * Binds TypePubInfo entries into rows with a name and an icon. Glide loads the icon from getImg,
 * skips the memory cache, caches on disk with the ALL strategy, and applies GlideCircleTransform.
 * Each onBind fetches the row's views, fills them, and attaches an OnClick with the bound
 * position; OnClick calls the listener from setOnItemClickListener when one is set.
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
import com.garvitec.cyx.mvc.bean.TypePubInfo;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class TypeRightAdapter extends BaseRecAdapter<TypePubInfo> {
    private Context context;

    public TypeRightAdapter(Context context, List<TypePubInfo> data, int mlayoutId) {
        super(context, data, mlayoutId);
        this.context = context;
    }

    /**
     * Reassigned on every onBind, so these fields refer to the last bound row's views.
     */
    private LinearLayout itemRightLin;
    private TextView rightNameTV;
    private ImageView iconImg;

    @Override
    public void onBind(BaseHolder holder, TypePubInfo mbean, int pos) {
        itemRightLin = (LinearLayout) holder.getView(R.id.itemRightLin);
        rightNameTV = (TextView) holder.getView(R.id.rightNameTV);
        iconImg = (ImageView) holder.getView(R.id.iconImg);
        itemRightLin.setOnClickListener(new OnClick(pos));
        rightNameTV.setText(mbean.getName());
        // Unlike TypePubAdapter, this request applies no time-based signature, so its cache key
        // does not change from one bind to the next.
        GlideApp.with(context).load(mbean.getImg())
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)))
                .into(iconImg);
    }

    // 自定义监听器
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int pos);

        void onItemLongClick(View v, int pos);
    }

    /**
     * Null by default; OnClick checks for null before calling it, so clicks before a listener is
     * set are ignored.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /*自定义点击事件*/
    public class OnClick implements View.OnClickListener {
        private int mpos;

        /**
         * The position is captured when the row is bound and passed unchanged to onItemClick.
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
