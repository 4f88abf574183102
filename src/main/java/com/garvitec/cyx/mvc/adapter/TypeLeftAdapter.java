/*
 * Binds TypePubInfo entries into a list of names in which the row at index selectItem is drawn on
 * white and the rest on gray_two. The caller sets the index with setSelectItem, and onBind reads
 * it while painting each row. Rows that are already bound keep their old colour until they are
 * bound again. Row clicks report the bound position to the listener stored by
 * setOnItemClickListener.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvitec.cyx.mvc.bean.TypePubInfo;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class TypeLeftAdapter extends BaseRecAdapter<TypePubInfo> {
    private Context context;

    public TypeLeftAdapter(Context context, List<TypePubInfo> data, int mlayoutId) {
        super(context, data, mlayoutId);
        this.context = context;
    }

    /**
     * Overwritten on each bind, so these fields hold the last bound row's views.
     */
    private LinearLayout itemLeftLin;
    private TextView leftNameTV;

    /**
     * Defaults to 0, so the first row is highlighted until another index is set; an index outside
     * the list highlights no row.
     */
    private int selectItem = 0;

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public void onBind(BaseHolder holder, TypePubInfo mbean, int pos) {
        itemLeftLin = (LinearLayout) holder.getView(R.id.itemLeftLin);
        leftNameTV = (TextView) holder.getView(R.id.leftNameTV);
        itemLeftLin.setOnClickListener(new OnClick(pos));
        leftNameTV.setText(mbean.getName());
        // Both branches set a colour because rows are reused; setting only the selected row would
        // leave a stale white background on another row.
        if (selectItem == pos) {
            itemLeftLin.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            itemLeftLin.setBackgroundColor(context.getResources().getColor(R.color.gray_two));
        }
    }

    // 自定义监听器
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int pos);

        void onItemLongClick(View v, int pos);
    }

    /**
     * Null until set, in which case clicks do nothing.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /*自定义点击事件*/
    public class OnClick implements View.OnClickListener {
        private int mpos;

        /**
         * Stores the position from onBind; onClick forwards it only when a listener exists.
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
