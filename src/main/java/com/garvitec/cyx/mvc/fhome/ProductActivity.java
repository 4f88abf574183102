/*
 * Shows a paged product list, either as a two-column grid or as a one-column list, sorted by one
 * of six server sort keys. Every load goes through gainProductLs. It posts the stored user id,
 * product id, sort key and page number as a multipart form to one of three presenter methods,
 * chosen by whoId. The presenter answers through the ProductContract callbacks, which close the
 * progress dialog and replace or extend productLs. page and sortPub are the shared state: sort
 * taps and pull-to-refresh reset page to 1, load-more raises it, and failures step it back.
 */
package com.garvitec.cyx.mvc.fhome;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.garvitec.cyx.mvc.bean.TypeProBean;
import com.garvitec.cyx.mvc.presenter.contract.ProductContract;
import com.garvitec.cyx.mvc.presenter.person.ProductPerson;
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

/**
 * 商品列表:
 */
public class ProductActivity extends BaseActivity<ProductPerson>
        implements ProductContract.MainView, ProductAdapter.OnRecyclerViewItemClickListener {

    /**
     * ButterKnife fills these fields from R.layout.activity_product; they are null until binding
     * has run.
     */
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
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
    @BindView(R.id.recyclerL)
    RecyclerView recyclerL;
    @BindView(R.id.recyclerLOne)
    RecyclerView recyclerLOne;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;
    @BindView(R.id.layTypeImg)
    ImageView layTypeImg;
    @BindView(R.id.layTypeLin)
    LinearLayout layTypeLin;
    @BindView(R.id.setTopImg)
    ImageView setTopImg;
    /**
     * Replaced by a new Intent on every item tap.
     */
    Intent intent = null;
    WCLinearLayoutManager mLayoutManager = null;
    GridLayoutManager gLayoutManager = null;
    ProductAdapter productAdapter = null;
    /**
     * The single backing list handed to every ProductAdapter, so it is changed in place and never
     * reassigned.
     */
    private List<ProductInfo> productLs = new ArrayList<ProductInfo>();
    /**
     * Holds only the latest page's items; gainProLsTos uses its size to work out the inserted
     * range.
     */
    private List<ProductInfo> productLsOne = new ArrayList<ProductInfo>();
    /**
     * Next page to request, starting at 1; reset to 1 by refresh and by every sort change.
     */
    private int page = 1;//设置页数
    /**
     * Current sort key, always one of sortLs; it starts on the first entry.
     */
    String sortPub = "tk_total_sales_des";
    /**
     * The three sort tabs first pick indices 0, 2 and 4 (descending); on a repeat tap the discount
     * and sales tabs toggle to 3 and 5.
     */
    String[] sortLs = {"tk_total_sales_des", "tk_total_sales_asc", "price_des", "price_asc", "total_sales_des", "total_sales_asc"};
    ProgressDialog progressDialog;
    String proId;
    /**
     * Compared with "1", "2" and "3" in gainProductLs to pick the presenter call.
     */
    String whoId;
    /**
     * 1 means the grid in recyclerL is showing, 2 means the list in recyclerLOne; toggled by
     * layTypeLin.
     */
    int layTypeId = 1;

    @Override
    protected void initInject() {
        // Injection here is what sets mPresenter, which gainProductLs needs.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_product;
    }

    @Override
    protected void initView() {
        // Either extra may be absent: a null proId is then sent as the text "null" through the
        // string concatenation in gainProductLs, and a null whoId matches none of the presenter
        // calls.
        proId = getIntent().getStringExtra("proId");
        whoId = getIntent().getStringExtra("whoId");
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        // Two columns, vertical, not reversed.
        gLayoutManager = new GridLayoutManager(this,2, OrientationHelper.VERTICAL,false);
        recyclerL.setLayoutManager(gLayoutManager);
        recyclerL.addItemDecoration(new SpacesItemDecoration(10,10));
        recyclerL.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so this check also passes for the
                // grid.
                if (layoutManager instanceof LinearLayoutManager) {
                    //2.判断是当前layoutManager是否为LinearLayoutManager
                    // 只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //4.获取第一个可见view的位置
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    // The back-to-top button appears once the first visible item is past position
                    // 2, e.g. at index 3, and hides again for positions 0 to 2.
                    if (firstItemPosition>2){
                        setTopImg.setVisibility(View.VISIBLE);
                    }else {
                        setTopImg.setVisibility(View.GONE);
                    }
                }
            }
        });
        recyclerLOne.setNestedScrollingEnabled(false);
        recyclerLOne.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(this,OrientationHelper.VERTICAL,false);
        recyclerLOne.setLayoutManager(mLayoutManager);
        recyclerLOne.addItemDecoration(new RecycleDivider(mContext,LinearLayoutManager.VERTICAL,10, R.color.white));
        recyclerLOne.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The button reacts here only if WCLinearLayoutManager is a LinearLayoutManager;
                // otherwise the check fails and visibility is left as it was.
                if (layoutManager instanceof LinearLayoutManager) {
                    //2.判断是当前layoutManager是否为LinearLayoutManager
                    // 只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //4.获取第一个可见view的位置
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    if (firstItemPosition>2){
                        setTopImg.setVisibility(View.VISIBLE);
                    }else {
                        setTopImg.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Starts in grid mode, matching the initial layTypeId of 1.
        setDataLs(1);
        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads from the first page with the current sort; the callbacks then
                // clear productLs because page is 1.
                page = 1;
                gainProductLs();
                // Closes the header after a fixed 1000 ms delay, independent of when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the callbacks see page > 1 and append; showError
                // and onError step it back if the load fails.
                page += 1;
                gainProductLs();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void assignView() {
        // First load: page 1 with the default sort.
        gainProductLs();
    }

    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (page > 1) {
            page--;
        }
        // Concatenation turns a null message into the text "null" rather than passing null to the
        // toast.
        ToastUtils.showShortToast(this, "" + msg);
    }

    @Override
    public void onError(Throwable e) {
        progressDialog.DisMiss();
        if (page > 1) {
            page--;
        }
        // Only logged; unlike showError, no toast is shown.
        Log.e("unu_error",""+e.toString());
    }

    @Override
    public void gainProLsTos(ProductBean productBean) {
        progressDialog.DisMiss();
        titleTV.setText(productBean.getTitle());
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            productLs.clear();
        }
        productLsOne.clear();
        // productLsOne now points at the response's list; productLs already holds the earlier
        // items in its own list, so clearing the old one above does not remove them.
        productLsOne = productBean.getList();
        productLs.addAll(productLsOne);
        if (page == 1) {
            productAdapter.notifyDataSetChanged();
        }else {
            // Only the new rows are announced: with 20 items loaded and a page of 10, productLs
            // grows to 30 and the range starts at 30 − 10 = 20 and covers 10 items.
            productAdapter.notifyItemRangeInserted(productLs.size() - productLsOne.size(), productLsOne.size());
        }
    }

    @Override
    public void gainProOneTos(ProductBean productBean) {
    }

    @Override
    public void gainProTwoTos(ProductBean productBean) {
        progressDialog.DisMiss();
        titleTV.setText(productBean.getTitle());
        if (page == 1) {
            productLs.clear();
        }
        productLsOne.clear();
        productLsOne = productBean.getList();
        productLs.addAll(productLsOne);
        // Unlike gainProLsTos, this redraws the whole list for every page.
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void gainProImgTos(ProductBean productBean) {
        progressDialog.DisMiss();
        titleTV.setText(productBean.getTitle());
        if (page == 1) {
            productLs.clear();
        }
        productLsOne.clear();
        productLsOne = productBean.getList();
        productLs.addAll(productLsOne);
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void gainTypeTwoTos(TypeProBean typeProBean) {

    }

    @Override
    public void onItemClick(View view, int mpos) {
        intent = new Intent(this, ProductInfoActivity.class);
        // Both adapters show productLs, so the adapter position maps straight to the tapped item.
        intent.putExtra("proLBean", productLs.get(mpos));
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int mpos) {

    }

    @OnClick({R.id.returnRel, R.id.compLin, R.id.discLin, R.id.saleLin, R.id.setTopImg, R.id.layTypeLin})
    public void onViewClicked(View view) {
        // One handler serves six views, told apart by id.
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
            case R.id.compLin:
                // The comprehensive tab does not toggle: it always selects the first key.
                sortBtn(sortLs[0]);
                break;
            case R.id.discLin:
                // The discount tab picks price_des from any other sort, and a repeat tap flips the
                // direction, e.g. price_des → price_asc → price_des.
                if (sortPub.equals(sortLs[2])){
                    sortBtn(sortLs[3]);
                }else {
                    sortBtn(sortLs[2]);
                }
                break;
            case R.id.saleLin:
                // The sales tab toggles the same way between total_sales_des and total_sales_asc.
                if (sortPub.equals(sortLs[4])){
                    sortBtn(sortLs[5]);
                }else {
                    sortBtn(sortLs[4]);
                }
                break;
            case R.id.setTopImg:
                // Both lists are reset because only one is visible, and it may be either.
                recyclerL.scrollToPosition(0);
                recyclerLOne.scrollToPosition(0);
                setTopImg.setVisibility(View.GONE);
                break;
            case R.id.layTypeLin:
                // Switching rebuilds the adapter over the already loaded productLs, so no request
                // is made and page is kept.
                if (layTypeId==1){
                    setDataLs(2);
                    layTypeId = 2;
                    layTypeImg.setBackgroundResource(R.mipmap.type_py);
                }else {
                    setDataLs(1);
                    layTypeId = 1;
                    layTypeImg.setBackgroundResource(R.mipmap.type_pw);
                }
                break;
        }
    }

    /**
     * Each branch updates the three tab icons to mark the active tab and its direction, stores the
     * key in sortPub and reloads page 1; a key not in sortLs does nothing.
     */
    private void sortBtn(String sortNums) {
        if (sortNums.equals(sortLs[0])) {
            // The comprehensive tab has its own icon pair (j_xia01_y active, j_xia01_w inactive);
            // the other two tabs show j_quan when inactive.
            compImg.setBackgroundResource(R.mipmap.j_xia01_y);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[0];
            page = 1;
            gainProductLs();
        }else if (sortNums.equals(sortLs[1])) {
            compImg.setBackgroundResource(R.mipmap.j_shang);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[1];
            page = 1;
            gainProductLs();
        }else if (sortNums.equals(sortLs[2])) {
            discImg.setBackgroundResource(R.mipmap.j_xia);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[2];
            page = 1;
            gainProductLs();
        }else if (sortNums.equals(sortLs[3])) {
            discImg.setBackgroundResource(R.mipmap.j_shang);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            saleImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[3];
            page = 1;
            gainProductLs();
        }else if (sortNums.equals(sortLs[4])) {
            saleImg.setBackgroundResource(R.mipmap.j_xia);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[4];
            page = 1;
            gainProductLs();
        }else if (sortNums.equals(sortLs[5])) {
            saleImg.setBackgroundResource(R.mipmap.j_shang);
            compImg.setBackgroundResource(R.mipmap.j_xia01_w);
            discImg.setBackgroundResource(R.mipmap.j_quan);
            sortPub = sortLs[5];
            page = 1;
            gainProductLs();
        }
    }

    /**
     * Only the chosen RecyclerView is shown; the new adapter wraps the same productLs with a
     * layout for that mode, so loaded items reappear in the new layout.
     */
    private void setDataLs(int typeId) {
        if (typeId==1){
            recyclerL.setVisibility(View.VISIBLE);
            recyclerLOne.setVisibility(View.GONE);
            productAdapter = new ProductAdapter(this, productLs, R.layout.list_item_product01);
            productAdapter.setTypeId(1);
            recyclerL.setAdapter(productAdapter);
        }else {
            recyclerL.setVisibility(View.GONE);
            recyclerLOne.setVisibility(View.VISIBLE);
            productAdapter = new ProductAdapter(this, productLs, R.layout.list_item_product02);
            productAdapter.setTypeId(2);
            recyclerLOne.setAdapter(productAdapter);
        }
        // The listener has to be set on every new adapter, or item taps would stop opening the
        // detail page.
        productAdapter.setOnItemClickListener(this);
    }

    /****获取商品数据****/
    public void gainProductLs() {
        // A new dialog is made for each request; the callbacks dismiss whichever one this field
        // holds last.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        // Each value goes in as a text part of the form; concatenation turns a null into the text
        // "null".
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("id", "" + proId)
                .addFormDataPart("sort", "" + sortPub)
                .addFormDataPart("page", "" + page);
        RequestBody requestBody = build.build();
        // Any other whoId, including null, sends no request.
        if ("1".equals(whoId)){
            mPresenter.gainProLsBean(requestBody);
        }else if ("2".equals(whoId)){
            mPresenter.gainProImgBean(requestBody);
        }else if ("3".equals(whoId)){
            mPresenter.gainProTwoBean(requestBody);
        }
    }
}
