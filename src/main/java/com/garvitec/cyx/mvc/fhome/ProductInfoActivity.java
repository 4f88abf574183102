/*
 * Shows one product's detail page. The price labels come at once from the ProductInfo passed in
 * the intent, while images, title, a description web page and related products are fetched through
 * the presenter. initView reads the intent extra and sets up the related list and the scroll
 * listener. assignView fills the prices and starts the detail request, whose result arrives in
 * gainProInfoTos. The buy and share actions require login through PubAppUtils; buying asks the
 * presenter for a product URL, which gainProUrlTos opens with ACTION_VIEW.
 */
package com.garvitec.cyx.mvc.fhome;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaeger.library.StatusBarUtil;
import com.garvitec.cyx.base.BaseStaBarActivity;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.control.MyScrollView;
import com.garvitec.cyx.control.MyViewPager;
import com.garvitec.cyx.control.ScrollViewListener;
import com.garvitec.cyx.control.WCLinearLayoutManager;
import com.garvitec.cyx.mvc.adapter.ProductAdapter;
import com.garvitec.cyx.mvc.bean.ProDetailsBean;
import com.garvitec.cyx.mvc.bean.ProUrlBean;
import com.garvitec.cyx.mvc.bean.ProductInfo;
import com.garvitec.cyx.mvc.presenter.contract.ProInfoContract;
import com.garvitec.cyx.mvc.presenter.person.ProInfoPerson;
import com.garvitec.cyx.mytool.ControlScale;
import com.garvitec.cyx.mytool.PackNameUtils;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.PubAppUtils;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.StringUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProductInfoActivity extends BaseStaBarActivity<ProInfoPerson> implements ProInfoContract.MainView, ProductAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.returnImg)
    ImageView returnImg;
    @BindView(R.id.shareTV)
    TextView shareTV;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.custom_space)
    LinearLayout mCustomSpace;
    @BindView(R.id.topFrame)
    FrameLayout topFrame;
    @BindView(R.id.article_title)
    TextView articleTitle;
    @BindView(R.id.conWebView)
    WebView conWebView;
    @BindView(R.id.setTopImg)
    ImageView setTopImg;
    @BindView(R.id.saleNumsTV)
    TextView saleNumsTV;
    @BindView(R.id.proNameTV)
    TextView proNameTV;
    @BindView(R.id.costPriceTV)
    TextView costPriceTV;
    @BindView(R.id.disPriceTV)
    TextView disPriceTV;
    @BindView(R.id.couponTV)
    TextView couponTV;
    @BindView(R.id.couOrPayTV)
    TextView couOrPayTV;
    @BindView(R.id.recyclerL)
    RecyclerView recyclerL;
    @BindView(R.id.tagImg)
    ImageView tagImg;
    @BindView(R.id.advertising)
    RelativeLayout advertising;
    @BindView(R.id.proConRel)
    RelativeLayout proConRel;
    @BindView(R.id.estiPriceTV)
    TextView estiPriceTV;
    @BindView(R.id.couOrPayLin)
    LinearLayout couOrPayLin;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.shareLin)
    LinearLayout shareLin;

    /**
     * The same field is reused for every activity launch made from this screen.
     */
    Intent intent = null;
    ProgressDialog progressDialog = null;
    /**
     * initView replaces this with the "proLBean" intent extra, and every later read (prices,
     * goodsId, coupon_id, share) uses that extra.
     */
    ProductInfo proLBean = new ProductInfo();
    /**
     * Holds the detail response kept by gainProInfoTos. initViewPageImg and loopPlay read its
     * image list.
     */
    ProDetailsBean proInfo = new ProDetailsBean();
    WCLinearLayoutManager mLayoutManager = null;
    ProductAdapter productAdapter = null;
    /**
     * This backing list is shared with productAdapter. It is cleared and refilled in place, so the
     * adapter keeps the same reference.
     */
    private List<ProductInfo> productLs = new ArrayList<>();
    /**
     * State of the description toggle: 1 means the web view is shown and 2 means it is hidden.
     * Starting at 2 makes the first tap on proConRel show it.
     */
    int upOrdown = 2;
    /**
     * views holds the pager's image views and roundview holds the indicator dots in the same
     * order, so index i of one matches index i of the other.
     */
    private ArrayList<View> views;
    private ArrayList<View> roundview;
    private int currentiem;

    private Handler mHandler = null;
    /**
     * Set once the 5-second slideshow has been posted, so a later call to initViewPageImg does not
     * post a second loop.
     */
    private boolean loopPlayState = false;
    SpannableString spannableString;
    ImageSpan imageSpan;
    //要显示在标题前的图片
    private Drawable drawable;
    /**
     * loopPlay advances and reschedules itself only while this is true.
     */
    private boolean isImg = true;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_product_info;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    @Override
    protected void initView() {
        // assignView reads prices, goodsId and the coupon amount from this object, so it must be
        // set here first.
        proLBean = (ProductInfo) getIntent().getSerializableExtra("proLBean");
        //设置宽高比
        ViewGroup.LayoutParams lp = viewpager.getLayoutParams();
        // Width and height both take ControlScale.getWidth, which makes the image pager square.
        // For example, a value of 1080 gives 1080 by 1080.
        lp.width = ControlScale.getWidth(this);
        lp.height = ControlScale.getWidth(this);//设置高度
        viewpager.setLayoutParams(lp);

        // The list scrolls with the enclosing scrollView instead of on its own, and neither the
        // list nor the web view takes focus when its content arrives.
        recyclerL.setNestedScrollingEnabled(false);
        recyclerL.setFocusable(false);
        conWebView.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerL.setLayoutManager(mLayoutManager);
        recyclerL.addItemDecoration(new RecycleDivider(mContext, LinearLayoutManager.VERTICAL, 10, R.color.white));
        productAdapter = new ProductAdapter(this, productLs, R.layout.list_item_product02);
        productAdapter.setTypeId(2);
        recyclerL.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        // The back-to-top button appears only beyond 500 px of scroll: y = 501 shows it, and y =
        // 500 hides it.
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y > 500) {
                    setTopImg.setVisibility(View.VISIBLE);
                } else {
                    setTopImg.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void assignView() {
        // If isSpacePrice accepts the coupon amount, the coupon label is hidden and the button
        // gets the plain purchase text. Otherwise the button shows the amount, e.g. yhjMoney "5"
        // gives "领券 ¥ 5".
        if (StringUtils.isSpacePrice(proLBean.getYhjMoney())) {
            couponTV.setVisibility(View.GONE);
            couOrPayTV.setText("立即购买");
        } else {
            couponTV.setVisibility(View.VISIBLE);
            couOrPayTV.setText("领券 ¥ " + proLBean.getYhjMoney());
        }
        disPriceTV.setText("¥" + proLBean.getZkMoney());
        estiPriceTV.setText("预估金额: ¥" + proLBean.getYMoney());

        // The prices above come from the intent extra at once, while the rest of the page waits
        // for this request.
        gainProInfo();
    }

    @Override
    protected void onDestroy() {
        GlideApp.get(this).clearMemory();
        super.onDestroy();
    }

    @Override
    public void showError(String msg) {
        // Both failure callbacks dismiss the dialog opened by gainProInfo or gainProUrl, which
        // sets progressDialog before sending.
        progressDialog.DisMiss();
        ToastUtils.showShortToast(this, "" + msg);
    }

    @Override
    public void onError(Throwable e) {
        progressDialog.DisMiss();
        Log.e("unu_error", "" + e.toString());
    }

    @Override
    public void gainProInfoTos(ProDetailsBean proDetailsBean) {
        progressDialog.DisMiss();
        proInfo = proDetailsBean;
        // The image pager is built only when the response has at least one image.
        if (proDetailsBean.getImgList() != null && proDetailsBean.getImgList().size() > 0) {
            initViewPageImg();
        }
        // Type "0" selects the first icon and price label. Any other value, including null,
        // selects the second. In both cases the price itself comes from proLBean, not from the
        // response.
        if ("0".equals(proDetailsBean.getType())) {
            drawable = getResources().getDrawable(R.mipmap.img_taobao);
            costPriceTV.setText("淘宝价 ¥" + proLBean.getYjMoney());
        } else {
            drawable = getResources().getDrawable(R.mipmap.img_tianmao);
            costPriceTV.setText("天猫价 ¥" + proLBean.getYjMoney());
        }
        // An ImageSpan draws nothing useful until its drawable has bounds. Using the drawable's
        // minimum size draws it at its natural size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //用这个drawable对象代替字符串“pics”
        spannableString = new SpannableString("pics");
        //用ImageSpan替换整个字符串“pics”
        imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        // The span covers all four placeholder characters, so only the icon is displayed in their
        // place.
        spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //追加到文本末尾
        proNameTV.append(spannableString);
        // The title is appended after the icon span to whatever proNameTV already holds.
        // URLDecoder turns encoded text back into characters, e.g. "a%20b" or "a+b" becomes "a b".
        proNameTV.append(URLDecoder.decode(proDetailsBean.getTitle()));
        saleNumsTV.setText("已售" + proDetailsBean.getVolume());

        conWebView.getSettings().setUseWideViewPort(true);//自适应屏幕
        conWebView.getSettings().setLoadWithOverviewMode(true);
        conWebView.getSettings().setBuiltInZoomControls(false);//不使用内置缩放控件
        conWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//设置webview优先级
        conWebView.getSettings().setAppCacheEnabled(true);
        conWebView.getSettings().setSaveFormData(false);
        conWebView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        conWebView.getSettings().setDomStorageEnabled(true);// 开启DOM storage API 功能
        conWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        conWebView.getSettings().setAllowContentAccess(true); // 是否可访问Content Provider的资源
        conWebView.getSettings().setAllowFileAccess(true);    // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件
        conWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        conWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //启用JavaScript
        conWebView.getSettings().setJavaScriptEnabled(true);
        conWebView.getSettings().setSupportZoom(true);
        conWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        conWebView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21. This mode lets an HTTPS page load HTTP
        // content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            conWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        String user_agent = "Mozilla/5.0 (Macintosh; U; PPC Mac OS X; en) AppleWebKit/124 (KHTML, like Gecko) Safari/125.1";//全都改为PC访问
        conWebView.getSettings().setUserAgentString(user_agent);
        // The description page is loaded from the URL in the response's content field. Its
        // visibility is then driven by the proConRel toggle.
        conWebView.loadUrl(proDetailsBean.getContent());

        // getList must not return null here, because addAll would throw. Clearing and refilling
        // keeps the adapter's list reference, and notifyDataSetChanged redraws every row.
        productLs.clear();
        productLs.addAll(proDetailsBean.getList());
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void gainProUrlTos(ProUrlBean proUrlBean) {
        progressDialog.DisMiss();
        if (PackNameUtils.checkPackage(this, "com.taobao.taobao")) {
            String conUrl = proUrlBean.getUrl().replaceFirst("^https", "taobao");
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(conUrl);
            intent.setData(uri);
            startActivity(intent);
        } else {
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(proUrlBean.getUrl());
            intent.setData(uri);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(View view, int mpos) {
        intent = new Intent(this, ProductInfoActivity.class);
        // Opens a new instance of this screen for the tapped related product. mpos indexes
        // productLs, the same list the adapter shows.
        intent.putExtra("proLBean", productLs.get(mpos));
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int mpos) {

    }

    /**
     * One handler serves all six clickable views, and the view id chooses the action.
     */
    @OnClick({R.id.proConRel, R.id.returnImg, R.id.setTopImg, R.id.couOrPayLin,R.id.shareLin, R.id.shareTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both share entries behave the same way: when logged in, they open FoundShareActivity
            // with the product from the intent.
            case R.id.shareTV:
                if(PubAppUtils.isLoginApp(ProductInfoActivity.this)){
                    intent = new Intent(ProductInfoActivity.this, FoundShareActivity.class);
                    intent.putExtra("proLBean", proLBean);
                    startActivity(intent);
                }
                break;
            case R.id.shareLin:
                if(PubAppUtils.isLoginApp(ProductInfoActivity.this)){
                    intent = new Intent(ProductInfoActivity.this, FoundShareActivity.class);
                    intent.putExtra("proLBean", proLBean);
                    startActivity(intent);
                }
                break;
            case R.id.returnImg:
                this.finish();
                break;
            case R.id.proConRel:
                // From state 1 the tap hides the web view and shows the up arrow. From state 2 it
                // shows the web view with the down arrow.
                if (upOrdown == 1) {
                    tagImg.setBackgroundResource(R.mipmap.img_up);
                    conWebView.setVisibility(View.GONE);
                    upOrdown = 2;
                } else {
                    tagImg.setBackgroundResource(R.mipmap.img_down);
                    conWebView.setVisibility(View.VISIBLE);
                    upOrdown = 1;
                }
                break;
            case R.id.setTopImg:
                // The button is hidden at once here, because scrollTo(0, 0) alone would leave it
                // to the scroll listener.
                scrollView.scrollTo(0, 0);
                setTopImg.setVisibility(View.GONE);
                break;
            case R.id.couOrPayLin:
                // Either label leads to gainProUrl, whose response opens the product link. Without
                // login nothing is requested.
                if(PubAppUtils.isLoginApp(ProductInfoActivity.this)){
                    String content = couOrPayTV.getText().toString().trim();
                    if ("立即购买".equals(content)) {
                        gainProUrl();
                    } else {
                        gainProUrl();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts the given text on the clipboard as plain text. Any exception from the clipboard service
     * is printed and ignored.
     */
    public void copyNums(String url) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("tag", url);
            clipboardManager.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取商品详情
    public void gainProInfo() {
        // A new dialog is created on every call and overwrites the field, so the callbacks dismiss
        // only the most recent one.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        // Sent as a multipart form: customId is the stored "userId" preference and goodsId comes
        // from the intent product. The answer arrives in gainProInfoTos or in an error callback.
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("goodsId", "" + proLBean.getGoodsId());
        RequestBody requestBody = build.build();
        mPresenter.gainProInfoBean(requestBody);
    }

    //获取商品链接
    public void gainProUrl() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        // Uses the same form as gainProInfo plus coupon_id, and the answer arrives in
        // gainProUrlTos.
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("goodsId", "" + proLBean.getGoodsId())
                .addFormDataPart("coupon_id", "" + proLBean.getCoupon_id());
        RequestBody requestBody = build.build();
        mPresenter.gainProUrlBean(requestBody);
    }

    //轮播图加载显示
    private void initViewPageImg() {
        //轮番播放Handler
        if (mHandler == null) {
            // The handler is created once and kept. On a later call the lists are reused, and the
            // old dots are removed from mCustomSpace before the rebuild.
            mHandler = new Handler();
        }
        if (views != null) {
            views.clear();
        } else {
            views = new ArrayList<>();
        }
        //铺放小圆点
        if (roundview != null) {
            roundview.clear();
            mCustomSpace.removeAllViews();
        } else {
            roundview = new ArrayList<>();
        }
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                ViewPager.LayoutParams.FILL_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        ArrayList<String> vpageimg = new ArrayList<>();
        for (int i = 0; i < proInfo.getImgList().size(); i++) {
            String imageurl = proInfo.getImgList().get(i).getImg();
            vpageimg.add(imageurl);
        }
        // Each image gets one full-width image view and one 10 by 10 dot with 5 px side margins.
        // For three images the dot row is 3 × 20 = 60 px wide.
        for (int i = 0; i < vpageimg.size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setOnClickListener(new ClickListener(i));
            // Images skip the memory cache, are kept in the disk cache, are loaded at 500 by 500,
            // and are then stretched to the pager by FIT_XY.
            GlideApp.with(this)
                    .load(vpageimg.get(i))
                    .skipMemoryCache(true)// 不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL)// 使用硬盘缓存
                    .override(500, 500)
                    .into(iv);
            views.add(iv);
            //小圆点
            View iv_round = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);  // 创建布局管理
            layoutParams.setMargins(5, 0, 5, 0); // 设置间距
            iv_round.setLayoutParams(layoutParams); // 设置资源
            //第一个圆点为选中状态，其余为普通状态
            if (i == 0) {
                // Only the first dot starts out focused, matching page 0, which is set below.
                iv_round.setBackgroundResource(R.drawable.dot_focused);
            } else {
                iv_round.setBackgroundResource(R.drawable.dot_normal);
            }
            mCustomSpace.addView(iv_round); // 把其加入到ViewPager下面的LinearLayout里
            roundview.add(iv_round); // 把每个View都保存在roundview里面，以便比较和取其位置
            //首次加载时开始轮播
            try {
                // This condition is tested on every pass but holds only on the first, since
                // loopPlayState is set right after. The first slide change comes 5000 ms later.
                if (proInfo.getImgList() != null && proInfo.getImgList().size() > 0 && !loopPlayState) {
                    viewpager.setCurrentItem(0);
                    mHandler.postDelayed(loopPlay, 5000);
                    loopPlayState = true;
                }
            } catch (Exception e) {
            }
        }
        // The adapter is given both the image views and their URLs. The page listener keeps
        // roundview in step with the page shown.
        MyViewPager myviewpager = new MyViewPager(views, this, vpageimg);
        viewpager.setAdapter(myviewpager);
        viewpager.setOnPageChangeListener(new MyPageChangeListener());
        viewpager.setCurrentItem(0);
    }

    //点击事件
    private final class ClickListener implements View.OnClickListener {
        private int mPosition;

        public ClickListener(int mPosition) {
            this.mPosition = mPosition;
        }

        @Override
        public void onClick(View v) {
        }

    }

    //页面监听
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Marks the dot at the selected index as focused and every other dot as normal. For
         * example, selecting page 2 of 3 lights the third dot.
         */
        @Override
        public void onPageSelected(int arg0) {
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

    //轮询播放图片
    Runnable loopPlay = new Runnable() {
        @Override
        public void run() {
            if (isImg && viewpager != null) {
                int position = viewpager.getCurrentItem();
                // After the last image the pager wraps to the first; otherwise it moves one page
                // forward. With 3 images the pages go 0, 1, 2, 0.
                if (position == proInfo.getImgList().size() - 1) {
                    position = 0;
                    viewpager.setCurrentItem(position);
                } else {
                    viewpager.setCurrentItem(++position);
                }
                // The runnable reposts itself, so the slideshow advances every 5000 ms as long as
                // isImg is true and viewpager is set.
                mHandler.postDelayed(loopPlay, 5000);
            }
        }
    };
}
