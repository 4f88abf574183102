/*
 * Builds one home-screen tab: an image carousel, a single banner, four fixed tiles, a category
 * grid and a product grid that pages through results. onCreateView inflates and binds the layout
 * once, sizes the images from the screen width, wires the adapters and listeners, and then fires
 * the home request and the first product request. The home response fills homeDataInfo, which the
 * carousel, banner, tiles and their click handlers all read. Product responses append to productLs
 * according to the shared page counter, which refresh resets and load-more advances. A
 * Handler-driven Runnable advances the carousel every five seconds until onDestroy clears the flag
 * and the pager and disposes both requests.
 */
package com.garvitec.cyx.mvc.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.component.glide.GlideRequest;
import com.garvitec.cyx.component.glide.GlideRoundTransform;
import com.garvitec.cyx.component.glide.ObjectKey;
import com.garvitec.cyx.control.MyScrollView;
import com.garvitec.cyx.control.MyViewPager;
import com.garvitec.cyx.control.ScrollViewListener;
import com.garvitec.cyx.mvc.adapter.ProductAdapter;
import com.garvitec.cyx.mvc.adapter.TypePubAdapter;
import com.garvitec.cyx.mvc.bean.HomeBean;
import com.garvitec.cyx.mvc.bean.ImageBean;
import com.garvitec.cyx.mvc.bean.ProductBean;
import com.garvitec.cyx.mvc.bean.ProductInfo;
import com.garvitec.cyx.mvc.bean.TypePubInfo;
import com.garvitec.cyx.mvc.fhome.ProductActivity;
import com.garvitec.cyx.mvc.fhome.ProductInfoActivity;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mytool.ControlScale;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.recyline.SpacesItemDecoration;
import com.garvitec.cyx.utils.LogUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;
import com.garvitec.cyx.yaowenquan.WebPubActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as click listener for both grid adapters; onItemClick tells them apart by the id of the
 * clicked view, not by which adapter reported it.
 */
