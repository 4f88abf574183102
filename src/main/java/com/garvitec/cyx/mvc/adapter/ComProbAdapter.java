/*
 * Shows the title of each ComProbInfo in a row and passes taps on the row container to an optional
 * listener, along with the position the row was bound at. onBind fetches the views, attaches a new
 * OnClick and sets the text. setOnItemClickListener supplies the receiver, and OnClick forwards a
 * tap only when one is set.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvitec.cyx.mvc.bean.ComProbBean;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.util.List;

public class ComProbAdapter extends BaseRecAdapter<ComProbBean.ComProbInfo> {
    private Context context;

    private LinearLayout itemLin;
    private TextView titleTV;

    public ComProbAdapter(Context context, List<ComProbBean.ComProbInfo> list, int resLayoutId) {
        super(context, list, resLayoutId);
        this.context = context;
    }

    @Override
    public void onBind(BaseHolder baseHolder, ComProbBean.ComProbInfo item, int position) {
        itemLin = (LinearLayout) baseHolder.getView(R.id.itemLin);
        titleTV = (TextView) baseHolder.getView(R.id.titleTV);
        // A new OnClick is created on each bind, so the container always reports the position of
        // its latest bind.
        itemLin.setOnClickListener(new OnClick(position));
        titleTV.setText(item.getTitle());
    }

    /**
     * Read by OnClick when each click happens; while it is null, clicks are dropped silently.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        /**
         * Implementers must supply both methods, although OnClick only ever calls onItemClick.
         */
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
