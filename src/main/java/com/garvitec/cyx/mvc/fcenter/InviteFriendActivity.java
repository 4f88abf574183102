/*
 * Loads the current user's invite posters, shows them in a swipeable pager, copies an invite text
 * to the clipboard and shares the poster on screen. assignView starts the load through
 * gainPosterLs, which shows a progress dialog and hands a form body to the presenter. The
 * presenter answers through gainPosterTos on success or through showError or onError on failure,
 * and each of these dismisses that dialog. The response is kept in posterInfo, which the pager
 * build, the copy text and the share action all read. Page index, view index and poster list index
 * stay aligned, so the current page picks the poster to share or preview.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.component.glide.GlideRoundTransform;
import com.garvitec.cyx.control.MyViewPager;
import com.garvitec.cyx.mvc.bean.PosterBean;
import com.garvitec.cyx.mvc.presenter.contract.InvFriContract;
import com.garvitec.cyx.mvc.presenter.person.InvFriPerson;
import com.garvitec.cyx.mytool.CusDialogActivity;
import com.garvitec.cyx.mytool.PermissionUtils;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.ScaleInTransformer;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.PhotoPreviewActivity;
import com.garvitec.cyx.yaowenquan.R;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 邀请好友
 * Screen for inviting friends: loads poster images into a pager, copies an invite text, and
 * shares the poster on the current page.
 * */
