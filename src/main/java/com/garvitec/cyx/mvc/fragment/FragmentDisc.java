/*
 * Shows a paged product list with sort buttons, a grid/list layout switch and a back-to-top
 * button. gainProductLs sends the current sortPub and page to the presenter, and gainProLsTos
 * either replaces productLs (page 1) or appends to it. Pull-to-refresh, load-more, sort taps and a
 * "refreshTwo" event all set page first and then call gainProductLs. Both RecyclerViews show the
 * same productLs through an adapter rebuilt by setDataLs, and only one of them is visible at a
 * time. The fragment is registered with EventBus in initView and unregistered in onDestroy.
 */
package com.garvitec.cyx.mvc.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garvitec.cyx.base.BaseBFragment;
import com.garvitec.cyx.control.WCLinearLayoutManager;
import com.garvitec.cyx.mvc.adapter.ProductAdapter;
import com.garvitec.cyx.mvc.bean.ProductBean;
import com.garvitec.cyx.mvc.bean.ProductInfo;
import com.garvitec.cyx.mvc.bean.TypeProBean;
import com.garvitec.cyx.mvc.fhome.ProductInfoActivity;
import com.garvitec.cyx.mvc.presenter.contract.ProductContract;
import com.garvitec.cyx.mvc.presenter.person.ProductPerson;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.recyline.SpacesItemDecoration;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentDisc extends BaseBFragment<ProductPerson> implements ProductContract.MainView, ProductAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.compImg)
    ImageView compImg;
    @BindView(R.id.compLin)
    LinearLayout compLin;
    @BindView(R.id.discImg)
    ImageView discImg;
    @BindView(R.id.discLin)
    LinearLayout discLin;
    @BindView(R.id.saleImg)
    ImageView saleImg;
    @BindView(R.id.saleLin)
    LinearLayout saleLin;
    @BindView(R.id.layTypeImg)
    ImageView layTypeImg;
    @BindView(R.id.layTypeLin)
    LinearLayout layTypeLin;
    @BindView(R.id.recyclerL)
    RecyclerView recyclerL;
    @BindView(R.id.recyclerLOne)
    RecyclerView recyclerLOne;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;
    @BindView(R.id.setTopImg)
    ImageView setTopImg;

    /**
     * Reused for every product-detail launch; onItemClick replaces it on each click.
     */
    Intent intent = null;
    /**
     * Replaced by a new dialog on every gainProductLs call, so the callbacks dismiss only the most
     * recent one.
     */
    ProgressDialog progressDialog = null;
    /**
     * Layout manager for the single-column recyclerLOne, shown when layTypeId is 2.
     */
    WCLinearLayoutManager mLayoutManager = null;
    /**
     * Two-column grid layout manager for recyclerL, shown when layTypeId is 1.
     */
    GridLayoutManager gLayoutManager = null;
    /**
     * Points at whichever adapter setDataLs built last; gainProLsTos notifies it, so setDataLs
     * must run before the first reply arrives.
     */
    ProductAdapter productAdapter = null;

    /**
     * All loaded rows across pages, shared by both layouts; onItemClick indexes into it by adapter
     * position.
     */
    private List<ProductInfo> productLs = new ArrayList<>();
    /**
     * Holds only the latest page's rows, so gainProLsTos can compute where they were inserted.
     */
    private List<ProductInfo> productLsOne = new ArrayList<>();

    /**
     * 1-based page sent with each request; 1 means the next reply replaces the list, anything
     * higher means it appends.
     */
    private int page = 1;
    //排序规则
    String sortPub = "tk_total_sales_des";
    /**
     * Only values from this array are sent as sortPub; the click handler toggles between adjacent
     * pairs (2/3 and 4/5).
     */
    String[] sortLs = new String[]{
            "tk_total_sales_des",
            "tk_total_sales_asc",
            "price_des",
            "price_asc",
            "total_sales_des",
            "total_sales_asc"
    };
    //列表样式 默认是1
    int layTypeId = 1;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_disc;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Nested scrolling is turned off on both lists so the surrounding refresh layout handles
        // the drag gestures.
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        // Two columns; together with SpacesItemDecoration this is the layout shown when layTypeId
        // is 1.
        gLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayout.VERTICAL, false);
        recyclerL.setLayoutManager(gLayoutManager);
        recyclerL.addItemDecoration(new SpacesItemDecoration(10, 10));
        recyclerL.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // GridLayoutManager is a LinearLayoutManager, so the grid passes this check too.
                if (manager instanceof LinearLayoutManager) {
                    int position = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    // The top button appears once the first visible row index is 3 or more, for
                    // example after scrolling past rows 0 to 2.
                    if (position > 2) {
                        setTopImg.setVisibility(View.VISIBLE);
                    } else {
                        setTopImg.setVisibility(View.GONE);
                    }
                }
            }
        });

        recyclerLOne.setNestedScrollingEnabled(false);
        recyclerLOne.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        recyclerLOne.setLayoutManager(mLayoutManager);
        recyclerLOne.addItemDecoration(new RecycleDivider(getActivity(), LinearLayout.VERTICAL,
                10, R.color.white));
        recyclerLOne.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    int position = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    if (position > 2) {
                        setTopImg.setVisibility(View.VISIBLE);
                    } else {
                        setTopImg.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Builds the grid adapter before any data request, so gainProLsTos has an adapter to
        // notify.
        setDataLs(1);

        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;//首页
                gainProductLs();
                // The refresh spinner closes after a fixed 1000 ms delay, whether or not the reply
                // has arrived.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this request fails, showError or onError steps page back.
                page++;
                gainProductLs();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void assignView() {
        // Fixed title for this screen; the request below also always sends id "10".
        titleTV.setText("9块9");
        gainProductLs();
    }

    @Override
    protected void lazyLoadData() {

    }


    /**
     * POSTING runs this on the thread that posted the event, so gainProductLs and its dialog run
     * on that thread too.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUserEvent(HandleEvent event) {
        if ("refreshTwo".equals(event.getMsg())) {
            page = 1;
            gainProductLs();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showError(String msg) {
        if (progressDialog != null) {
            progressDialog.DisMiss();
        }
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShortToast(getActivity(), "" + msg);
    }

    @Override
    public void onError(Throwable throwable) {
        if (progressDialog != null) {
            progressDialog.DisMiss();
        }
        if (page > 1) {
            page--;
        }
        Log.e("unu_error", "" + throwable.toString());
    }

    @Override
    public void gainProLsTos(ProductBean productBean) {
        progressDialog.DisMiss();
        // Page 1 means a refresh or a new sort, so the earlier rows are dropped before the new
        // ones are added.
        if (page == 1) {
            productLs.clear();
        }
        productLsOne.clear();
        // The field now refers to the list returned in the reply, and the next reply clears it
        // before replacing it.
        productLsOne = productBean.getList();
        productLs.addAll(productLsOne);

        if (page == 1) {
            productAdapter.notifyDataSetChanged();
        } else {
            // For example, with 20 rows already shown and a reply of 20, size becomes 40 and the
            // insert is reported at 20 with a count of 20.
            productAdapter.notifyItemRangeInserted(productLs.size() - productLsOne.size(), productLsOne.size());
        }
    }

    @Override
    public void gainProOneTos(ProductBean productBean) {

    }

    @Override
    public void gainProTwoTos(ProductBean productBean) {

    }

    @Override
    public void gainProImgTos(ProductBean productBean) {

    }

    @Override
    public void gainTypeTwoTos(TypeProBean typeProBean) {

    }

    @Override
    public void onItemClick(View view, int mpos) {
        intent = new Intent(getActivity(), ProductInfoActivity.class);
        // Passes the row at the clicked position; the position must still match productLs, which
        // holds only while no reply has changed the list since the tap.
        intent.putExtra("proLBean", productLs.get(mpos));
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int mpos) {

    }

    @OnClick({R.id.compLin, R.id.discLin, R.id.saleLin, R.id.layTypeLin, R.id.setTopImg})
    public void onViewClicked(View view) {
        // The sort buttons either choose a fixed order or switch between descending and ascending;
        // a layout tap swaps the visible list; the top button scrolls both lists to the start.
        switch (view.getId()) {
            case R.id.compLin:
                sortBtn(sortLs[0]);
                break;
            case R.id.discLin:
                // Repeated taps alternate the order. From the default, the first tap gives
                // price_des, the second price_asc, the third price_des again.
                if (sortPub.equals(sortLs[2])) {
                    sortBtn(sortLs[3]);
                } else {
                    sortBtn(sortLs[2]);
                }
                break;
            case R.id.saleLin:
                if (sortPub.equals(sortLs[4])) {
                    sortBtn(sortLs[5]);
                } else {
                    sortBtn(sortLs[4]);
                }
                break;
            case R.id.layTypeLin:
                // Toggles between 1 (grid) and 2 (single column); setDataLs is given the new value
                // before layTypeId is updated.
                if (layTypeId == 1) {
                    setDataLs(2);
                    layTypeId = 2;
                    layTypeImg.setBackgroundResource(R.mipmap.type_py);
                } else {
                    setDataLs(1);
                    layTypeId = 1;
                    layTypeImg.setBackgroundResource(R.mipmap.type_pw);
                }
                break;
            case R.id.setTopImg:
                // Both lists are scrolled because only one is visible, but either one could have
                // been scrolled earlier.
                recyclerL.scrollToPosition(0);
                recyclerLOne.scrollToPosition(0);
                setTopImg.setVisibility(View.GONE);
                break;
        }
    }

    private void sortBtn(String sortNums) {
        // Each branch updates the three arrow icons, records the order in sortPub and fetches page
        // 1 again, because a new order makes the rows already loaded invalid.
        if (sortNums.equals(sortLs[0])) {
            compImg.setBackgroundResource(R.mipmap.j_xia01_y);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[0];
            page = 1;
            gainProductLs();
        } else if (sortNums.equals(sortLs[1])) {
            compImg.setBackgroundResource(R.mipmap.j_shang);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[1];
            page = 1;
            gainProductLs();
        } else if (sortNums.equals(sortLs[2])) {
            discImg.setBackgroundResource(R.mipmap.j_xia);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[2];
            page = 1;
            gainProductLs();
        } else if (sortNums.equals(sortLs[3])) {
            discImg.setBackgroundResource(R.mipmap.j_shang);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[3];
            page = 1;
            gainProductLs();
        } else if (sortNums.equals(sortLs[4])) {
            saleImg.setBackgroundResource(R.mipmap.j_xia);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[4];
            page = 1;
            gainProductLs();
        } else if (sortNums.equals(sortLs[5])) {
            saleImg.setBackgroundResource(R.mipmap.j_shang);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[5];
            page = 1;
            gainProductLs();
        }
    }

    /**
     * 设置展开的样式
     */
    private void setDataLs(int typeId) {
        // A fresh adapter is built over productLs each time, so switching layout keeps the rows
        // loaded so far and needs no new request.
        if (typeId == 1) {
            recyclerL.setVisibility(View.VISIBLE);
            recyclerLOne.setVisibility(View.GONE);
            productAdapter = new ProductAdapter(getActivity(), productLs, R.layout.list_item_product01);
            productAdapter.setTypeId(1);
            recyclerL.setAdapter(productAdapter);
        } else {
            recyclerL.setVisibility(View.GONE);
            recyclerLOne.setVisibility(View.VISIBLE);
            productAdapter = new ProductAdapter(getActivity(), productLs, R.layout.list_item_product02);
            productAdapter.setTypeId(2);
            recyclerLOne.setAdapter(productAdapter);
        }
        // The click listener belongs to each new adapter, so it has to be set again after every
        // rebuild.
        productAdapter.setOnItemClickListener(this);
    }


    /**
     * 获取商品列表
     */
    public void gainProductLs() {
        // The dialog is shown before the request and dismissed by gainProLsTos, showError or
        // onError.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(getActivity(), "");
        // The multipart form carries the stored user id, the fixed id 10, the current sortPub and
        // page; page must be set before this call because the reply handler reads it.
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(getActivity(), "userId"))
                .addFormDataPart("id", "10")
                .addFormDataPart("sort", "" + sortPub)
                .addFormDataPart("page", "" + page);
        RequestBody requestBody = build.build();
        mPresenter.gainProLsBean(requestBody);
    }

}
