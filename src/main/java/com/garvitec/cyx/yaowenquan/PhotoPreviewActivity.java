/*
 * Shows a list of images full screen in a swipeable pager, starting at a chosen index, and can
 * save the current image to storage. The list and the start index both come from intent extras.
 * Tapping a photo closes the screen. The download button first checks storage permissions and, on
 * success, saves the image at the pager's current position.
 */
package com.garvitec.cyx.yaowenquan;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.garvitec.cyx.control.PhotoPagerAdapter;
import com.garvitec.cyx.control.ViewPagerFixed;
import com.garvitec.cyx.mvc.bean.ImageBean;
import com.garvitec.cyx.mytool.CommonUnCActivity;
import com.garvitec.cyx.mytool.PermissionUtils;
import com.garvitec.cyx.utils.SDFileHelper;
import com.garvitec.cyx.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片放大预览
 */
public class PhotoPreviewActivity extends CommonUnCActivity implements PhotoPagerAdapter.PhotoViewClickListener {

    @BindView(R.id.vp_photos)
    ViewPagerFixed vpPhotos;
    @BindView(R.id.downLin)
    LinearLayout downLin;

    private PhotoPagerAdapter mPagerAdapter;
    private List<ImageBean> imgLs = new ArrayList<>();

    int imgPos = 0;

    @Override
    protected int getActivityTitle() {
        return 0;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_photo_preview;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);

        // A missing extra leaves imgLs empty rather than null, so the adapter always receives a
        // list.
        List<ImageBean> imgLsOne = (List<ImageBean>) getIntent().getSerializableExtra("imgLs");
        // When no index is given, the pager opens at the first image.
        imgPos = getIntent().getIntExtra("imgPos", 0);
        if(imgLsOne != null){
            imgLs .addAll(imgLsOne);
        }

        mPagerAdapter = new PhotoPagerAdapter(this, imgLs);
        mPagerAdapter.setPhotoViewClickListener(this);
        vpPhotos.setAdapter(mPagerAdapter);
        vpPhotos.setCurrentItem(imgPos);
        // Keeps up to five built pages on each side of the current one, so quick swipes need not
        // rebuild them.
        vpPhotos.setOffscreenPageLimit(5);//设置预加载个数
    }

    /**
     * 赋值
     */
    @Override
    protected void assignView() {

    }

    @Override
    protected void onDestroy() {
        // The pager's views are removed before the base class tears the screen down.
        vpPhotos.removeAllViews();
        super.onDestroy();
    }

    @OnClick({R.id.downLin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.downLin:
                downLoadImg();
                break;

        }
    }

    @Override
    public void OnPhotoTapListener(View view, float x, float y) {
        finish();
    }

    /**
     * 下载图片
     */
    private void downLoadImg(){
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Request code 100 identifies this check; the callback either saves the image or shows a
        // toast asking the user to allow storage access.
        PermissionUtils.getInstance().checkPermission(this, 100, permission, new PermissionUtils.PCallBack() {
            @Override
            public void onSucc(int reqCode) {
                // The pager's current item indexes imgLs directly, because the adapter was built
                // from that same list.
                int tagId = vpPhotos.getCurrentItem();
                SDFileHelper helper = new SDFileHelper(PhotoPreviewActivity.this);
                helper.saveImgRxJava(imgLs.get(tagId).getImg());
            }

            @Override
            public void onFail(int reqCode) {
                ToastUtils.showShortToast(PhotoPreviewActivity.this, "请开启存储权限");
            }
        });
    }
}
