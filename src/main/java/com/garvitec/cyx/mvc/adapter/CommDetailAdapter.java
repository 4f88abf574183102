/*
 * Renders one order record per row: order number, settlement status, URL-decoded goods name,
 * settlement amount, creation date and order amount. The settlement date appears only for settled
 * records. onBind sets every text view on each call, so nothing from an earlier bind is left
 * behind. A tap on the row container goes through OnClick, with the bound position, to the
 * listener given to setOnItemClickListener, if there is one.
 */
package com.garvitec.cyx.mvc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvitec.cyx.mvc.bean.CommDetailBean;
import com.garvitec.cyx.mytool.BaseHolder;
import com.garvitec.cyx.mytool.BaseRecAdapter;
import com.garvitec.cyx.yaowenquan.R;

import java.net.URLDecoder;
import java.util.List;

public class CommDetailAdapter extends BaseRecAdapter<CommDetailBean.ComDetInfo> {
    private Context context;

    private LinearLayout itemLin;
    private TextView orderId, orderStatusTV, titleTV, balancePriceTV,
            startTimeTV, endTimeTV, orderPriceTV;

    public CommDetailAdapter(Context context, List<CommDetailBean.ComDetInfo> list, int resLayoutId) {
        super(context, list, resLayoutId);
        this.context = context;
    }

    @Override
    public void onBind(BaseHolder baseHolder, CommDetailBean.ComDetInfo item, int position) {
        itemLin = (LinearLayout) baseHolder.getView(R.id.itemLin);
        orderId = (TextView) baseHolder.getView(R.id.orderId);
        orderStatusTV = (TextView) baseHolder.getView(R.id.orderStatusTV);
        titleTV = (TextView) baseHolder.getView(R.id.titleTV);
        balancePriceTV = (TextView) baseHolder.getView(R.id.balancePriceTV);
        startTimeTV = (TextView) baseHolder.getView(R.id.startTimeTV);
        endTimeTV = (TextView) baseHolder.getView(R.id.endTimeTV);
        orderPriceTV = (TextView) baseHolder.getView(R.id.orderPriceTV);
        itemLin.setOnClickListener(new OnClick(position));
        orderId.setText("订单号：" + item.getOrderId());
        // Any zt other than "1", including null, falls into the settled branch. Calling equals on
        // the literal keeps a null zt from throwing.
        if ("1".equals(item.getZt())) {//zt 订单状态 1 未结算
            // 未结算 means "unsettled".
            orderStatusTV.setText("未结算");
            // Cleared on purpose: if this row's views were earlier bound to a settled record, the
            // old settlement date would otherwise remain.
            endTimeTV.setText("");
        } else {
            // 已结算 means "settled". The end-time text gets the 结算日 (settlement date) prefix joined
            // directly to the value.
            orderStatusTV.setText("已结算");
            endTimeTV.setText("结算日" + item.getJsDate());
        }
        // URLDecoder.decode turns percent escapes back into characters and '+' into a space. For
        // example, "Tea%20Cup+Set" becomes "Tea Cup Set". A malformed escape such as "%G1" throws
        // IllegalArgumentException.
        titleTV.setText(URLDecoder.decode(item.getGoodsName()));
        // Values are concatenated as given: jsMoney "3.50" shows as "+ ¥3.50", and a null result
        // shows as the text "null".
        balancePriceTV.setText("+ ¥" + item.getJsMoney());
        // 创建日 means "creation date"; 订单金额 on the next line means "order amount".
        startTimeTV.setText("创建日" + item.getOrderDate());
        orderPriceTV.setText("订单金额 ¥" + item.getOrderMoney());
    }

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
