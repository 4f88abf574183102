/*
 * Shows a paged list. Each request posts a form with the stored user id and the current page
 * number, and the presenter answers through gainWithRecordTos, showError or onError.
 * Pull-to-refresh resets page to 1 and load-more advances it, while a failure on any page above 1
 * steps page back. A response for page 1 replaces the shown items and later pages append; the
 * empty view appears only while no response has yet carried items.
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
import com.garvitec.cyx.mvc.adapter.WithRecordAdapter;
import com.garvitec.cyx.mvc.bean.WithRecordBean;
import com.garvitec.cyx.mvc.presenter.contract.WithRecordContract;
import com.garvitec.cyx.mvc.presenter.person.WithRecordPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WithRecordActivity extends BaseActivity<WithRecordPerson> implements WithRecordContract.MainView, WithRecordAdapter.OnRecyclerViewItemClickListener {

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

    /**
     * Replaced on every gainWithRecordLs call, so the callbacks dismiss the dialog of the latest
     * request.
     */
    ProgressDialog progressDialog;

    WCLinearLayoutManager mLayoutManager;

    WithRecordAdapter withRecordAdapter;
    /**
     * withRecLs holds every item shown so far and is the list handed to the adapter; withRecLsOne
     * points at the items of the latest response.
     */
    private List<WithRecordBean.WithRecInfo> withRecLs = new ArrayList<>();
    private List<WithRecordBean.WithRecInfo> withRecLsOne = new ArrayList<>();


    /**
     * Number of the page being requested, counted from 1; it is changed by refresh, load-more and
     * the two failure callbacks.
     */
    private int page = 1;
    private int pageSize = 10;
    private int totalPage;

    Intent intent = null;

    WithRecordBean withRecInfo = new WithRecordBean();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Stays 0 until a response with items arrives, then 1 for the life of the screen; it decides
     * whether an empty response may show the empty view.
     */
    int isFirstNotData = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_with_record;
    }

    @Override
    protected void initView() {
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerL.setLayoutManager(mLayoutManager);
        recyclerL.addItemDecoration(new RecycleDivider(mContext, LinearLayoutManager.VERTICAL, 0, R.color.transparent));
        withRecordAdapter = new WithRecordAdapter(this,withRecLs, R.layout.list_item_withrecord);
        recyclerL.setAdapter(withRecordAdapter);
        withRecordAdapter.setOnItemClickListener(this);

        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response handler clear withRecLs before adding
                // items.
                page = 1;
                gainWithRecordLs();
                // finishRefresh(1000) closes the header after 1000 ms on its own timer, not when
                // the response arrives.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, load-more asks for page 3; if that
                // request fails, showError or onError sets page back to 2.
                page++;
                gainWithRecordLs();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void assignView() {
        titleTV.setText("提现记录");
        // The first request goes out here, with page still at its initial value of 1.
        gainWithRecordLs();
    }

    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShortToast(this,""+msg);
    }

    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        // Rolls the page back as showError does, so a retry asks for the same number.
        if (page > 1) {
            page--;
        }
        Log.e("unu_error",""+throwable.toString());
    }

    @Override
    public void gainWithRecordTos(WithRecordBean withRecordBean) {
        progressDialog.DisMiss();
        if(withRecordBean.getList()!=null&&withRecordBean.getList().size()>0){
            isFirstNotData = 1;
            notdataLin.setVisibility(View.GONE);
            recLin.setVisibility(View.VISIBLE);
            if(page==1){
                withRecLs.clear();
            }
            withRecLsOne.clear();
            // clear() empties the list object of the previous response, not the new one; its items
            // were already copied into withRecLs by addAll, so they stay on screen.
            withRecLsOne = withRecordBean.getList();
            withRecLs.addAll(withRecLsOne);
            withRecordAdapter.notifyDataSetChanged();
        }else{
            // An empty response after data has shown leaves the list visible. Example: pages 1 and
            // 2 had items and page 3 comes back empty, so both pages stay on screen and page stays
            // 3.
            if(isFirstNotData==0) {
                notdataLin.setVisibility(View.VISIBLE);
                recLin.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.returnRel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                this.finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int mpos) {

    }

    @Override
    public void onItemLongClick(View view, int mpos) {

    }

    /**
     * Only customId and page are sent; the result is delivered through the MainView callbacks.
     */
    public void gainWithRecordLs(){
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this,"");
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        build.addFormDataPart("customId", SharePUtils.getString(this,"userId"))
                .addFormDataPart("page", ""+page);
        RequestBody requestBody = build.build();
        mPresenter.gainWithRecordBean(requestBody);
    }
}
