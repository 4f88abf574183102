/*
 * Binds WithRecInfo records into rows showing the date, the amount prefixed with "¥", and a status
 * word mapped from getZt. For each row, onBind reads the views from the holder, fills them, and
 * attaches an OnClick carrying the position. OnClick reports clicks to the listener set by
 * setOnItemClickListener, if there is one.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvitec.cyx.mvc.bean.WithRecordBean;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class WithRecordAdapter extends BaseRecAdapter<WithRecordBean.WithRecInfo> {
    private Context context;

    public WithRecordAdapter(Context context, List<WithRecordBean.WithRecInfo> data, int mlayoutId) {
        super(context, data, mlayoutId);
        this.context = context;
    }

    /**
     * Overwritten on each bind, so these fields hold the views of the most recently bound row.
     */
    private LinearLayout itemLin;
    private TextView timeTV;
    private TextView moneyTV;
    private TextView statusTV;

    @Override
    public void onBind(BaseHolder holder, WithRecordBean.WithRecInfo mbean, int pos) {
        itemLin = (LinearLayout) holder.getView(R.id.itemLin);
        timeTV = (TextView) holder.getView(R.id.timeTV);
        moneyTV = (TextView) holder.getView(R.id.moneyTV);
        statusTV = (TextView) holder.getView(R.id.statusTV);
        itemLin.setOnClickListener(new OnClick(pos));
        timeTV.setText(mbean.getPudate());
        // Because of string concatenation, a null amount shows as "¥null".
        moneyTV.setText("¥" + mbean.getMoney());
        // Only "1" (提现中, in progress) and "2" (成功, success) are matched; any other code, null
        // included, shows 失败 (failure).
        if ("1".equals(mbean.getZt())) {
            statusTV.setText("提现中");
        } else if ("2".equals(mbean.getZt())) {
            statusTV.setText("成功");
        } else {
            statusTV.setText("失败");
        }
    }

    // 自定义监听器
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int pos);

        void onItemLongClick(View v, int pos);
    }

    /**
     * Remains null until setOnItemClickListener is called, and clicks are dropped meanwhile.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /*自定义点击事件*/
    public class OnClick implements View.OnClickListener {
        private int mpos;

        /**
         * Keeps the position passed to onBind; onClick forwards it only when a listener is set.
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
