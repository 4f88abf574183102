/*
 * Shows the user's orders as a paged list, filtered by a status tab and optionally by a year and
 * month, and loads them through the presenter. Choosing a tab, picking a month or pulling to
 * refresh resets page to 1, and each of these calls gainOrderLs. gainOrderLs posts typeId,
 * timeStirng and page as a form. Results come back in gainOrderTos, which replaces the list for
 * page 1 and appends for later pages. showError and onError roll page back after a failed
 * load-more. typeId, timeStirng and page are shared request state that every caller of gainOrderLs
 * changes first.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.control.WCLinearLayoutManager;
import com.garvitec.cyx.mvc.adapter.OrderAdapter;
import com.garvitec.cyx.mvc.bean.OrderBean;
import com.garvitec.cyx.mvc.bean.OrderInfo;
import com.garvitec.cyx.mvc.presenter.contract.OrderContract;
import com.garvitec.cyx.mvc.presenter.person.OrderPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderActivity extends BaseActivity<OrderPerson> implements OrderContract.MainView, OrderAdapter.OnRecyclerViewItemClickListener {
    WCLinearLayoutManager mLayoutManager = null;
    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.dateChoTV)
    TextView dateChoTV;
    @BindView(R.id.btn1)
    RadioButton btn1;
    @BindView(R.id.btn2)
    RadioButton btn2;
    @BindView(R.id.btn3)
    RadioButton btn3;
    @BindView(R.id.btn4)
    RadioButton btn4;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.recyclerL)
    RecyclerView recyclerL;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;
    @BindView(R.id.recLin)
    LinearLayout recLin;
    @BindView(R.id.notdataLin)
    LinearLayout notdataLin;

    /**
     * Backs the adapter. It is only cleared and appended in place, each time followed by
     * notifyDataSetChanged, and it is never reassigned.
     */
    private List<OrderInfo> orderLs = new ArrayList<>();
    /**
     * Holds the most recent page as received, and is reassigned to the response's list each time.
     */
    private List<OrderInfo> orderLsOne = new ArrayList<>();
    OrderAdapter orderAdapter;
    /**
     * A value of 1 means the next response replaces the list; a higher value means the response is
     * appended.
     */
    private int page = 1;
    Intent intent = null;
    /**
     * Stays empty until a month is picked in setUpTime. Pull-to-refresh empties it again.
     */
    String timeStirng = "";
    /**
     * Set to "0" through "3" by tabs btn1 through btn4, and sent as the "zt" form field.
     */
    String typeId = "0";

    /**
     * Turns to 1 once any non-empty page arrives. After that, empty results no longer switch to
     * the no-data view.
     */
    int isFirstNotData = 0;

    /**
     * Each gainOrderLs call replaces this dialog, so the callbacks dismiss the one for the latest
     * request.
     */
    ProgressDialog progressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {

        // A tab change keeps the chosen month but restarts from page 1 with the new typeId.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == btn1.getId()) {
                    typeId = "0";
                    page = 1;
                    gainOrderLs();
                } else if (checkedId == btn2.getId()) {
                    typeId = "1";
                    page = 1;
                    gainOrderLs();
                } else if (checkedId == btn3.getId()) {
                    typeId = "2";
                    page = 1;
                    gainOrderLs();
                } else if (checkedId == btn4.getId()) {
                    typeId = "3";
                    page = 1;
                    gainOrderLs();
                }
            }
        });

        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerL.setLayoutManager(mLayoutManager);
        recyclerL.addItemDecoration(new RecycleDivider(mContext, LinearLayoutManager.VERTICAL, 10, R.color.white));
        orderAdapter = new OrderAdapter(this, orderLs, R.layout.list_item_order);
        recyclerL.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this);


        // Refresh drops the month filter and reloads page 1. Load-more asks for the next page with
        // the same filters.
        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                timeStirng = "";
                page = 1;
                gainOrderLs();
                // Ends the refresh animation after a fixed 1000 ms, whether or not the response
                // has arrived yet.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. On failure, showError or onError steps
                // it back, so the next pull asks for the same page again.
                page += 1;
                gainOrderLs();
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    protected void assignView() {
        titleTV.setText("订单");
        // The first load uses the defaults: typeId "0", an empty date and page 1.
        gainOrderLs();
    }

    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShortToast(this, "" + msg);
    }

    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        // This is the same rollback as in showError, but the error is only logged and no toast is
        // shown.
        if (page > 1) {
            page--;
        }
        Log.e("unu_error", "" + throwable.toString());
    }

    @Override
    public void gainOrderTos(OrderBean orderBean) {
        progressDialog.DisMiss();
        if (orderBean.getList() != null && orderBean.getList().size() > 0) {
            isFirstNotData = 1;
            notdataLin.setVisibility(View.GONE);
            recLin.setVisibility(View.VISIBLE);
            // Pages after the first append. For example, 10 rows on page 1 and 10 on page 2 leave
            // 20 rows in orderLs.
            if (page == 1) {
                orderLs.clear();
            }
            // addAll has already copied the previous page's items into orderLs, so clearing the
            // old page list leaves the shown rows intact.
            orderLsOne.clear();
            orderLsOne = orderBean.getList();
            orderLs.addAll(orderLsOne);
            orderAdapter.notifyDataSetChanged();
        } else {
            // An empty result shows the no-data view only if nothing has loaded before. Later, an
            // empty page 1, such as a month with no orders, clears the list but keeps the list
            // area visible. An empty load-more page changes nothing.
            if (isFirstNotData == 0) {
                notdataLin.setVisibility(View.VISIBLE);
                recLin.setVisibility(View.GONE);
            }
            if (page == 1) {
                orderLs.clear();
                orderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(View v, int mpos) {
        // Only the copy button inside a row is handled: it copies that row's order id to the
        // clipboard.
        if (v.getId() == R.id.copyOrderNumTV) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("tag", orderLs.get(mpos).getOrderId()));
            ToastUtils.showShortToast(this, "复制成功");
        }
    }

    @Override
    public void onItemLongClick(View v, int mpos) {

    }

    @OnClick({R.id.returnRel, R.id.dateChoTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dateChoTV:
                setUpTime();
                break;
            case R.id.returnRel:
                finish();
                break;
            default:
                break;
        }
    }

    //获取订单列表
    public void gainOrderLs() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        RequestBody requestBody;
        // The form sends customId from the stored "userId" preference, plus the current typeId,
        // month and page. The "" + prefix turns each value into a string.
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("zt", "" + typeId)
                .addFormDataPart("date", "" + timeStirng)
                .addFormDataPart("page", "" + page);
        requestBody = build.build();
        mPresenter.gainOrderBean(requestBody);
    }

    /**
     * 时间选择器
     */
    public void setUpTime() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The picker opens on the current date and is limited to the range from 1 January 2018 to
        // 31 December 2050.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置时间范围
        startDate.set(2018, Calendar.JANUARY, 1);
        endDate.set(2050, Calendar.DECEMBER, 31);
        // The builder below shows only the year and month wheels and lets them wrap around. A tap
        // outside the picker does not dismiss it.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                try {
                    // Formats the picked date as year and month; March 2019 becomes "2019-03". The
                    // query then restarts at page 1 and keeps the current tab.
                    SimpleDateFormat monthTime = new SimpleDateFormat("yyyy-MM");
                    timeStirng = monthTime.format(date);
                    page = 1;
                    gainOrderLs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText("取消")
                .setSubmitText("确认")
                .setSubCalSize(16)
                .setSubmitColor(0xFF4BA9E5)
                .setCancelColor(0xFF646464)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

}
