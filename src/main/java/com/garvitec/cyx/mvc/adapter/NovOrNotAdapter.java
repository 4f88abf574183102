/*
 * Shows each NovGuiInfo as a full-width banner image with a title and a date below it. Before
 * every image load, onBind sizes the image view to the width from ControlScale at a 0.45 height
 * ratio. It then shows or hides the date according to the adapter-wide novOrNot mode, which
 * setNovOrNot changes. Taps on the row container go through OnClick, with the bound position, to
 * the listener from setOnItemClickListener, if one is set.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.mvc.bean.NovGuiBean;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.mytool.ControlScale;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class NovOrNotAdapter extends BaseRecAdapter<NovGuiBean.NovGuiInfo> {
    private Context context;
    /**
     * Display mode read in onBind. 1 hides the date, 2 shows it, and any other value, including
     * the default 0, leaves the date's visibility unchanged. A change affects only rows bound
     * after it, so the caller must rebind existing rows to apply it everywhere.
     */
    private int novOrNot = 0;

    public int getNovOrNot() {
        return novOrNot;
    }

    public void setNovOrNot(int novOrNot) {
        this.novOrNot = novOrNot;
    }

    private LinearLayout itemLin;
    private ImageView iconImg;
    private TextView titleTV, timeTV;

    public NovOrNotAdapter(Context context, List<NovGuiBean.NovGuiInfo> list, int resLayoutId) {
        super(context, list, resLayoutId);
        this.context = context;
    }

    @Override
    public void onBind(BaseHolder baseHolder, NovGuiBean.NovGuiInfo item, int position) {
        itemLin = (LinearLayout) baseHolder.getView(R.id.itemLin);
        titleTV = (TextView) baseHolder.getView(R.id.titleTV);
        timeTV = (TextView) baseHolder.getView(R.id.timeTV);
        iconImg = (ImageView) baseHolder.getView(R.id.iconImg);
        itemLin.setOnClickListener(new OnClick(position));
        // The existing layout params are modified in place: the width becomes
        // ControlScale.getWidth(context), and the height becomes 45% of that, truncated. For
        // example, a width of 1080 gives (int) 486.0 = 486, and a width of 1081 gives (int) 486.45
        // = 486.
        ViewGroup.LayoutParams lp = iconImg.getLayoutParams();
        lp.width = ControlScale.getWidth(context);
        lp.height = (int) (ControlScale.getWidth(context) * 0.45);
        // Passing the params back to setLayoutParams makes the view apply the new size before
        // Glide loads the image into it.
        iconImg.setLayoutParams(lp);
        // Skips Glide's memory cache and keeps both the source and the result on disk.
        GlideApp.with(context).load(item.getImg())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iconImg);
        titleTV.setText(item.getTitle());
        timeTV.setText(item.getPudate());
        // Only the exact values 1 and 2 are handled; both are checked on every bind.
        if (novOrNot == 1) {
            timeTV.setVisibility(View.GONE);
        } else if (novOrNot == 2) {
            timeTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by all rows. It is read when a tap happens, so setting it later still takes effect.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public class OnClick implements View.OnClickListener {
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
