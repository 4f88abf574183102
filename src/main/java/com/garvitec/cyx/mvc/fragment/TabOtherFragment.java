/*
 * Shows one category tab of a product catalogue: a five-column grid of sub-categories above a
 * product list. The product list can be sorted, switched between a two-column grid and a single
 * column, pulled to refresh, and paged with load-more. onCreateView inflates the layout once,
 * binds it with ButterKnife and wires the three RecyclerViews and listeners; assignView then sends
 * the sub-category request and the first product page. Responses land in gainTypeTwoTos and
 * gainProOneTos, which refill typePubLs and productLs in place and notify the adapters. Every
 * product request reads the shared fields page and sortPub, so each trigger (refresh, load-more,
 * sort click) sets them before calling gainProductLs.
 */
package com.garvitec.cyx.mvc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garvitec.cyx.control.MyScrollView;
import com.garvitec.cyx.control.ScrollViewListener;
import com.garvitec.cyx.control.WCLinearLayoutManager;
import com.garvitec.cyx.mvc.adapter.ProductAdapter;
import com.garvitec.cyx.mvc.adapter.TypePubAdapter;
import com.garvitec.cyx.mvc.bean.ProductBean;
import com.garvitec.cyx.mvc.bean.ProductInfo;
import com.garvitec.cyx.mvc.bean.TypeProBean;
import com.garvitec.cyx.mvc.bean.TypePubInfo;
import com.garvitec.cyx.mvc.fhome.ProductActivity;
import com.garvitec.cyx.mvc.fhome.ProductInfoActivity;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.recyline.SpacesItemDecoration;
import com.garvitec.cyx.utils.LogUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as click listener for both adapters; onItemClick tells the two apart by the id of the
 * clicked view.
 */
