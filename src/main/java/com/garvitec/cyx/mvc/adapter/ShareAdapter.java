/*
 * Binds ShareBean entries into rows that show a name and an icon loaded through Glide from
 * getIconId. Each onBind looks up the row's views, fills them, and gives the row container a new
 * OnClick holding the bound position. A click reports that position to the listener set through
 * setOnItemClickListener, and does nothing while none is set.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.mvc.bean.ShareBean;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class ShareAdapter extends BaseRecAdapter<ShareBean> {
    private Context context;

    public ShareAdapter(Context context, List<ShareBean> data, int mlayoutId) {
        super(context, data, mlayoutId);
        this.context = context;
    }

    /**
     * Reassigned on every bind, so these fields point at the most recently bound row's views.
     */
    private LinearLayout itemLin;
    private TextView nameTV;
    private ImageView imgView;

    @Override
    public void onBind(BaseHolder holder, ShareBean mbean, int pos) {
        nameTV = (TextView) holder.getView(R.id.nameTV);
        imgView = (ImageView) holder.getView(R.id.imgView);
        itemLin = (LinearLayout) holder.getView(R.id.itemLin);
        itemLin.setOnClickListener(new OnClick(pos));
        nameTV.setText(mbean.getName());
        // Both the disk cache and the memory cache are bypassed, so every bind loads the icon
        // again from its source.
        GlideApp.with(context).load(mbean.getIconId()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgView);
    }
    // 自定义监听器
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int pos);
        void onItemLongClick(View v, int pos);
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /*自定义点击事件*/
    public class OnClick implements View.OnClickListener {
        private int mpos;

        /**
         * Captures the position at bind time; a row that moves keeps its old position until it is
         * bound again.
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
