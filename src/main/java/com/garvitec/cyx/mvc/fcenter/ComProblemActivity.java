/*
 * Shows the common-questions list with pull-to-refresh and pull-up paging. gainComProblem opens a
 * progress dialog and sends the page number to the injected presenter, and the view callbacks
 * gainProblemTos, showError and onError each dismiss that dialog. page is the shared cursor:
 * refresh sets it to 1, load-more raises it, a failure lowers it again, and gainProblemTos uses
 * page == 1 to choose between replacing and appending rows in comProbLs, the list the adapter
 * draws from.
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
import com.garvitec.cyx.mvc.adapter.ComProbAdapter;
import com.garvitec.cyx.mvc.bean.ComProbBean;
import com.garvitec.cyx.mvc.presenter.contract.ComProblemContract;
import com.garvitec.cyx.mvc.presenter.person.ComProblemPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
 * 常见问题
 * Common-questions list, loaded from the server page by page. Tapping a row opens
 * ComProblemInfoActivity with that row as the "comProbInfo" extra.
 * */
public class ComProblemActivity extends BaseActivity<ComProblemPerson> implements ComProblemContract.MainView, ComProbAdapter.OnRecyclerViewItemClickListener {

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

    ComProbAdapter comProbAdapter;
    private int totalPage;
    /**
     * Passed to comProbAdapter's constructor and only ever changed in place with clear and addAll,
     * each change followed by notifyDataSetChanged.
     */
    private List<ComProbBean.ComProbInfo> comProbLs = new ArrayList<>();
    /**
     * After each successful load this points at the newest page's rows.
     */
    private List<ComProbBean.ComProbInfo> comProbLsOne = new ArrayList<>();
    /**
     * 1-based page number sent as the form field "page"; refresh resets it to 1 and load-more
     * raises it before the request body is built.
     */
    private int page = 1;
    private int pageSize = 10;


    Intent intent = null;
    ProgressDialog progressDialog;

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; gainComProblem calls mPresenter, so
        // this has to happen before the first request.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_com_problem;
    }

    WCLinearLayoutManager mLayoutManager;

    @Override
    protected void initView() {
        // The list leaves nested scroll handling to its parents and does not take focus.
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(ComProblemActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerL.setLayoutManager(mLayoutManager);
        recyclerL.addItemDecoration(new RecycleDivider(
                mContext, LinearLayoutManager.VERTICAL, R.mipmap.line));
        // The adapter is built on comProbAdapter's backing list comProbLs, so later loads only
        // change that list and call notifyDataSetChanged.
        comProbAdapter = new ComProbAdapter(this, comProbLs, R.layout.list_item_problem);
        recyclerL.setAdapter(comProbAdapter);
        comProbAdapter.setOnItemClickListener(this);


        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes gainProblemTos clear the old rows before
                // adding the new ones.
                page = 1;
                gainComProblem();
                // Ends the refresh animation after 1000 ms whether or not the reply has arrived.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载，底部刷新
                // Advances before the request is sent; if it fails, showError or onError step
                // back, e.g. a failed page 3 returns the cursor to 2.
                page++;
                gainComProblem();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void assignView() {
        titleTV.setText("常见问题");

        // First request, with page still at its initial value of 1.
        gainComProblem();
    }

    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShortToast(ComProblemActivity.this, "" + msg);
    }

    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        // Same rollback as showError, bounded at 1: a failed first page stays at 1 rather than
        // dropping to 0.
        if (page > 1) {
            page--;
        }
        Log.e("unu_error", "" + throwable.toString());
    }

    /**
     * 0 until some reply brings at least one row, then 1 for the rest of the activity's life; this
     * keeps an empty later page, such as a load-more past the end, from hiding rows already shown.
     */
    int isFirstNotData = 0;

    @Override
    public void gainProblemTos(ComProbBean comProbBean) {
        progressDialog.DisMiss();
        if (comProbBean.getList() != null && comProbBean.getList().size() > 0) {
            isFirstNotData = 1;
            notdataLin.setVisibility(View.GONE);
            recLin.setVisibility(View.VISIBLE);
            // Only page 1 replaces the rows; other pages append, so page 2's rows follow page 1's.
            if (page == 1) {
                comProbLs.clear();
            }
            comProbLsOne.clear();
            comProbLsOne = comProbBean.getList();
            comProbLs.addAll(comProbLsOne);
            comProbAdapter.notifyDataSetChanged();
        } else if (isFirstNotData == 0) {
            notdataLin.setVisibility(View.VISIBLE);
            recLin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, int mpos) {
        intent = new Intent(ComProblemActivity.this, ComProblemInfoActivity.class);
        // ComProblemInfoActivity reads this back with getSerializableExtra under the same key, so
        // both sides must keep "comProbInfo" in step.
        intent.putExtra("comProbInfo", comProbLs.get(mpos));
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


    //获取常见问题
    public void gainComProblem() {
        // A fresh dialog per request replaces the field, so the callbacks dismiss the one opened
        // for the latest request.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(ComProblemActivity.this, "");
        // The form body carries only the page number; no user id is sent for this list.
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("page", page + "");
        RequestBody requestBody = build.build();
        mPresenter.gainProblemBean(requestBody);
    }

}
