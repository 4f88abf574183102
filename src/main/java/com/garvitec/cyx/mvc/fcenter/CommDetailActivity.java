/*
 * Lists the stored user's commission settlement rows with pull-to-refresh and pull-up paging.
 * gainCommDetailLs opens a progress dialog and sends a form with the user id and page to the
 * injected presenter; the view callbacks gainCommDetTos, showError and onError each dismiss that
 * dialog. page is the shared cursor: refresh sets it to 1, load-more raises it, a failure lowers
 * it again, and gainCommDetTos replaces comDetLs when page is 1 and appends to it otherwise.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.control.WCLinearLayoutManager;
import com.garvitec.cyx.mvc.adapter.CommDetailAdapter;
import com.garvitec.cyx.mvc.bean.CommDetailBean;
import com.garvitec.cyx.mvc.presenter.contract.CommDetailContract;
import com.garvitec.cyx.mvc.presenter.person.CommDetailPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
 * 佣金结算详情
 * Commission settlement details for the stored user, loaded from the server page by page. Row
 * taps and long presses do nothing.
 * */
public class CommDetailActivity extends BaseActivity<CommDetailPerson> implements CommDetailContract.MainView, CommDetailAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.recyclerL)
    RecyclerView recyclerL;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;
    @BindView(R.id.recLin)
    LinearLayout recLin;
    @BindView(R.id.notdataLin)
    LinearLayout notdataLin;


    CommDetailAdapter commDetailAdapter;
    WCLinearLayoutManager mLayoutManager;
    /**
     * 1-based page number sent with every request; the error callbacks never take it below 1.
     */
    private int page = 1;
    /**
     * Handed to commDetailAdapter at construction and only changed in place, each change followed
     * by notifyDataSetChanged.
     */
    private List<CommDetailBean.ComDetInfo> comDetLs = new ArrayList<>();
    private List<CommDetailBean.ComDetInfo> comDetLsOne = new ArrayList<>();


    Intent intent = null;
    ProgressDialog progressDialog;

    @Override
    protected void initInject() {
        // Fills mPresenter before gainCommDetailLs can call it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initView() {
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(CommDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerL.setLayoutManager(mLayoutManager);
        recyclerL.addItemDecoration(new RecycleDivider(
                mContext, LinearLayoutManager.VERTICAL, 10, R.color.transparent));
        commDetailAdapter = new CommDetailAdapter(this, comDetLs, R.layout.list_item_comm_detail);
        recyclerL.setAdapter(commDetailAdapter);
        commDetailAdapter.setOnItemClickListener(this);


        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1; the success callback clears old rows only because
                // page is 1 again.
                page = 1;
                gainCommDetailLs();
                // Closes the refresh header after 1000 ms without waiting for the reply.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载，底部刷新
                // Moves to the next page first; a failed request steps back, e.g. from 4 to 3, so
                // the next pull asks for page 4 again.
                page++;
                gainCommDetailLs();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void assignView() {
        titleTV.setText("佣金结算明细");

        // Initial request, for page 1.
        gainCommDetailLs();
    }

    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShortToast(CommDetailActivity.this, "" + msg);
    }

    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        // Same rollback as showError; at page 1 nothing changes, so a failed first load stays at
        // 1.
        if (page > 1) {
            page--;
        }
        Log.e("unu_error", "" + throwable.toString());
    }

    /**
     * Becomes 1 once any reply contains rows and never returns to 0, so an empty later page, for
     * example a load-more past the last row, keeps the existing rows on screen.
     */
    int isFirstNotData = 0;

    @Override
    public void gainCommDetTos(CommDetailBean commDetailBean) {
        progressDialog.DisMiss();
        if (commDetailBean.getList() != null && commDetailBean.getList().size() > 0) {
            isFirstNotData = 1;
            notdataLin.setVisibility(View.GONE);
            recLin.setVisibility(View.VISIBLE);

            // Page 1 means a fresh list, so old rows are dropped before the new ones are added;
            // any other page appends.
            if (page == 1) {
                comDetLs.clear();
            }
            comDetLsOne.clear();
            comDetLsOne = commDetailBean.getList();
            comDetLs.addAll(comDetLsOne);
            commDetailAdapter.notifyDataSetChanged();
        } else if (isFirstNotData == 0) {
            notdataLin.setVisibility(View.VISIBLE);
            recLin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, int mpos) {

    }

    @Override
    public void onItemLongClick(View view, int mpos) {

    }


    @OnClick(R.id.returnRel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
        }
    }

    //佣金结算明细
    public void gainCommDetailLs() {
        // New dialog per request; the field points to the latest one, which is the one the
        // callbacks dismiss.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(CommDetailActivity.this, "");
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(CommDetailActivity.this, "userId"))
                .addFormDataPart("page", page + "");
        RequestBody requestBody = build.build();
        mPresenter.gainCommDetBean(requestBody);
    }
}
