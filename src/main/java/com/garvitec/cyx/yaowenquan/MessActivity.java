/*
 * Shows the signed-in user's message list page by page and opens one message in MessInfoActivity
 * on tap. Each load goes through gainMessLs, which shows a progress dialog and hands a form body
 * with the stored user id and the current page to the presenter. The presenter answers through
 * gainMessLsTos, showError or onError, and each of these dismisses the dialog. The page field is
 * shared state: onStart and pull-to-refresh reset it to 1, load-more raises it, and the error
 * callbacks lower it. Leaving by the back key or the return button posts a refresh event chosen by
 * whoId before finishing.
 */
package com.garvitec.cyx.yaowenquan;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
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
import com.garvitec.cyx.mvc.adapter.MessAdapter;
import com.garvitec.cyx.mvc.bean.MessBean;
import com.garvitec.cyx.mvc.presenter.contract.MessContract;
import com.garvitec.cyx.mvc.presenter.person.MessPerson;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MessActivity extends BaseActivity<MessPerson>
        implements MessContract.MainView, MessAdapter.OnRecyclerViewItemClickListener {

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

    MessAdapter messAdapter;
    Intent intent = null;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mess;
    }

    /**
     * Set from the intent extra. Only the value "1" selects the refreshMessH event on exit; any
     * other value, null included, selects refreshMessC.
     */
    String whoId;

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        whoId = getIntent().getStringExtra("whoId");

        // The list leaves scrolling to the enclosing refresh layout and does not take focus.
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerL.setLayoutManager(mLayoutManager);

        //分割线
        recyclerL.addItemDecoration(new RecycleDivider(this, LinearLayoutManager.VERTICAL,
                0, R.color.transparent));

        // The adapter holds this same messLs instance, so later loads must change that list in
        // place and then notify the adapter.
        messAdapter = new MessAdapter(this, messLs, R.layout.list_item_mess);
        recyclerL.setAdapter(messAdapter);
        messAdapter.setOnItemClickListener(this);

        //下拉刷新或加载
        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, so the success handler clears the list before
                // adding.
                page = 1;
                gainMessLs();
                // The header closes after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if that request fails, the error callbacks
                // step page back.
                page++;
                gainMessLs();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * 赋值
     */
    @Override
    protected void assignView() {
        titleTV.setText("消息");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first show and again whenever the user returns, for example from a
        // message detail, so the list reloads from page 1 each time.
        page = 1;
        gainMessLs();
    }

    @Override
    public void showError(String errText) {
        progressDialog.DisMiss();
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShortToast(this, ""+errText);
    }

    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        if (page > 1) {
            page--;
        }
        Log.e("unu_error", ""+throwable.toString());
    }

    ProgressDialog progressDialog;
    private int page = 1;
    WCLinearLayoutManager mLayoutManager = null;

    private List<MessBean.MessInfo> messLs = new ArrayList<>();
    private List<MessBean.MessInfo> messLsOne = new ArrayList<>();

    /**
     * Stays 0 until a response has carried messages. After that, an empty response, such as a page
     * past the last message, keeps the list visible instead of switching to the no-data view.
     */
    int isFirstNotData = 0;

    @Override
    public void gainMessLsTos(MessBean messBean) {
        progressDialog.DisMiss();
        // A null list and an empty list both count as no data.
        if(messBean.getList() != null && messBean.getList().size() > 0) {
            isFirstNotData = 1;
            notdataLin.setVisibility(View.GONE);
            recLin.setVisibility(View.VISIBLE);

            // Page 1 replaces the list and later pages append to it: 10 items on page 1 plus 10 on
            // page 2 gives 20 rows.
            if(page == 1) {
                messLs.clear();
            }
            messLsOne.clear();
            messLsOne = messBean.getList();
            messLs.addAll(messLsOne);
            messAdapter.notifyDataSetChanged();

        }else {
            if(isFirstNotData == 0) {
                notdataLin.setVisibility(View.VISIBLE);
                recLin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(View view, int mpos) {


        intent = new Intent(this, MessInfoActivity.class);
        // Passes the tapped item itself as an extra; mpos indexes messLs, which is the list the
        // adapter shows.
        intent.putExtra("messInfo", messLs.get(mpos));
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int mpos) {
    }

    @OnClick(R.id.returnRel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                if("1".equals(whoId)){
                    EventBus.getDefault().post(new HandleEvent("refreshMessH"));
                }else {
                    EventBus.getDefault().post(new HandleEvent("refreshMessC"));
                }
                finish();
                break;
        }
    }

    /**
     * 我的消息列表
     */
    public void gainMessLs(){
        // A new dialog is created for every request and stored in the field, so the callbacks
        // dismiss the most recent one.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("page", "" + page);
        RequestBody body = builder.build();
        // The result comes back later through gainMessLsTos or an error callback, not as a return
        // value.
        mPresenter.gainMessLsBean(body);
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled here; repeats from a held key, and all other
        // keys, go to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            if("1".equals(whoId)){
                EventBus.getDefault().post(new HandleEvent("refreshMessH"));
            }else {
                EventBus.getDefault().post(new HandleEvent("refreshMessC"));
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