public class InviteFriendActivity extends BaseActivity<InvFriPerson> implements InvFriContract.MainView{

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.copyCodeTV)
    TextView copyCodeTV;
    @BindView(R.id.shareUrlTV)
    TextView shareUrlTV;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Created on the first pager build and kept for later rebuilds.
     */
    private Handler mHandler = null;
    int[] friImgLs={R.mipmap.a1,R.mipmap.a2,R.mipmap.a3};
    Intent intent=null;

    /**
     * One ImageView per poster, in poster list order. The same list object is reused across
     * rebuilds, handed to the pager adapter and emptied on destroy.
     */
    private ArrayList<View> views;
    /**
     * Set by MyPageChangeListener when a page is selected; the share action reads the pager's own
     * current item instead.
     */
    private int currentiem;
    /**
     * Replaced by each gainPosterLs call. The presenter callbacks dismiss it, so they rely on a
     * request having been sent first.
     */
    ProgressDialog progressDialog=null;
    /**
     * Starts as a new bean rather than null, so copy and share can call into it before the first
     * response arrives.
     */
    PosterBean posterInfo=new PosterBean();

    @Override
    protected void initInject() {
        // Fills mPresenter through the members injector; gainPosterLs calls mPresenter, so it
        // depends on this injection having run.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void assignView() {
        titleTV.setText("邀请");
        gainPosterLs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (views != null) {
            views.clear();
        }
    }
    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        ToastUtils.showShortToast(this,""+msg);
    }
    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        Log.e("unu_error",""+throwable.toString());
    }
    @Override
    public void gainPosterTos(PosterBean posterBean) {
        progressDialog.DisMiss();
        // The bean is stored even when its list is empty, so the copy text still gets its url and
        // invite code.
        posterInfo=posterBean;
        // The pager is built only when there is at least one poster; otherwise it keeps whatever
        // adapter it already had.
        if(posterBean.getList()!=null&&posterBean.getList().size()>0){
           initViewPageImg();
        }
    }

    @OnClick({R.id.returnRel, R.id.copyCodeTV, R.id.shareUrlTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
            case R.id.copyCodeTV:
                 copyNums(this);
                break;
            case R.id.shareUrlTV:
                // Storage permissions are checked, with request code 100, before sharing; a
                // refusal only shows a toast.
                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                PermissionUtils.getInstance().checkPermission(this, 100, permission, new PermissionUtils.PCallBack() {
                    @Override
                    public void onSucc(int result) {
                        // Pages are built one per list entry in list order, so the current pager
                        // index also indexes posterInfo.getList(). With no poster yet there is
                        // nothing to share.
                        if(posterInfo.getList()==null||posterInfo.getList().isEmpty()){
                            return;
                        }
                        int tagId=viewpager.getCurrentItem();
                        CusDialogActivity.showShareDialog(InviteFriendActivity.this,posterInfo.getList().get(tagId).getImg());
                    }
                    @Override
                    public void onFail(int result) {
                        ToastUtils.showShortToast(InviteFriendActivity.this,"请开启存储权限");
                    }
                });
                 break;
        }
    }
    public void gainPosterLs(){
        // A new dialog for each request; the callbacks dismiss the most recent one.
        progressDialog=new ProgressDialog();
        progressDialog.ShowDialog(InviteFriendActivity.this, "");
        // The form's single field, customId, is read from shared preferences under the key
        // "userId".
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId",SharePUtils.getString(this,"userId"));
        RequestBody requestBody = build.build();
        mPresenter.gainPosterBean(requestBody);
    }

    public void copyNums(Context context) {
        try {
              ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Puts posterInfo's url in as the download link and its invite code between two ∞
            // marks, so the text reflects the last poster response.
            String copyCont="邀请您加入要问劵 ，自动搜索淘宝天猫优惠券！先领券，再购物，更划算！\n-------------------\n下载链接："+posterInfo.getUrl()+"\n-------------------\n复制这条信息 ∞"
                    +posterInfo.getInviteCode()+"∞ \n打开要问劵，注册领取优惠券";
            ClipData clipData = ClipData.newPlainText("tag",copyCont);
             clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showShortToast(this,"复制成功");
          } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initViewPageImg(){
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Clearing the existing list on a repeat load stops earlier posters from piling up next to
        // the new ones.
        if (views != null) {
            views.clear();
        } else {
            views = new ArrayList<View>();
        }
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Image URLs are gathered in list order, so vpageimg.get(i), views.get(i) and
        // posterInfo.getList().get(i) all describe the same poster.
        ArrayList<String>  vpageimg=new ArrayList<>();
        for(int i=0;i<posterInfo.getList().size();i++){
            String imageurl=posterInfo.getList().get(i).getImg();
            vpageimg.add(imageurl);
        }
        for (int i = 0; i < posterInfo.getList().size(); i++) {
            final ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each page gets its own list index for the preview screen.
            iv.setOnClickListener(new ClickListener(i));
            // The image bypasses Glide's memory cache, gets a GlideRoundTransform with 5, is
            // requested at 500 by 500, and is then stretched by FIT_XY to fill the view.
            GlideApp.with(this).load(vpageimg.get(i)).skipMemoryCache(true).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this, 5))).override(500, 500).into(iv);
            views.add(iv);
        }

        MyViewPager myviewpager=new MyViewPager(views,this,vpageimg);
        viewpager.setAdapter(myviewpager);
        viewpager.setOnPageChangeListener(new MyPageChangeListener());
        viewpager.setCurrentItem(0);
        // Keeps every page alive off screen; with 3 posters, up to 3 pages on each side of the
        // current one stay attached.
        viewpager.setOffscreenPageLimit(views.size());
        viewpager.setPageMargin(60);  //  设置间隔
        // The true argument makes the pager draw pages in reverse order while ScaleInTransformer
        // animates them.
        viewpager.setPageTransformer(true,new ScaleInTransformer());  //  设置动画
    }
    /**
     * Opens PhotoPreviewActivity with the whole poster list under "imgLs" and the tapped index
     * under "imgPos".
     */
    private final class ClickListener implements View.OnClickListener {
        private int mPosition;

        public ClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            intent=new Intent(InviteFriendActivity.this, PhotoPreviewActivity.class);
            intent.putExtra("imgLs",(Serializable)posterInfo.getList());
            intent.putExtra("imgPos",mPosition);
            startActivity(intent);
        }
    }
    /**
     * Only page selection does any work here; scroll callbacks are left empty.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
        /**
         * This method will be invoked when the current page is scrolled
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }


        /**
         *   This method will be invoked when a new page becomes selected
         */
        @Override
        public void onPageSelected(int arg0) {
            currentiem=arg0;
        }
    }
}
