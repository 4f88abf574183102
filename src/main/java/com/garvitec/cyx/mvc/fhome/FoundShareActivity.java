/*
 * Builds a share for one product passed in the launching intent. It shows the product name, both
 * prices and an estimated commission, then asks the presenter for the share text and image. When
 * gainFShareConTos answers, the returned code text and image are displayed and kept in
 * shareConInfo. The copy, preview and save-image actions all read that stored result. Copying puts
 * a multi-line message with the product text and code on the clipboard. The image can be opened
 * full screen, or saved once storage permission is granted, and the commission rule text opens an
 * explanation dialog.
 */
package com.garvitec.cyx.mvc.fhome;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.mvc.bean.ImageBean;
import com.garvitec.cyx.mvc.bean.ProductInfo;
import com.garvitec.cyx.mvc.bean.TaobaoWordBean;
import com.garvitec.cyx.mvc.presenter.contract.FShareContract;
import com.garvitec.cyx.mvc.presenter.person.FSharePerson;
import com.garvitec.cyx.mytool.CusDialogActivity;
import com.garvitec.cyx.mytool.PermissionUtils;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.PhotoPreviewActivity;
import com.garvitec.cyx.yaowenquan.R;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//发现分享
public class FoundShareActivity extends BaseActivity<FSharePerson> implements FShareContract.MainView {
    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.ruleRel)
    RelativeLayout ruleRel;
    @BindView(R.id.commAmtTV)
    TextView commAmtTV;
    @BindView(R.id.ruleTV)
    TextView ruleTV;
    @BindView(R.id.proNameTV)
    TextView proNameTV;
    @BindView(R.id.oldPriceTV)
    TextView oldPriceTV;
    @BindView(R.id.newPriceTV)
    TextView newPriceTV;
    @BindView(R.id.copyCodeTV)
    TextView copyCodeTV;
    @BindView(R.id.tbWordTV)
    TextView tbWordTV;
    @BindView(R.id.shareImg)
    ImageView shareImg;
    @BindView(R.id.shareImgTV)
    TextView shareImgTV;

    /**
     * Created by gainShareCon and dismissed by whichever presenter callback answers.
     */
    ProgressDialog progressDialog;
    Intent intent= null;
    /**
     * Kept as a field so the cancel listener can dismiss it.
     */
    private Dialog dialog;

    /**
     * Replaced in initView by the serialized "proLBean" extra. assignView, copyNums and
     * gainShareCon all read that product.
     */
    ProductInfo proLBean = new ProductInfo();
    /**
     * An empty bean until the share response arrives, so copy, preview or save tapped before then
     * use its unset values.
     */
    TaobaoWordBean shareConInfo = new TaobaoWordBean();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_found_share;
    }

    @Override
    protected void initView() {
        proLBean = (ProductInfo) getIntent().getSerializableExtra("proLBean");
    }

    @Override
    protected void assignView() {
        titleTV.setText("创建分享");
        commAmtTV.setText("奖励佣金预估: ¥"+proLBean.getYMoney());
        // URLDecoder.decode turns %XX escapes and '+' into characters using the platform default
        // charset; for example "a+b%21" becomes "a b!".
        proNameTV.setText(URLDecoder.decode(proLBean.getTitle()));
        oldPriceTV.setText("【在售价】"+proLBean.getYjMoney()+"元");
        newPriceTV.setText("【券后价】"+proLBean.getZkMoney()+"元");

        gainShareCon();
    }

    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        ToastUtils.showShortToast(this, "" + msg);
    }

    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        Log.e("unu_error", "" + throwable.toString());
    }

    @Override
    public void gainFShareConTos(TaobaoWordBean taobaoWordBean) {
        progressDialog.DisMiss();
        shareConInfo = taobaoWordBean;
        tbWordTV.setText("复制这条信息"+taobaoWordBean.getKouling());
        // skipMemoryCache keeps this image out of Glide's memory cache, while
        // DiskCacheStrategy.ALL stores both the downloaded data and the resized result on disk.
        GlideApp.with(this).load(taobaoWordBean.getImg())
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(shareImg);
    }

    @OnClick({R.id.returnRel,  R.id.ruleTV,
            R.id.copyCodeTV, R.id.shareImgTV, R.id.shareImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.returnRel:
                finish();
                break;
            //奖励佣金
            case R.id.ruleTV:
                desContentDialog();
                break;
            //复制淘口令
            case R.id.copyCodeTV:
                copyNums(this);
                break;
            //点击查看大图
            case R.id.shareImg:
                // The preview screen takes a list plus a start position, so the single share image
                // is wrapped as a one-item list with id "0" and opened at position 0.
                List<ImageBean> imgLs = new ArrayList<>();
                ImageBean imgBean = new ImageBean();
                imgBean.setId("0");
                imgBean.setImg(shareConInfo.getImg());
                imgLs.add(imgBean);
                intent = new Intent(FoundShareActivity.this, PhotoPreviewActivity.class);
                intent.putExtra("imgLs",(Serializable)imgLs);
                intent.putExtra("imgPos",0);
                startActivity(intent);
                break;
            //保存图片的权限
            case R.id.shareImgTV:
                String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                // Request code 100 tags this check in PermissionUtils. On success the share dialog
                // receives the image URL; on failure the user is asked to enable storage
                // permission.
                PermissionUtils.getInstance().checkPermission(FoundShareActivity.this, 100, permission,
                        new PermissionUtils.PCallBack() {
                            @Override
                            public void onSucc(int permissionCode) {
                                CusDialogActivity.showShareDialog(FoundShareActivity.this,shareConInfo.getImg());
                            }

                            @Override
                            public void onFail(int permissionCode) {
                                ToastUtils.showShortToast(FoundShareActivity.this,"请开启存储权限");
                            }
                        }
                );
                break;
        }
    }

    /**
     * 佣金弹出框
     */
    public void desContentDialog() {
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_income_des);
        // With outside touches and the back key both disabled, the cancel text is the only way to
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // Writes the full display width into the window's layout params so the dialog spans the
        // screen.
        lp.width = width; // 设置宽度

        TextView dtitleTV = (TextView) dialog.findViewById(R.id.dtitleTV);
        TextView contentTV = (TextView) dialog.findViewById(R.id.contentTV);

        dtitleTV.setText("奖励佣金预估");
        contentTV.setText("此处显示的佣金为卖家设置的佣金，最终以实际成交价格计算结果为准");

        TextView cancelTV = (TextView) dialog.findViewById(R.id.cancelTV);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //复制商品口令
    public void copyNums(Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            //获取商品名称、价格
            String proNameStr = URLDecoder.decode(proLBean.getTitle());
            String oldPriceStr = proLBean.getYjMoney();
            String newPriceStr = proLBean.getZkMoney();
            // Worked example with title "Tea", prices "20" and "15" and code "X": the clipboard
            // gets six lines. They are the title, a dashed rule, the two bracketed price lines
            // ending in 元, "复制这条信息X", and the closing instruction.
            String conTent = proNameStr+"\n-------------------\n"+
                    "【在售价】"+oldPriceStr+"元\n"+
                    "【券后价】"+newPriceStr+"元\n"+
                    "复制这条信息"+shareConInfo.getKouling()+"\n"+
                    "打开【手机淘宝】即可查看";
            ClipData clipData = ClipData.newPlainText("tag", conTent);
            clipboardManager.setPrimaryClip(clipData);
            // Because the toast comes after the clipboard write, a failure in decoding or copying
            // skips it; the catch only prints the error.
            ToastUtils.showShortToast(this,"已经为您复制淘口令");
        }catch (Exception e){e.printStackTrace();}
    }

    //获取分享内容
    public void gainShareCon(){
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        // Each value is joined to "", so a null getter result is sent as the text "null".
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this,"userId"))
                .addFormDataPart("goodsId", ""+proLBean.getGoodsId())
                .addFormDataPart("coupon_id", ""+proLBean.getCoupon_id())
                .addFormDataPart("yjMoney", ""+proLBean.getYjMoney())
                .addFormDataPart("zkMoney", ""+proLBean.getZkMoney())
                .addFormDataPart("yhjMoney", ""+proLBean.getYhjMoney());
        RequestBody requestBody = build.build();
        mPresenter.gainFShareConBean(requestBody);
    }
}
