/*
 * Product search screen: the query text, chosen sort key and page number are sent as a multipart
 * form through the presenter, and its callbacks merge each result page into one shared list shown
 * either as a two-column grid or a single-column list. The search button, a preset query from the
 * launching intent, the sort buttons, pull-to-refresh and load-more all end in searchProductLs,
 * which reads the content, sortPub and page fields, so those must be set before it is called.
 * Failures roll a load-more page back, and tapping an item opens ProductInfoActivity with that
 * product.
 */
package com.garvitec.cyx.mvc.fhome;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.garvitec.cyx.mvc.adapter.ProductAdapter;
import com.garvitec.cyx.mvc.bean.ProductBean;
import com.garvitec.cyx.mvc.bean.ProductInfo;
import com.garvitec.cyx.mvc.presenter.contract.ProSearchContract;
import com.garvitec.cyx.mvc.presenter.person.ProSearchPerson;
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

public class ProductSearchActivity extends BaseActivity<ProSearchPerson> implements ProSearchContract.MainView, ProductAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.searchTV)
    TextView searchTV;
    @BindView(R.id.contentET)
    EditText contentET;
    @BindView(R.id.recyclerL)
    RecyclerView recyclerL;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;
    @BindView(R.id.compLin)
    LinearLayout compLin;
    @BindView(R.id.compImg)
    ImageView compImg;
    @BindView(R.id.discLin)
    LinearLayout discLin;
    @BindView(R.id.discImg)
    ImageView discImg;
    @BindView(R.id.saleLin)
    LinearLayout saleLin;
    @BindView(R.id.saleImg)
    ImageView saleImg;
    @BindView(R.id.layTypeLin)
    LinearLayout layTypeLin;
    @BindView(R.id.layTypeImg)
    ImageView layTypeImg;
    @BindView(R.id.setTopImg)
    ImageView setTopImg;
    @BindView(R.id.recyclerLOne)
    RecyclerView recyclerLOne;


    Intent intent = null;

    String proId;
    String whoId;
    String content;
    ProgressDialog progressDialog = null;

    WCLinearLayoutManager mLayoutManager = null;
    GridLayoutManager gLayoutManager = null;

    ProductAdapter productAdapter = null;
    /**
     * Backing list for whichever adapter is current; both layouts share it, so switching layout
     * keeps the loaded items.
     */
    private List<ProductInfo> productLs=new ArrayList<>();
    /**
     * Holds the latest page from the server and sizes the range insertion after a load-more.
     */
    private List<ProductInfo> productLsOne=new ArrayList<>();

    /**
     * 1-based page sent with each request; refresh, a new search and every sort change reset it to
     * 1, load-more increments it.
     */
    private int page = 1;
    private int allCount=0;
    private int newCount=0;
    /**
     * Sort key sent with the request; only sortBtn changes it, always to an entry of sortLs, and
     * the default equals sortLs[0].
     */
    String sortPub = "tk_total_sales_des";
    String[] sortLs = {"tk_total_sales_des", "tk_total_sales_asc", "price_des", "price_asc", "total_sales_des", "total_sales_asc"};
    /**
     * 1 means the grid recyclerL is showing, 2 the single-column recyclerLOne; the layout button
     * flips it.
     */
    int layTypeId = 1;
    String whereId="";

    String searchCon="";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_product_search;
    }

    @Override
    protected void initView() {
        // Query preset by the launching screen, null when the extra is absent; assignView puts it
        // into the input box.
        searchCon = getIntent().getStringExtra("searchCon");

        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        // Two columns, vertical; GridLayoutManager extends LinearLayoutManager, so the scroll
        // listener's instanceof check still passes for the grid.
        gLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        recyclerL.setLayoutManager(gLayoutManager);
        recyclerL.addItemDecoration(new SpacesItemDecoration(10, 10));
        recyclerL.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    // The back-to-top button shows once the first visible position is past 2, e.g.
                    // position 3 at the top shows it and position 2 hides it.
                    if (((LinearLayoutManager) manager).findFirstVisibleItemPosition() > 2) {
                        setTopImg.setVisibility(View.VISIBLE);
                    } else {
                        setTopImg.setVisibility(View.GONE);
                    }
                }
            }
        });

        recyclerLOne.setNestedScrollingEnabled(false);
        recyclerLOne.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(this, WCLinearLayoutManager.VERTICAL, false);
        recyclerLOne.setLayoutManager(mLayoutManager);
        recyclerLOne.addItemDecoration(new RecycleDivider(mContext, WCLinearLayoutManager.VERTICAL, 10, R.color.transparent));
        // Same back-to-top rule as the grid, so whichever list is visible drives the button.
        recyclerLOne.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    if (((LinearLayoutManager) manager).findFirstVisibleItemPosition() > 2) {
                        setTopImg.setVisibility(View.VISIBLE);
                    } else {
                        setTopImg.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Starts in grid mode to match layTypeId = 1, and gives productAdapter its first value
        // before any result can arrive.
        setDataLs(1);


        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads from page 1, which makes searchProLsTos replace the list rather
                // than append to it.
                page = 1;
                searchProductLs();
                // The header closes after a fixed 1000 ms; nothing here waits for the presenter's
                // response.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if it fails, showError or onError steps page
                // back, e.g. 2 returns to 1.
                page++;
                searchProductLs();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void assignView() {
        // Shows the preset query and searches at once if it is not blank after trimming; otherwise
        // the list stays empty until the user searches.
        contentET.setText(searchCon);
        content=contentET.getText().toString().trim();
        if (content!=null&&!"".equals(content)){
            searchProductLs();
        }
    }

    @Override
    public void showError(String msg) {
        // Dismisses the dialog created by the latest searchProductLs.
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
        if (page > 1) {
            page--;
        }
        // Unlike showError, no message reaches the user; the throwable is only logged.
        Log.e("unu_error", "" + throwable.toString());
    }

    @Override
    public void searchProLsTos(ProductBean productBean) {
        progressDialog.DisMiss();
        // Page 1 starts a fresh result set, so earlier items are dropped before the new ones are
        // added.
        if (page==1){
            productLs.clear();
        }

        // This empties the previous batch list; productLs already holds its items through addAll,
        // so it is unaffected.
        productLsOne.clear();

        productLsOne = productBean.getList();
        productLs.addAll(productLsOne);

        // Page 1 redraws everything; later pages insert only the new range, e.g. 20 items shown
        // plus 20 new gives size 40 and an insert at position 20 of count 20.
        if (page == 1) {
            productAdapter.notifyDataSetChanged();
        } else {
            productAdapter.notifyItemRangeInserted((productLs.size() - productLsOne.size()),productLsOne.size());
        }
    }

    @Override
    public void onItemClick(View view, int mpos) {
        intent = new Intent(this, ProductInfoActivity.class);
        // mpos indexes productLs, the list every adapter here draws from, and the product is
        // passed under the proLBean extra.
        intent.putExtra("proLBean", productLs.get(mpos));
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @OnClick({R.id.returnRel, R.id.searchTV, R.id.compLin, R.id.discLin, R.id.saleLin, R.id.layTypeLin, R.id.setTopImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();

                break;
            case R.id.searchTV:
                // A blank query shows a toast and sends nothing; a valid one restarts at page 1.
                if (contentSearch()) {
                    page = 1;
                    searchProductLs();
                }

                break;
            case R.id.compLin:
                // This button always selects sortLs[0]; the discount and sales buttons toggle,
                // e.g. tapping discount while on price_des picks price_asc, from any other key it
                // picks price_des.
                sortBtn(sortLs[0]);

                break;
            case R.id.discLin:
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
                // Switching layout builds a new adapter over the same productLs, so no reload is
                // needed.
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
                // Both lists are reset, so the hidden one is also at the top if the layout is
                // switched afterwards.
                recyclerL.scrollToPosition(0);
                recyclerLOne.scrollToPosition(0);
                setTopImg.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    /**
     * Reads and trims the input into content, the field searchProductLs sends, so the request uses
     * the latest text; returns false for an empty query.
     */
    public boolean contentSearch() {
        content=contentET.getText().toString().trim();
        boolean hasContent=true;
        if ("".equals(content)) {
            ToastUtils.showShortToast(this, "输入商品名称或粘贴淘宝标题");
            hasContent=false;
        }
        return hasContent;
    }

    /**
     * Each key in sortLs updates the three sort icons, stores itself in sortPub, resets page to 1
     * and reruns the search; any other string does nothing.
     */
    private void sortBtn(String sortNums) {
        if (sortNums.equals(sortLs[0])) {
            compImg.setBackgroundResource(R.mipmap.j_xia01_y);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[0];
            page = 1;

            searchProductLs();
        } else if (sortNums.equals(sortLs[1])) {
            compImg.setBackgroundResource(R.mipmap.j_shang);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[1];
            page = 1;

            searchProductLs();
        } else if (sortNums.equals(sortLs[2])) {
            discImg.setBackgroundResource(R.mipmap.j_xia);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[2];
            page = 1;

            searchProductLs();
        } else if (sortNums.equals(sortLs[3])) {
            discImg.setBackgroundResource(R.mipmap.j_shang);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[3];
            page = 1;

            searchProductLs();
        } else if (sortNums.equals(sortLs[4])) {
            saleImg.setBackgroundResource(R.mipmap.j_xia);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[4];
            page = 1;

            searchProductLs();
        } else if (sortNums.equals(sortLs[5])) {
            saleImg.setBackgroundResource(R.mipmap.j_shang);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[5];
            page = 1;

            searchProductLs();
        }
    }

    /**
     * typeId 1 shows the grid with list_item_product01, any other value the list with
     * list_item_product02; productAdapter is replaced, so later notify calls reach the adapter on
     * the visible list, and each new adapter gets this activity as click listener.
     */
    private void setDataLs(int typeId) {
        if (typeId == 1) {
            recyclerL.setVisibility(View.VISIBLE);
            recyclerLOne.setVisibility(View.GONE);

            productAdapter = new ProductAdapter(this, productLs, R.layout.list_item_product01);
            productAdapter.setTypeId(1);
            recyclerL.setAdapter(productAdapter);
        } else {
            recyclerL.setVisibility(View.GONE);
            recyclerLOne.setVisibility(View.VISIBLE);

            productAdapter = new ProductAdapter(this, productLs, R.layout.list_item_product02);
            productAdapter.setTypeId(2);
            recyclerLOne.setAdapter(productAdapter);
        }

        productAdapter.setOnItemClickListener(this);

    }


    /**
     * Sends the current content, sortPub and page plus the stored userId as a form;
     * searchProLsTos, showError and onError each dismiss the dialog shown here.
     */
    public void searchProductLs() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");

        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        build.addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("name", "" + content)
                .addFormDataPart("sort", "" + sortPub)
                .addFormDataPart("page", "" + page);

        RequestBody requestBody = build.build();
        mPresenter.searchProLsBean(requestBody);
    }


}
