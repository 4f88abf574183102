/*
 * Shows one message per MessInfo row: a type label, an icon chosen from the message's type and
 * state, the title and the date. onBind picks the label and the icon from the lx and zt strings,
 * then sets the plain texts. Taps on the row container go through OnClick, carrying the bound
 * position, to the listener from setOnItemClickListener, if one is set.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvitec.cyx.mvc.bean.MessBean;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class MessAdapter extends BaseRecAdapter<MessBean.MessInfo> {
    private Context context;

    private LinearLayout itemLin;
    private ImageView iconImg;
    private TextView typeTV, titleTV, timeTV;

    public MessAdapter(Context context, List<MessBean.MessInfo> list, int resLayoutId) {
        super(context, list, resLayoutId);
        this.context = context;
    }

    @Override
    public void onBind(BaseHolder baseHolder, MessBean.MessInfo item, int position) {
        itemLin = (LinearLayout) baseHolder.getView(R.id.itemLin);
        iconImg = (ImageView) baseHolder.getView(R.id.iconImg);
        typeTV = (TextView) baseHolder.getView(R.id.typeTV);
        titleTV = (TextView) baseHolder.getView(R.id.titleTV);
        timeTV = (TextView) baseHolder.getView(R.id.timeTV);
        itemLin.setOnClickListener(new OnClick(position));
        // Four icons come from two flags: lx "1" with zt "0" gives mess_sy, lx "1" with any other
        // zt gives mess_sw, any other lx with zt "0" gives mess_my, and otherwise mess_mw. A null
        // lx or zt counts as "any other".
        if ("1".equals(item.getLx())) {//lx 类型 1 系统
            // 系统消息 means "system message"; 收益消息 in the other branch means "earnings message".
            typeTV.setText("系统消息");
            if ("0".equals(item.getZt())) {
                // The icon is set as the view's background resource, not its image source. Every
                // branch sets one, so no icon from an earlier bind remains.
                iconImg.setBackgroundResource(R.mipmap.mess_sy);
            } else {
                iconImg.setBackgroundResource(R.mipmap.mess_sw);
            }
        } else {
            typeTV.setText("收益消息");
            if ("0".equals(item.getZt())) {
                iconImg.setBackgroundResource(R.mipmap.mess_my);
            } else {
                iconImg.setBackgroundResource(R.mipmap.mess_mw);
            }
        }
        titleTV.setText(item.getTitle());
        // The date text is shown as received, with no label added.
        timeTV.setText(item.getPudate());
    }

    /**
     * Null until setOnItemClickListener is called; while it is null, taps are ignored.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public class OnClick implements View.OnClickListener {
        /**
         * The position bound into this listener, passed unchanged to onItemClick.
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
