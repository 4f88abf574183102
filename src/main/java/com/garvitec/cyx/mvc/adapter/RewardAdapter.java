/*
 * Binds RewardInfo records into rows showing the date from getPudate, the memo, and the money
 * amount with a leading "+". onBind fetches each row's views from the holder, fills them, and
 * attaches an OnClick carrying the row position. OnClick forwards clicks to the listener stored by
 * setOnItemClickListener, if one is set.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvitec.cyx.mvc.bean.RewardInfo;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class RewardAdapter extends BaseRecAdapter<RewardInfo> {
    private Context context;

    public RewardAdapter(Context context, List<RewardInfo> data, int mlayoutId) {
        super(context, data, mlayoutId);
        this.context = context;
    }

    /**
     * Rewritten on every onBind, so these fields hold the views of the last row bound.
     */
    private LinearLayout itemLin;
    private TextView momeyNumTV;
    private TextView contentTV;
    private TextView timeTV;

    @Override
    public void onBind(BaseHolder holder, RewardInfo mbean, int pos) {
        itemLin = (LinearLayout) holder.getView(R.id.itemLin);
        momeyNumTV = (TextView) holder.getView(R.id.momeyNumTV);
        contentTV = (TextView) holder.getView(R.id.contentTV);
        timeTV = (TextView) holder.getView(R.id.timeTV);
        itemLin.setOnClickListener(new OnClick(pos));
        timeTV.setText(mbean.getPudate());
        contentTV.setText(mbean.getMemo());
        // Because of string concatenation, a null amount shows as "+null".
        momeyNumTV.setText("+"+mbean.getMoney());
    }


// 自定义监听器
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int pos);

        void onItemLongClick(View v, int pos);
    }

    /**
     * Null by default; clicks are dropped until a listener is set.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /*自定义点击事件*/
    public class OnClick implements View.OnClickListener {
        private int mpos;

        /**
         * The position is fixed when the row is bound; onClick passes it on only if a listener is
         * set.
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