public class TabOtherFragment extends Fragment implements ProductAdapter.OnRecyclerViewItemClickListener, TypePubAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.recyclerLType)
    RecyclerView recyclerLType;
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
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;
    @BindView(R.id.setTopImg)
    ImageView setTopImg;
    /**
     * Root view inflated by the first onCreateView and returned again on every later call.
     */
    private View mView;
    private Unbinder unbinder;

    TypePubAdapter typePubAdapter;
    Intent intent = null;
    ProgressDialog progressDialog = null;

    /**
     * This exact list instance is handed to TypePubAdapter and is only cleared and refilled, never
     * reassigned, so the adapter always sees the current sub-categories.
     */
    private List<TypePubInfo> typePubLs = new ArrayList<TypePubInfo>();
    WCLinearLayoutManager mLayoutManager = null;
    GridLayoutManager gLayoutManager = null;
    GridLayoutManager gtLayoutManager;
    ProductAdapter productAdapter = null;
    /**
     * Shared by whichever ProductAdapter setDataLs last built; pages are appended here and the
     * list is only cleared when page 1 arrives.
     */
    private List<ProductInfo> productLs = new ArrayList<ProductInfo>();
    private List<ProductInfo> productLsOne = new ArrayList<ProductInfo>();
    /**
     * One-based page number sent with each product request and read by gainProOneTos to choose
     * between replacing and appending.
     */
    private int page = 1;
    String tabId;
    /**
     * Current sort key sent as the "sort" form field; it starts equal to sortLs[0], the key the
     * compLin click selects.
     */
    String sortPub = "tk_total_sales_des";
    /**
     * Keys 2 and 3 are toggled by discLin and keys 4 and 5 by saleLin; sortBtn also handles key 1,
     * but no click handler passes it.
     */
    String[] sortLs = {"tk_total_sales_des", "tk_total_sales_asc", "price_des", "price_asc", "total_sales_des", "total_sales_asc"};
    /**
     * Mirrors the argument last given to setDataLs: 1 means the two-column grid, 2 the
     * single-column list.
     */
    int layTypeId = 1;

    public TabOtherFragment() {
    }

    /**
     * Stores the id under "typeId", which initView reads back; because of the string
     * concatenation, a null type is stored as the text "null".
     */
    public static Fragment newInstance(String type) {
        TabOtherFragment fragment = new TabOtherFragment();
        Bundle bdl = new Bundle();
        bdl.putString("typeId", "" + type);
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the first call inflates and sends requests; later calls return the same view, so
        // the adapters and loaded pages survive without a reload.
        if (mView == null) {
            initView(inflater, container);
        }
        return mView;
    }

    private void initView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.fragment_tab_other,
                container, false);
        // Binding must come before initView, which uses the bound fields straight away.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        assignView();
    }

    private void initView() {
        // Requires arguments set through newInstance; the id is sent with both the sub-category
        // and the product requests.
        tabId = getArguments().getString("typeId");

        /* 分类详情 */
        recyclerLType.setNestedScrollingEnabled(false);
        recyclerLType.setFocusable(false);
        gtLayoutManager = new GridLayoutManager(getActivity(), 5, LinearLayoutManager.VERTICAL, false);
        recyclerLType.setLayoutManager(gtLayoutManager);
        typePubAdapter = new TypePubAdapter(getActivity(), typePubLs, R.layout.list_item_type_pub);
        recyclerLType.setAdapter(typePubAdapter);
        typePubAdapter.setWhoType(2);
        typePubAdapter.setOnItemClickListener(this);

        /** 商品布局 */
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        gLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerL.setLayoutManager(gLayoutManager);
        recyclerL.addItemDecoration(new SpacesItemDecoration(10, 10));

        /**  商品布局Two */
        recyclerLOne.setNestedScrollingEnabled(false);
        recyclerLOne.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerLOne.setLayoutManager(mLayoutManager);
        recyclerLOne.addItemDecoration(new RecycleDivider(getActivity(), LinearLayoutManager.VERTICAL, 10, R.color.white));

        // Builds the first ProductAdapter; this must happen before any product response arrives,
        // because gainProOneTos notifies productAdapter.
        setDataLs(1);   //初始格式

/****************** SmartRefreshLayout**************************************/
        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes gainProOneTos clear productLs and replace it with the
                // new first page instead of appending to it.
                page = 1;
                gainProductLs();
                // Closes the header after a fixed 1000 ms, whether or not the request has finished
                // or succeeded.
                refreshLayout.finishRefresh(1000, true);//传入false表示刷新失败
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. A failed request steps it
                // back.
                page++;
                gainProductLs();
                // Closes the footer after a fixed delay, independent of the request's outcome.
                refreshLayout.finishLoadMore(1000);
            }
        });
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // For example, y = 501 shows the back-to-top image and y = 500 hides it again.
                if (y > 500) {
                    setTopImg.setVisibility(View.VISIBLE);
                } else {
                    setTopImg.setVisibility(View.GONE);
                }
            }
        });
    }

    private void assignView() {
        // The sub-category and product requests are independent and are both sent without waiting
        // for each other.
        gainTypeTwo();   //分类详情
        page = 1;
        gainProductLs();     //商品列表
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still pending, so its callback does not run against the
        // destroyed fragment.
        if (products != null) {
            products.dispose();
        }
        if (types != null) {
            types.dispose();
        }
    }

    /**
     * Walks the view tree depth first, clearing each background's drawable callback and emptying
     * every ViewGroup; AdapterView is skipped because it does not support removeAllViews.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    public void gainProLsTos(ProductBean productBean) {
    }

    public void gainProOneTos(ProductBean productBean) {
        progressDialog.DisMiss();
        if (page == 1) { // 第一页时 清空一下列表数据
            productLs.clear();
        }
        // productLsOne ends up holding only the newly received page, and its size drives the
        // insert range below.
        productLsOne.clear();
        productLsOne = productBean.getList();
        productLs.addAll(productLsOne);
        if (page == 1) {
            productAdapter.notifyDataSetChanged();      //通知数据全面改变
        } else {
            // Example: with 20 items already shown and a 20-item page 2, productLs grows to 40, so
            // the insert starts at 40 − 20 = 20 with a count of 20.
            productAdapter.notifyItemRangeInserted(productLs.size() - productLsOne.size(), productLsOne.size());  //通知范围插入
        }
    }

    public void gainProTwoTos(ProductBean productBean) {

    }

    public void gainProImgTos(ProductBean productBean) {

    }

    /************************************* 分类 ************************************************/
    public void gainTypeTwoTos(TypeProBean typeProBean) {
        /* 分类 */
        typePubLs.clear();
        // Each response replaces the whole sub-category list, so a repeated request never
        // duplicates entries.
        typePubLs.addAll(typeProBean.getList());
        typePubAdapter.notifyDataSetChanged();
    }

    /* 列表简单设置点击事件 */
    @Override
    public void onItemClick(final View view, final int mpos) {
        // mpos indexes productLs for product rows and typePubLs for sub-category cells, depending
        // on which adapter reported the click.
        switch (view.getId()) {
            case R.id.itemLin:
                intent = new Intent(getActivity(), ProductInfoActivity.class);
                intent.putExtra("proLBean", productLs.get(mpos));
                startActivity(intent);
                break;
            case R.id.itemTypeLin:
                intent = new Intent(getActivity(), ProductActivity.class);
                intent.putExtra("proId", typePubLs.get(mpos).getId());
                intent.putExtra("whoId", "3");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    /************************************* 操作 ************************************************/
    @OnClick({R.id.setTopImg, R.id.compLin, R.id.discLin, R.id.saleLin, R.id.layTypeLin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.compLin:    //综合
                sortBtn(sortLs[0]);
                break;
            case R.id.discLin:   //券后价
                // Toggle example: if the current key is price_des, a click switches to price_asc;
                // from any other key, including price_asc, it goes to price_des.
                if (sortPub.equals(sortLs[2])) {
                    sortBtn(sortLs[3]);
                } else {
                    sortBtn(sortLs[2]);
                }
                break;
            case R.id.saleLin:   //销量
                if (sortPub.equals(sortLs[4])) {
                    sortBtn(sortLs[5]);
                } else {
                    sortBtn(sortLs[4]);
                }
                break;
            case R.id.layTypeLin:   //单双列
                // Switching the layout keeps productLs, so the already loaded pages reappear in
                // the new layout without a new request.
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
            case R.id.setTopImg:  //返回顶部
                // Hides the button immediately rather than waiting for the scroll listener to
                // report the new offset.
                scrollView.scrollTo(0, 0);
                setTopImg.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /* 综合等排序做相应处理 */
    private void sortBtn(String sortNums) {
        // Each branch resets all three sort icons so that only the chosen column looks active,
        // stores the key, returns to page 1 and reloads; a key not found in sortLs does nothing.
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
     * Builds a new adapter over the shared productLs and shows only one of the two RecyclerViews;
     * productAdapter then points to the new adapter, which is the one gainProOneTos notifies.
     */
    private void setDataLs(int typeId) {  // 1双列显示  2单列显示
        if (typeId == 1) {
            recyclerL.setVisibility(View.VISIBLE);
            recyclerLOne.setVisibility(View.GONE);

            recyclerL.setLayoutManager(gLayoutManager);
            productAdapter = new ProductAdapter(getActivity(), productLs, R.layout.list_item_product01);
            productAdapter.setTypeId(1);
            recyclerL.setAdapter(productAdapter);
        } else {
            recyclerL.setVisibility(View.GONE);
            recyclerLOne.setVisibility(View.VISIBLE);

            recyclerLOne.setLayoutManager(mLayoutManager);
            productAdapter = new ProductAdapter(getActivity(), productLs, R.layout.list_item_product02);
            productAdapter.setTypeId(2);
            recyclerLOne.setAdapter(productAdapter);
        }
        // The new adapter needs the listener again, or clicks in the switched layout would go
        // unhandled.
        productAdapter.setOnItemClickListener(this);
    }

    /*********************************** 网络请求 *********************************************/
    /** The pending product and sub-category requests, cancelled when the fragment goes. */
    private Disposable products;
    private Disposable types;

    /* 正常列表 */
    public void gainProductLs() {
        // A new dialog is created on each call and the field is overwritten, so the callbacks
        // dismiss the most recently shown dialog.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(getActivity(), "");
        // Sends the stored user id, the tab's category id, the current sort key and page as
        // multipart form fields.
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(getActivity(), "userId"))
                .addFormDataPart("id", "" + tabId)
                .addFormDataPart("sort", "" + sortPub)
                .addFormDataPart("page", "" + page);
        RequestBody requestBody = build.build();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        // A newer page request cancels the pending one, so a late page cannot land after a sort
        // change or a reload.
        if (products != null) {
            products.dispose();
        }
        products = retrofitUtil.startObservable(retrofitUtil.getApiService().gainProductOne(requestBody),
                new ResourceSubscriber<ProductBean>() {
                    @Override
                    public void onNext(ProductBean response) {
                        LogUtils.e("==== 一级分类商品列表 接口 ====：" + response.toString());
                        progressDialog.DisMiss();
                        // A result of "1" means success; any other value is shown to the user as a
                        // toast with the server message.
                        if ("1".equals(response.getResult())) {
                            gainProOneTos(response);
                        } else {
                            // A failed load-more gives its page back, so the next pull asks for it
                            // again.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.showShortToast(getActivity(), "" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.w(t.toString() + "================= " + "一级分类商品列表 异常");
                        progressDialog.DisMiss();
                        // The page > 1 guard keeps page from dropping below 1 when a first-page
                        // load fails.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /* 二级商品分类就查询 */
    public void gainTypeTwo() {
        // Only the tab's category id is needed; the sub-category list does not depend on sorting
        // or paging.
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("id", "" + tabId);
        RequestBody requestBody = build.build();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        types = retrofitUtil.startObservable(retrofitUtil.getApiService().gainHomeTypeTwo(requestBody),
                new ResourceSubscriber<TypeProBean>() {
                    @Override
                    public void onNext(TypeProBean response) {
                        LogUtils.e("==== 二级商品分类 接口 ====：" + response.toString());
                        progressDialog.DisMiss();
                        if ("1".equals(response.getResult())) {
                            gainTypeTwoTos(response);
                        } else {
                            ToastUtils.showShortToast(getActivity(), "" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.w(t.toString() + "================= " + "二级商品分类 异常");
                        progressDialog.DisMiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
