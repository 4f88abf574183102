/*
 * Shows a paged, pull-to-refresh list of reward records. gainRewardLs posts customId and the
 * current page to the presenter, and gainRewardLsTos either replaces the list (page 1) or appends
 * to it, then refreshes the adapter. assignView loads page 1, a refresh resets to page 1, and a
 * load-more bumps the page before asking. The empty view appears only when no page has ever
 * returned items, as tracked by isFirstNotData. The error callbacks roll the page back after a
 * failed load-more.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.garvitec.cyx.mvc.adapter.RewardAdapter;
import com.garvitec.cyx.mvc.bean.PubResultBean;
import com.garvitec.cyx.mvc.bean.RewardInfo;
import com.garvitec.cyx.mvc.presenter.contract.RewardContract;
import com.garvitec.cyx.mvc.presenter.person.RewardPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RewardActivity extends BaseActivity<RewardPerson> implements RewardContract.MainView, RewardAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.notdataLin)
    LinearLayout notdataLin;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;
    @BindView(R.id.recyclerL)
    RecyclerView recyclerL;
    @BindView(R.id.recLin)
    LinearLayout recLin;

    Intent intent = null;

    /**
     * The page is 1-based: refresh resets it to 1, onLoadMore increments it before the request,
     * and the error callbacks step it back.
     */
    private int page = 1;
    WCLinearLayoutManager mLayoutManager = null;
    /**
     * The adapter holds this exact list, so it is cleared and appended in place and never
     * reassigned.
     */
    private List<RewardInfo> rewardLs = new ArrayList<>();
    private List<RewardInfo> rewardLsOne = new ArrayList<>();
    /**
     * Starts at 0 and becomes 1 the first time any page returns items. After that, an empty
     * response never shows notdataLin again.
     */
    int isFirstNotData = 0;

    ProgressDialog progressDialog;
    RewardAdapter rewardAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_reward;
    }

    @Override
    protected void initView() {
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(this, LinearLayout.VERTICAL, false);

        recyclerL.setLayoutManager(mLayoutManager);

        recyclerL.addItemDecoration(new RecycleDivider(this, LinearLayout.VERTICAL, 0, R.color.transparent));

        // The adapter receives rewardLs itself, so later changes to that list show up after
        // notifyDataSetChanged.
        rewardAdapter = new RewardAdapter(this, rewardLs, R.layout.list_item_reward);
        recyclerL.setAdapter(rewardAdapter);
        rewardAdapter.setOnItemClickListener(this);

        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                gainRewardLs();
                // The refresh animation ends after a 1000 ms delay, whether or not the response
                // has arrived.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request. If the request fails, showError
                // or onError moves it back.
                page++;
                gainRewardLs();
                refreshLayout.finishLoadMore(1000);
            }
        });


    }

    @Override
    protected void assignView() {
        titleTV.setText("奖励明细");

        gainRewardLs();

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
        // For example, with page at 3 after a failed load-more, this sets it to 2, so the next
        // onLoadMore asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }

        Log.e("unu_error", "" + throwable.toString());
    }

    @Override
    public void gainRewardLsTos(PubResultBean rewardBean) {
        progressDialog.DisMiss();

        // A null or empty list falls to the else branch, and page is left unchanged there.
        if (rewardBean.getList() != null && rewardBean.getList().size() > 0) {
            isFirstNotData = 1;
            notdataLin.setVisibility(View.GONE);
            recLin.setVisibility(View.VISIBLE);

            // Only the first page replaces the old data. Later pages append to what is already
            // shown.
            if (page == 1) {
                rewardLs.clear();
            }

            rewardLsOne.clear();
            rewardLsOne = rewardBean.getList();
            rewardLs.addAll(rewardLsOne);

            rewardAdapter.notifyDataSetChanged();

        } else {
            // For example, an empty first load shows notdataLin, but an empty load-more after
            // items have appeared leaves the list showing.
            if (isFirstNotData == 0) {
                notdataLin.setVisibility(View.VISIBLE);
                recLin.setVisibility(View.GONE);
            }

        }
    }

    @OnClick({R.id.returnRel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();

                break;

        }
    }

    public void gainRewardLs() {
        // A new dialog is created for each request, and both the success and the error callbacks
        // dismiss it.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");

        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("page", ""+page)
                ;
        RequestBody requestBody = build.build();
        mPresenter.gainRewardLsBean(requestBody);


    }


    @Override
    public void onItemClick(View view, int mpos) {

    }

    @Override
    public void onItemLongClick(View view, int mpos) {

    }
}
