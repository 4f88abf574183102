/*
 * Binds each PubBean in the list to one row: onBind finds the row container, name text and icon
 * image through the holder, shows the bean's name, loads its icon with Glide, and attaches an
 * OnClick that carries the row's position. A tap on the container goes through OnClick to the
 * listener most recently passed to setOnItemClickListener. If no listener is set, the tap does
 * nothing.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.mvc.bean.PubBean;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class CenSerAdapter extends BaseRecAdapter<PubBean> {
    /**
     * Kept from the constructor so that onBind can start Glide loads with it.
     */
    private Context context;

    /**
     * Reassigned on every bind, so these fields hold the views of the most recently bound row
     * only.
     */
    private LinearLayout itemLin;
    private TextView nameTV;
    private ImageView iconImg;

    public CenSerAdapter(Context context, List<PubBean> list, int resLayoutId) {
        super(context, list, resLayoutId);
        this.context = context;
    }

    @Override
    public void onBind(BaseHolder baseHolder, PubBean item, int position) {
        itemLin = (LinearLayout) baseHolder.getView(R.id.itemLin);
        nameTV = (TextView) baseHolder.getView(R.id.nameTV);
        iconImg = (ImageView) baseHolder.getView(R.id.iconImg);
        itemLin.setOnClickListener(new OnClick(position));
        nameTV.setText(item.getName());
        // getIconId() is passed directly to Glide's load; DiskCacheStrategy.ALL keeps both the
        // fetched data and the decoded result in Glide's disk cache.
        GlideApp.with(context).load(item.getIconId())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iconImg);
    }

    /**
     * Null until setOnItemClickListener is called. OnClick reads it at click time, so a listener
     * set after binding still receives clicks.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public class OnClick implements View.OnClickListener {
        /**
         * The position captured when the row was bound, not looked up at click time.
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
