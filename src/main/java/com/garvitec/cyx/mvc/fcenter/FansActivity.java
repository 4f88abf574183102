/*
 * Lists the signed-in user's fans in two tabs, loading them page by page through the presenter.
 * initView wires the tab group, the RecyclerView with FansAdapter and the pull-to-refresh layout.
 * assignView fills the header from AppManager.userInfo and loads the first page. gainFansLs sends
 * the stored userId and the current page to one of two presenter calls chosen by typeId, and the
 * matching callback replaces the list on page 1 or appends to it otherwise. Tab changes and
 * refresh reset page to 1, load-more increments it, and the error callbacks step it back.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garvitec.cyx.app.AppManager;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.control.WCLinearLayoutManager;
import com.garvitec.cyx.mvc.adapter.FansAdapter;
import com.garvitec.cyx.mvc.bean.FansBean;
import com.garvitec.cyx.mvc.presenter.contract.FansContract;
import com.garvitec.cyx.mvc.presenter.person.FansPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FansActivity extends BaseActivity<FansPerson> implements FansContract.MainView, FansAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.fansNumTV)
    TextView fansNumTV;
    @BindView(R.id.extentPeoTV)
    TextView extentPeoTV;
    @BindView(R.id.btn1)
    RadioButton btn1;
    @BindView(R.id.btn2)
    RadioButton btn2;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.recyclerL)
    RecyclerView recyclerL;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;

    WCLinearLayoutManager mLayoutManager;
    FansAdapter fansAdapter;
    /**
     * Holds the rows shown. It is only cleared and appended to, never reassigned, and
     * notifyDataSetChanged follows each change.
     */
    private List<FansBean.FansInfo> fansLs = new ArrayList<>();
    private List<FansBean.FansInfo> fansLsOne = new ArrayList<>();
    /**
     * 1-based page number sent with the latest request.
     */
    private int page = 1;

    ProgressDialog progressDialog;
    Intent intent = null;

    /**
     * Selected tab: 1 for btn1 and 2 for btn2. It picks the presenter call and the tab that
     * refresh and load-more reload.
     */
    int typeId = 1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initView() {
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs restarts at page 1, so the other tab's page-1 response replaces
                // the rows instead of being appended; the old rows stay visible until that
                // response arrives.
                if (checkedId == btn1.getId()){
                    typeId = 1;
                    page = 1;
                    gainFansLs(typeId);
                }else if (checkedId == btn2.getId()){
                    typeId = 2;
                    page = 1;
                    gainFansLs(typeId);
                }
            }
        });
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerL.setLayoutManager(mLayoutManager);
        //设置分隔线
        recyclerL.addItemDecoration(new RecycleDivider(
                mContext, LinearLayoutManager.VERTICAL, 0, R.color.transparent));
        fansAdapter = new FansAdapter(this, fansLs, R.layout.list_item_fans);
        recyclerL.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener(this);
        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                gainFansLs(typeId);
                // The refresh animation ends after 1000 ms whatever the request's outcome, not
                // when the response arrives.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, a pull up sets page to 3 and requests it; if
                // that fails, the error callbacks bring page back to 2.
                page++;
                gainFansLs(typeId);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void assignView() {
        titleTV.setText("我的粉丝");
        fansNumTV.setText(AppManager.userInfo.getFansNum());
        extentPeoTV.setText("我的上级："+AppManager.userInfo.getSjName());
        gainFansLs(typeId);
    }

    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShortToast(this, ""+msg);
    }

    @Override
    public void onError(Throwable throwable) {
        // Same page rollback as showError, for failures delivered as a Throwable.
        progressDialog.DisMiss();
        if (page > 1) {
            page--;
        }
        Log.e("unu_error", ""+throwable.toString());
    }

    @Override
    public void onItemClick(View view, int mpos) {

    }

    @Override
    public void onItemLongClick(View view, int mpos) {

    }

    @Override
    public void gainFansOneTos(FansBean fansBean) {
        progressDialog.DisMiss();
        // Page 1 means a fresh load, so earlier rows are dropped; later pages go on the end. For
        // example, 10 rows from page 1 plus 10 from page 2 show 20.
        if (page == 1){
            fansLs.clear();
        }
        fansLsOne.clear();
        fansLsOne = fansBean.getList();
        fansLs.addAll(fansLsOne);
        fansAdapter.notifyDataSetChanged();
    }

    @Override
    public void gainFansTwoTos(FansBean fansBean) {
        // Same handling as gainFansOneTos, for the second tab's response.
        progressDialog.DisMiss();
        if (page == 1){
            fansLs.clear();
        }
        fansLsOne.clear();
        fansLsOne = fansBean.getList();
        fansLs.addAll(fansLsOne);
        fansAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.returnRel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
        }
    }

    public void gainFansLs(int typeId){
        // A new dialog is made for every request and stored in progressDialog, which each callback
        // dismisses.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");

        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this,"userId"))
                .addFormDataPart("page",""+page);
        RequestBody requestBody = build.build();
        // Uses the parameter, which shadows the field; 1 calls gainFansOneBean and any other value
        // calls gainFansTwoBean.
        if (typeId == 1) {
            mPresenter.gainFansOneBean(requestBody);
        }else{
            mPresenter.gainFansTwoBean(requestBody);
        }
    }
}