public class TabFragment extends Fragment implements ProductAdapter.OnRecyclerViewItemClickListener, TypePubAdapter.OnRecyclerViewItemClickListener {
    private Unbinder unbinder;
    private View mView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.adsAloneImg)
    ImageView adsAloneImg;
    @BindView(R.id.advertising)
    RelativeLayout advertising;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;
    @BindView(R.id.recyclerLType)
    RecyclerView recyclerLType;
    @BindView(R.id.recyclerLPro)
    RecyclerView recyclerLPro;
    @BindView(R.id.adsImg01)
    ImageView adsImg01;
    @BindView(R.id.adsImg02)
    ImageView adsImg02;
    @BindView(R.id.adsImg03)
    ImageView adsImg03;
    @BindView(R.id.adsImg04)
    ImageView adsImg04;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.custom_space)
    LinearLayout mCustomSpace;
    @BindView(R.id.setTopImg)
    ImageView setTopImg;
    /**
     * Created lazily on the first carousel build and reused afterwards, so the loop keeps a single
     * Handler across later rebuilds.
     */
    private Handler mHandler = null;
    /**
     * Set once the first delayed loopPlay is posted, so a second home response does not post
     * another timer and double the rate of advance.
     */
    private boolean loopPlayState = false;
    /**
     * Checked by loopPlay on each tick; onDestroy clears it, which ends the chain of self-reposts.
     */
    private boolean isImg = true;
    GridLayoutManager gtLayoutManager;
    GridLayoutManager gpLayoutManager;
    TypePubAdapter typePubAdapter;
    ProductAdapter productAdapter;
    ProgressDialog progressDialog;
    /**
     * Backing list shared with typePubAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list reference.
     */
    private List<TypePubInfo> typePubLs = new ArrayList<TypePubInfo>();
    /**
     * Backing list shared with productAdapter, accumulating every loaded page; onItemClick indexes
     * into it by adapter position.
     */
    private List<ProductInfo> productLs = new ArrayList<ProductInfo>();
    /**
     * Holds the most recent page only, used to work out where the inserted range starts.
     */
    private List<ProductInfo> productLsOne = new ArrayList<ProductInfo>();
    /**
     * One-based page number sent with each product request; 1 means the list is replaced, larger
     * values mean it is appended to.
     */
    private int page = 1;
    Intent intent = null;
    /**
     * Starts as an empty bean so the click handlers have an object before the home response
     * arrives; the response then replaces it.
     */
    HomeBean homeDataInfo = new HomeBean();
    String tabId;
    ProductBean productInfo = new ProductBean();
    private ArrayList<View> views;// 普通Pageview图片数据
    private ArrayList<View> roundview;// 普通圆点
    private int currentiem;
    /**
     * Fixed tile order, matching index i of getGgList2 in gainHomeLsTos and the size checks in
     * onViewClicked.
     */
    private List<ImageView> adsImgLs = new ArrayList<ImageView>();

    /**
     * Stores the int as a string under typeId, which initView reads back into tabId; for type 3
     * the argument is "3".
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new TabFragment();
        Bundle bdl = new Bundle();
        bdl.putString("typeId", "" + type);
        fragment.setArguments(bdl);
        return fragment;
    }

    /**
     * 后台定时器
     */
    // 定时切换广告轮播图
    Runnable loopPlay = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while isImg is set and the pager exists, so clearing either one
            // stops the loop after the current tick.
            if (isImg) {
                if (viewpager != null) {
                    int position = viewpager.getCurrentItem();
                    // Wraps from last to first: with three images at position 2 it goes to 0,
                    // otherwise it moves to position plus one.
                    if (position == homeDataInfo.getImgList().size() - 1) {
                        position = 0;
                        viewpager.setCurrentItem(position);
                    } else {
                        viewpager.setCurrentItem(++position);
                    }
                    mHandler.postDelayed(this, 5000);
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in mView, so a recreated view returns the same tree and the
        // setup and network loads run only once per fragment instance.
        if (mView == null) {
            initView(inflater, container);
        }
        return mView;
    }

    private void initView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.fragment_tab, container, false);
        // Binding has to come before initView, because every @BindView field used there is null
        // until bind returns.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        assignView();
    }

    private void initView() {
        tabId = getArguments().getString("typeId");
        ViewGroup.LayoutParams lp = viewpager.getLayoutParams();
        lp.width = ControlScale.getWidth(getActivity());
        // Height is 34 percent of the screen width; on a 1080-pixel-wide screen the pager is 1080
        // by 367, since the cast truncates 367.2.
        lp.height = (int) (ControlScale.getWidth(getActivity()) * 0.34);//高宽比例
        viewpager.setLayoutParams(lp);
        ViewGroup.LayoutParams lp05 = adsAloneImg.getLayoutParams();
        lp05.width = ControlScale.getWidth(getActivity());
        lp05.height = (int) (ControlScale.getWidth(getActivity()) * 0.34);//高宽比例
        adsAloneImg.setLayoutParams(lp05);
        // The tiles form a three-column grid from the screen width: tile 1 is one third wide and
        // two quarters tall, tile 2 two thirds by one quarter, tiles 3 and 4 one third by one
        // quarter. With width 1080 that is 360x540, 720x270, 360x270 and 360x270; integer division
        // comes first, so width 1081 gives the same sizes.
        int widthAll = ControlScale.getWidth(getActivity());
        ViewGroup.LayoutParams lp01 = adsImg01.getLayoutParams();
        lp01.width = widthAll / 3;
        lp01.height = widthAll / 4 * 2;
        adsImg01.setLayoutParams(lp01);
        ViewGroup.LayoutParams lp02 = adsImg02.getLayoutParams();
        lp02.width = widthAll / 3 * 2;
        lp02.height = widthAll / 4;
        adsImg02.setLayoutParams(lp02);
        ViewGroup.LayoutParams lp03 = adsImg03.getLayoutParams();
        lp03.width = widthAll / 3;
        lp03.height = widthAll / 4;
        adsImg03.setLayoutParams(lp03);
        ViewGroup.LayoutParams lp04 = adsImg04.getLayoutParams();
        lp04.width = widthAll / 3;
        lp04.height = widthAll / 4;
        adsImg04.setLayoutParams(lp04);

        adsImgLs.clear();
        adsImgLs.add(adsImg01);
        adsImgLs.add(adsImg02);
        adsImgLs.add(adsImg03);
        adsImgLs.add(adsImg04);

        // Both grids sit inside the scroll view, so nested scrolling is turned off and the outer
        // view carries the drag for the whole page.
        recyclerLType.setNestedScrollingEnabled(false);
        recyclerLType.setFocusable(false);
        // Five columns of categories, filled from typePubLs.
        gtLayoutManager = new GridLayoutManager(getActivity(), 5, OrientationHelper.VERTICAL, false);
        recyclerLType.setLayoutManager(gtLayoutManager);
        typePubAdapter = new TypePubAdapter(getActivity(), typePubLs, R.layout.list_item_type_pub);
        recyclerLType.setAdapter(typePubAdapter);
        typePubAdapter.setWhoType(1);
        typePubAdapter.setOnItemClickListener(this);


        recyclerLPro.setNestedScrollingEnabled(false);
        recyclerLPro.setFocusable(false);
        // Two-column product grid, spaced by SpacesItemDecoration(10, 10).
        gpLayoutManager = new GridLayoutManager(getActivity(), 2, OrientationHelper.VERTICAL, false);
        recyclerLPro.setLayoutManager(gpLayoutManager);
        recyclerLPro.addItemDecoration(new SpacesItemDecoration(10, 10));
        productAdapter = new ProductAdapter(getActivity(), productLs, R.layout.list_item_product01);
        recyclerLPro.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        // Load-more advances page before requesting and refresh resets it to 1. Both close their
        // indicator after a fixed 1000 ms, not on the response. gainProductTos then uses page to
        // choose between replacing and appending, and the failure paths in gainHomePro step page
        // back.
        smartRefL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                gainHomePro();
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                gainHomePro();
                refreshLayout.finishRefresh(1000);
            }
        });
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView myScrollView, int x, int y, int oldx, int oldy) {
                // The back-to-top button shows once vertical scroll passes 500 pixels; at 500 or
                // less it is hidden.
                if (y > 500) {
                    setTopImg.setVisibility(View.VISIBLE);
                } else {
                    setTopImg.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * gainHomeData creates progressDialog, which the callbacks of gainHomePro also dismiss, so it
     * has to run first.
     */
    private void assignView() {
        gainHomeData();
        gainHomePro();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Nulling viewpager and clearing isImg each stop loopPlay at its next tick; disposing the
        // subscriptions cancels them, so late replies no longer reach the callbacks.
        super.onDestroy();
        viewpager = null;
        isImg = false;
        if (home != null) {
            home.dispose();
        }
        if (products != null) {
            products.dispose();
        }
    }

    /**
     * Runs on a successful home response. It shows the carousel only when imgList is non-empty,
     * then loads the banner and the tiles, then replaces the category list. Tile images pair by
     * index: the i-th getGgList2 entry goes into the i-th tile.
     */
    public void gainHomeLsTos(HomeBean homeBean) {
        progressDialog.DisMiss();
        homeDataInfo = homeBean;
        if (homeDataInfo.getImgList() != null && homeDataInfo.getImgList().size() > 0) {
            advertising.setVisibility(View.VISIBLE);
            initViewPageImg();
        } else {
            advertising.setVisibility(View.GONE);
        }
        // Each load skips the memory cache and signs the request with the current time, so the key
        // differs on every call and no earlier cached copy matches.
        GlideRequest<Drawable> request = GlideApp.with(getActivity())
                .load(homeBean.getGgImg())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions.bitmapTransform(new GlideRoundTransform(getActivity(),0));
        request.apply(RequestOptions.signatureOf(new ObjectKey(System.currentTimeMillis())))
                .into(adsAloneImg);
        for (int i = 0; i<homeBean.getGgList2().size(); i++){
            GlideRequest<Drawable> adRequest = GlideApp.with(getActivity())
                    .load(homeBean.getGgList2().get(i).getImg())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestOptions.bitmapTransform(new GlideRoundTransform(getActivity(),0));
            adRequest.apply(RequestOptions.signatureOf(new ObjectKey(System.currentTimeMillis())))
                    .into(adsImgLs.get(i));
        }

        // Cleared and refilled in place with a full notify, because the whole category set is
        // replaced.
        typePubLs.clear();
        typePubLs.addAll(homeBean.getGgList1());
        typePubAdapter.notifyDataSetChanged();
    }

    /**
     * Page 1 replaces: the list is cleared and the adapter fully notified. Later pages append and
     * notify only the new range: with 20 items already and a page of 10, productLs becomes 30 and
     * the range starts at 30 - 10 = 20 with a count of 10.
     */
    public void gainProductTos(ProductBean productBean) {
        progressDialog.DisMiss();
        productInfo = productBean;
        if (page == 1) {
            productLs.clear();
        }
        productLsOne.clear();
        // From here productLsOne refers to the response's own list, not the one just cleared.
        productLsOne = productBean.getList();
        productLs.addAll(productLsOne);
        if (page == 1) {
            productAdapter.notifyDataSetChanged();
        } else {
            productAdapter.notifyItemRangeInserted(productLs.size() - productLsOne.size(), productLsOne.size());
        }
    }

    @Override
    public void onItemClick(View view, int mpos) {
        // mpos indexes productLs for a product tile (itemLin) and typePubLs for a category tile
        // (itemTypeLin); a product passes the whole object as an extra, a category only its id,
        // with whoId "1".
        switch (view.getId()) {
            case R.id.itemLin:
                intent = new Intent(getActivity(), ProductInfoActivity.class);
                intent.putExtra("proLBean", productLs.get(mpos));
                startActivity(intent);
                break;
            case R.id.itemTypeLin:
                intent = new Intent(getActivity(), ProductActivity.class);
                intent.putExtra("proId", typePubLs.get(mpos).getId());
                intent.putExtra("whoId", "1");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemLongClick(View view, int mpos) {

    }

    @OnClick({R.id.adsAloneImg, R.id.adsImg01, R.id.adsImg02, R.id.adsImg03, R.id.adsImg04, R.id.setTopImg})
    public void onViewClicked(View view) {
        // The banner opens a web page with the home response's title and URL. Each tile opens
        // ProductActivity for its matching getGgList2 entry, and only if the list reaches that
        // index, so tapping a tile without data does nothing. Back-to-top scrolls to the origin
        // and hides the button at once, without waiting for the scroll listener.
        switch (view.getId()) {
            case R.id.adsAloneImg:

                intent = new Intent(getActivity(), WebPubActivity.class);
                intent.putExtra("title", homeDataInfo.getGgTitle());
                intent.putExtra("urlLink", homeDataInfo.getGgUrl());
                startActivity(intent);
                break;
            case R.id.adsImg01:
                if (homeDataInfo.getGgList2().size()>=1){
                    intent = new Intent(getActivity(), ProductActivity.class);
                    intent.putExtra("proId", homeDataInfo.getGgList2().get(0).getId());
                    intent.putExtra("whoId", "1");
                    startActivity(intent);
                }
                break;
            case R.id.adsImg02:
                if (homeDataInfo.getGgList2().size()>=2){
                    intent = new Intent(getActivity(), ProductActivity.class);
                    intent.putExtra("proId", homeDataInfo.getGgList2().get(1).getId());
                    intent.putExtra("whoId", "1");
                    startActivity(intent);
                }
                break;
            case R.id.adsImg03:
                if (homeDataInfo.getGgList2().size()>=3){
                    intent = new Intent(getActivity(), ProductActivity.class);
                    intent.putExtra("proId", homeDataInfo.getGgList2().get(2).getId());
                    intent.putExtra("whoId", "1");
                    startActivity(intent);
                }
                break;
            case R.id.adsImg04:
                if (homeDataInfo.getGgList2().size()>=4){
                    intent = new Intent(getActivity(), ProductActivity.class);
                    intent.putExtra("proId", homeDataInfo.getGgList2().get(3).getId());
                    intent.putExtra("whoId", "1");
                    startActivity(intent);
                }
                break;
            case R.id.setTopImg:
                scrollView.scrollTo(0, 0);
                setTopImg.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /** The pending home and product requests, cancelled when the fragment goes. */
    private Disposable home;
    private Disposable products;

    public void gainHomeData() {
        // Creates the dialog shared with the product callbacks, shows it, and posts a multipart
        // form whose customId is read from SharePUtils under userId. A result of "1" hands the
        // bean to gainHomeLsTos, any other result shows its message as a toast, and an error is
        // logged; onNext and onError both dismiss the dialog.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(getActivity(), "");
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(getActivity(), "userId"));
        RequestBody requestBody = build.build();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        home = retrofitUtil.startObservable(retrofitUtil.getApiService().gainHomeData(requestBody), new ResourceSubscriber<HomeBean>() {
            @Override
            public void onNext(HomeBean response) {
                LogUtils.e("==== 首页 接口 ====：" + response.toString());
                progressDialog.DisMiss();
                // Putting the literal first means a null result goes to the toast branch instead
                // of throwing.
                if ("1".equals(response.getResult())) {
                    gainHomeLsTos(response);
                } else {
                    ToastUtils.showShortToast(getActivity(), response.getMsg() + "");
                }
            }

            @Override
            public void onError(Throwable t) {

                LogUtils.w(t.toString() + "================= 首页 异常");
                progressDialog.DisMiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void gainHomePro() {
        // Same form as the home request, plus page as a decimal string, e.g. "2" on the first
        // load-more.
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(getActivity(), "userId"))
                .addFormDataPart("page", page + "");
        RequestBody requestBody = build.build();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        // A newer page request cancels the pending one, so a late page cannot land after a reload.
        if (products != null) {
            products.dispose();
        }
        products = retrofitUtil.startObservable(retrofitUtil.getApiService().gainHomePro(requestBody), new ResourceSubscriber<ProductBean>() {
            @Override
            public void onNext(ProductBean response) {
                LogUtils.e("==== 首页全网最优 接口 ====：" + response.toString());
                // Dismissing here as well closes the shared dialog whichever reply arrives first.
                progressDialog.DisMiss();
                if ("1".equals(response.getResult())) {
                    gainProductTos(response);
                } else {
                    // A failed load-more gives its page back, so the next pull asks for it again.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showShortToast(getActivity(), response.getMsg() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.w(t.toString() + "=================首页全网最优 异常");
                progressDialog.DisMiss();
                // Same step-back rule as a failed result; page 1 is never lowered. For example, a
                // failing page 3 reverts to 2, and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 广告栏
     */
    private void initViewPageImg() {// 初始化图片数据
        // Each call clears the previous page views and dots, removing the dot views from their
        // container, before rebuilding, so a second home response does not duplicate them.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        if (views != null) {
            views.clear();
        } else {
            views = new ArrayList<View>();
        }
        if (roundview != null) {
            roundview.clear();
            mCustomSpace.removeAllViews();
        } else {
            roundview = new ArrayList<View>();
        }
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The URLs are collected first because they go both to the ImageViews and to MyViewPager.
        ArrayList<String> vpageimg = new ArrayList<String>();
        for (int i = 0; i < homeDataInfo.getImgList().size(); i++) {
            String imageurl = homeDataInfo.getImgList().get(i).getImg();
            vpageimg.add(imageurl);
        }
        for (int i = 0; i < vpageimg.size(); i++) {
            ImageView iv = new ImageView(getActivity());
            iv.setLayoutParams(mParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // 添加图片点击事件
            iv.setOnClickListener(new ClickListener(i));
            GlideApp.with(getActivity())
                    .load(vpageimg.get(i))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.signatureOf(new ObjectKey(System.currentTimeMillis())))
                    .into(iv);

            views.add(iv);
            // 普通默认加载
            View iv_round = new View(getActivity());

            // Each dot is a 10 by 10 pixel view with 5 pixels on either side, so dot centres sit
            // 20 pixels apart.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
            layoutParams.setMargins(5, 0, 5, 0);

            iv_round.setLayoutParams(layoutParams);
            // 第一个圆点默认选中
            if (i == 0) {
                iv_round.setBackgroundResource(R.drawable.dot_focused);
            } else {
                iv_round.setBackgroundResource(R.drawable.dot_normal);
            }

            // Sits inside the loop but is guarded by loopPlayState, so the first delayed tick is
            // posted at most once across all calls; the caller has already checked that imgList is
            // non-empty.
            try {
                if (homeDataInfo.getImgList() != null && homeDataInfo.getImgList().size() > 0) {
                    if (!loopPlayState) {
                        viewpager.setCurrentItem(0);
                        mHandler.postDelayed(loopPlay, 5000);// 打开定时器, 开始轮播
                        loopPlayState = true;
                    }
                }
            } catch (Exception e) {
            }

            mCustomSpace.addView(iv_round);
            roundview.add(iv_round);
        }
        // The adapter is set once all page views exist, and the position is reset to 0 after it;
        // page changes then drive the dots through MyPageChangeListener.
        MyViewPager myviewpager = new MyViewPager(views, getActivity(), vpageimg);
        viewpager.setAdapter(myviewpager);
        viewpager.setOnPageChangeListener(new MyPageChangeListener());

        viewpager.setCurrentItem(0);
    }
    // 图片被点击
    private final class ClickListener implements View.OnClickListener {
        private int mPosition;

        public ClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            intent = new Intent(getActivity(), ProductActivity.class);
            intent.putExtra("proId", homeDataInfo.getImgList().get(mPosition).getId());
            intent.putExtra("whoId", "2");
            startActivity(intent);
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Marks the dot at the selected index focused and every other dot normal; selecting
            // page 2 of four sets dot 2 focused and dots 0, 1 and 3 normal.
            currentiem = arg0;
            for (int i = 0; i < roundview.size(); i++) {
                if (currentiem == i) {
                    roundview.get(i).setBackgroundResource(R.drawable.dot_focused);
                } else {
                    roundview.get(i).setBackgroundResource(R.drawable.dot_normal);
                }
            }
        }
    }
}
