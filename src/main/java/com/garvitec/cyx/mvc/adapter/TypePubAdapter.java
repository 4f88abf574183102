/*
 * Binds TypePubInfo entries into rows of an icon and a label. The icon is the bundled img_jingxuan
 * image when the id is "00" and comes from getImg otherwise; both are loaded through Glide with
 * GlideCircleTransform applied. whoType, set by the caller before binding, picks whether the label
 * shows getTitle (value 1) or getName (any other value). Clicks report the bound row position to
 * the listener set by setOnItemClickListener.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.component.glide.GlideCircleTransform;
import com.garvitec.cyx.component.glide.GlideRequest;
import com.garvitec.cyx.component.glide.ObjectKey;
import com.garvitec.cyx.mvc.bean.TypePubInfo;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class TypePubAdapter extends BaseRecAdapter<TypePubInfo> {
    private Context context;

    public TypePubAdapter(Context context, List<TypePubInfo> data, int mlayoutId) {
        super(context, data, mlayoutId);
        this.context = context;
    }

    /**
     * These view fields are replaced on every bind and hold the last row's views.
     */
    private LinearLayout itemTypeLin;
    private TextView nameTV;
    private ImageView iconImg;
    /**
     * The default of 0 shows names; only the value 1 switches the label to titles.
     */
    private int whoType = 0;

    public int getWhoType() {
        return whoType;
    }

    public void setWhoType(int whoType) {
        this.whoType = whoType;
    }
    @Override
    public void onBind(BaseHolder holder, TypePubInfo item, int pos) {
        itemTypeLin = (LinearLayout) holder.getView(R.id.itemTypeLin);
        nameTV = (TextView) holder.getView(R.id.nameTV);
        iconImg = (ImageView) holder.getView(R.id.iconImg);
        itemTypeLin.setOnClickListener(new OnClick(pos));

        // A null id falls to the else branch, since "00".equals(null) is false.
        if ("00".equals(item.getId())) {
            GlideRequest<Drawable> request = GlideApp.with(context).load(R.mipmap.img_jingxuan).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
            // The result of apply is kept, so the transform stays in the chain before the
            // signature is added and the load starts.
            request = request.apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)));
            // The signature is keyed on the current time in milliseconds, and the memory cache is
            // skipped for this request.
            request.apply(RequestOptions.signatureOf(new ObjectKey(System.currentTimeMillis()))).into(iconImg);
        } else {
            GlideRequest<Drawable> request = GlideApp.with(context).load(item.getImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
            request = request.apply(RequestOptions.bitmapTransform(new GlideCircleTransform(context)));
            request.apply(RequestOptions.signatureOf(new ObjectKey(System.currentTimeMillis()))).into(iconImg);
        }

        // This is read on each bind, so setWhoType must be called before the rows are bound for
        // the change to show.
        if (whoType == 1) {
            nameTV.setText(item.getTitle());
        } else {
            nameTV.setText(item.getName());
        }
    }
    // 自定义监听器
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int pos);
        void onItemLongClick(View v, int pos);
    }

    public OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /*自定义点击事件*/
    public class OnClick implements View.OnClickListener {
        private int mpos;

        /**
         * Holds the position passed to onBind; onClick reports it only if a listener is set.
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
