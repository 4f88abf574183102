/*
 * Shows a paged list of either guide entries or announcements, chosen by the "whoId" extra, and
 * opens a tapped entry in a web page screen. initView reads whoId and sets up the list, its
 * adapter and the pull-to-refresh and load-more handlers, which adjust page and re-request.
 * assignView picks the title and adapter mode, then loads the first page. gainNovGuiList sends
 * type and page to the presenter, which answers through gainNovGuiOrNoticeTos or through the error
 * callbacks. Page 1 replaces the shown items, later pages append to them, and a failed load-more
 * rolls page back.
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
import com.garvitec.cyx.mvc.adapter.NovOrNotAdapter;
import com.garvitec.cyx.mvc.bean.NovGuiBean;
import com.garvitec.cyx.mvc.presenter.contract.NoviceGuideContract;
import com.garvitec.cyx.mvc.presenter.person.NoviceGuidePerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;
import com.garvitec.cyx.yaowenquan.WebPubActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 新手指引
 * */
public class NoviceGuideActivity extends BaseActivity<NoviceGuidePerson> implements NoviceGuideContract.MainView, NovOrNotAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.recyclerL)
    RecyclerView recyclerL;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;
    @BindView(R.id.notdataLin)
    LinearLayout notdataLin;
    ProgressDialog progressDialog = null;
    WCLinearLayoutManager mLayoutManager;
    NovOrNotAdapter novOrNotAdapter;
    /**
     * The list object handed to the adapter; responses only clear it and append to it before
     * notifying the adapter.
     */
    private List<NovGuiBean.NovGuiInfo> novGuiLs = new ArrayList<>();
    /**
     * Holds the items from the most recent response; it is reassigned to each response's list.
     */
    private List<NovGuiBean.NovGuiInfo> novGuiLsOne = new ArrayList<>();
    Intent intent = null;
    /**
     * The 1-based page sent with each request: refresh sets it to 1, load-more adds one, and an
     * error after page 1 takes one back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * 0 until a non-empty page arrives, then 1 for the rest of the screen's life; this gates the
     * empty-state view.
     */
    int isFirstNotData=0;
    private int totalPage;
    String whoId;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_novice_guide;
    }

    @Override
    protected void initView() {
        // Null when the extra is absent; assignView then takes the announcement branch, because
        // "1".equals(null) is false.
        whoId=getIntent().getStringExtra("whoId");
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerL.setLayoutManager(mLayoutManager);
        recyclerL.addItemDecoration(new RecycleDivider(mContext, LinearLayoutManager.VERTICAL,20, R.color.transparent));
        novOrNotAdapter = new NovOrNotAdapter(NoviceGuideActivity.this, novGuiLs, R.layout.list_item_novnot);
        recyclerL.setAdapter(novOrNotAdapter);
        novOrNotAdapter.setOnItemClickListener(this);

        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the list rather than append to
                // it.
                page = 1;
                gainNovGuiList(whoId);
                // The refresh indicator closes after 1000 ms whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After page 2 is shown this asks for page 3; if that request fails, the callbacks
                // set page back to 2.
                page++;
                gainNovGuiList(whoId);
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    protected void assignView() {
        // Only the exact string "1" selects guide mode 1; any other value, null included, selects
        // announcement mode 2.
        if("1".equals(whoId)){
            titleTV.setText("新手指引");
            novOrNotAdapter.setNovOrNot(1);
        } else {
            titleTV.setText("官方公告");
            novOrNotAdapter.setNovOrNot(2);
        }
        gainNovGuiList(whoId);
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
        // The same load-more rollback as in showError, for transport failures.
        if (page > 1) {
            page--;
        }
        Log.e("unu_error",""+throwable.toString());
    }
    @Override
    public void gainNovGuiOrNoticeTos(NovGuiBean novGuiBean) {
        progressDialog.DisMiss();
        if(novGuiBean.getList()!=null&&novGuiBean.getList().size()>0){
            // Once any data has arrived, later empty responses no longer switch to the empty-state
            // view.
            isFirstNotData=1;
            notdataLin.setVisibility(View.GONE);
            smartRefL.setVisibility(View.VISIBLE);
            if (page == 1) {
                novGuiLs.clear();
            }
            // Emptying the previous response's list leaves the shown items in place, since addAll
            // had already copied them into novGuiLs.
            novGuiLsOne.clear();
            novGuiLsOne = novGuiBean.getList();
            novGuiLs.addAll(novGuiLsOne);
            novOrNotAdapter.notifyDataSetChanged();
        } else if(isFirstNotData==0) {
            notdataLin.setVisibility(View.VISIBLE);
            smartRefL.setVisibility(View.GONE);
        }
    }
    @Override
    public void onItemClick(View view, int mpos) {
        intent = new Intent(NoviceGuideActivity.this, WebPubActivity.class);
        intent.putExtra("title", novGuiLs.get(mpos).getTitle());
        intent.putExtra("urlLink", novGuiLs.get(mpos).getContent());
        startActivity(intent);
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
    public void gainNovGuiList(String whoId) {
        // A new dialog for each request, so refresh and load-more each show their own.
        progressDialog=new ProgressDialog();
        progressDialog.ShowDialog(NoviceGuideActivity.this, "");
        // type carries whoId as text and page carries the current page number, for example "1" and
        // "2" for guide page 2.
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type",""+whoId)
                .addFormDataPart("page",""+page);
        RequestBody  requestBody = build.build();
        mPresenter.gainNovGuiOrNoticeBean(requestBody);
    }
}
