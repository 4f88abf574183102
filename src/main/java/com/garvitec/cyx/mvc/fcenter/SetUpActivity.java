/*
 * Shows and edits the signed-in user's settings: avatar, nickname, phone, password, Alipay and
 * WeChat binding, message settings, cache clearing and logout. Each server action builds a
 * multipart form carrying the stored userId, opens a ProgressDialog and passes the form to the
 * presenter, which answers through the ...Tos callbacks or through showError/onError. Those
 * callbacks close the dialog, refresh the labels from the shared AppManager.userInfo and post a
 * refreshCenter event. Avatar picks arrive as EventBus events, go through ImageGridActivity and
 * come back in onActivityResult for compression and upload. WeChat binding goes through the
 * Handler, so the SDK's listener results are handled on the handler's thread.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.garvitec.cyx.app.AppManager;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.component.glide.GlideCircleTransform;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;
import com.garvitec.cyx.mvc.presenter.contract.SetUpContract;
import com.garvitec.cyx.mvc.presenter.person.SetUpPerson;
import com.garvitec.cyx.mytool.CusDialogActivity;
import com.garvitec.cyx.mytool.DataCleanManager;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.PermissionUtils;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SDPath;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ImageUtils;
import com.garvitec.cyx.utils.MobileUtils;
import com.garvitec.cyx.utils.PictureUtil;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.MessActivity;
import com.garvitec.cyx.yaowenquan.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 设置Activity
* */
public class SetUpActivity extends BaseActivity<SetUpPerson> implements SetUpContract.MainView , PlatformActionListener{
    @BindView(R.id.returnRel)RelativeLayout returnRel;
    @BindView(R.id.nickRel)RelativeLayout nickRel;
    @BindView(R.id.revisePhoneRel)RelativeLayout revisePhoneRel;
    @BindView(R.id.revisePassRel)RelativeLayout revisePassRel;
    @BindView(R.id.wechatRel)RelativeLayout wechatRel;
    @BindView(R.id.alipayRel)RelativeLayout alipayRel;
    @BindView(R.id.messRel)RelativeLayout messRel;
    @BindView(R.id.headImg)ImageView headImg;
    @BindView(R.id.nickTV)TextView nickTV;
    @BindView(R.id.phoneTV)TextView phoneTV;
    @BindView(R.id.alipayTV)TextView alipayTV;
    @BindView(R.id.wechatTV)TextView wechatTV;
    @BindView(R.id.clearNumTV)TextView clearNumTV;
    @BindView(R.id.clearTV)TextView clearTV;
    @BindView(R.id.loginOutTV)TextView loginOutTV;
    @BindView(R.id.titleTV) TextView titleTV;
    @BindView(R.id.isbandATV)TextView isbandATV;
    @BindView(R.id.isbandWTV)TextView isbandWTV;
    /**
     * A new instance replaces this one on every request that shows a dialog, and the callbacks
     * dismiss whichever instance is current; subHeadImgTos, bindWechatNumTos and unBindWechatTos
     * depend on their request methods having created it.
     */
    ProgressDialog progressDialog;

    @Override
    protected void initInject() {
        // Fills mPresenter, which every request method below uses.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void initView() {
        // Must be paired with the unregister in onDestroy; onUserEvent receives HandleEvent posts
        // only while the activity is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void assignView() {
        titleTV.setText("设置");
        // Passing 1 shows the progress dialog for the first load, while bindWechatNumTos passes 0
        // to reload without one.
        gainUserInfo(1);
    }

    Intent intent=null;
    /**
     * Original path of the last picked picture; subHeadImgTos shows it as the avatar once the
     * upload succeeds.
     */
    String imgUrl="";
    UserInfoBean userBean=new UserInfoBean();

    /**
     * POSTING delivers on the poster's thread; the request codes 15 (camera) and 16 (album) are
     * matched again in onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUserEvent(HandleEvent event) {
        if ("takepic".equals(event.getMsg())) {
            Intent pickIntent = new Intent(this, ImageGridActivity.class);
            pickIntent.putExtra("TAKE", true);
            startActivityForResult(pickIntent, 15);
        } else if ("albumpho".equals(event.getMsg())) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            // Only images.get(0) is read later, so the album pick is limited to one picture.
            imagePicker.setSelectLimit(1);
            Intent pickIntent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(pickIntent, 16);
        }else if("refreshSetUp".equals(event.getMsg())){
        }
    }

    /**
     * Glide's clearDiskCache must run off the main thread, so the clear-cache click starts this
     * thread for it.
     */
    class Mythread extends Thread {
        public void run() {
            GlideApp.get(SetUpActivity.this).clearDiskCache();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showError(String errorMsg) {
        // Request failures may arrive when no dialog was created, so the null check is needed
        // here.
        if(progressDialog!=null){
            progressDialog.DisMiss();
        }
        ToastUtils.showShortToast(SetUpActivity.this, ""+errorMsg);
    }

    @Override
    public void onError(Throwable ex) {
        if(progressDialog!=null){
            progressDialog.DisMiss();
        }
        Log.e("unu_error",""+ex.toString());
    }

    /**
     * Shows the local original picture instead of reloading from the server; skipping the memory
     * cache stops an older avatar held in memory from being shown.
     */
    @Override
    public void subHeadImgTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        EventBus.getDefault().post(new HandleEvent("refreshCenter"));
        GlideApp.with(this).load(imgUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(SetUpActivity.this))).into(headImg);
    }

    /**
     * Stores the bean both here and in AppManager.userInfo, the shared copy that onViewClicked and
     * onActivityResult read later.
     */
    @Override
    public void gainUserInfoTos(UserInfoBean userInfoBean) {
        if(progressDialog!=null){
            progressDialog.DisMiss();
        }
        EventBus.getDefault().post(new HandleEvent("refreshCenter"));
        userBean=userInfoBean;
        AppManager.userInfo=userInfoBean;
        GlideApp.with(this).load(AppManager.userInfo.getCustomImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(SetUpActivity.this))).into(headImg);
        nickTV.setText(AppManager.userInfo.getCustomName());
        phoneTV.setText(MobileUtils.midleReplaceStar(AppManager.userInfo.getPhone()));
        alipayTV.setText(MobileUtils.midleReplaceStar(AppManager.userInfo.getZfbCode()));//支付宝信息

        // Status "1" shows unbound and any other value shows bound; for example, getZfbZt() "2"
        // gives 已绑定.
        if("1".equals(AppManager.userInfo.getZfbZt())){
            isbandATV.setText("未绑定");
        }else {
            isbandATV.setText("已绑定");
        }
        if("1".equals(AppManager.userInfo.getWxZt())){
            isbandWTV.setText("未绑定");
        }else{
            isbandWTV.setText("已绑定");
        }

        // If reading the cache size throws, the stack trace is printed and the label keeps its old
        // text.
        try {
            String cacheSize="" + DataCleanManager.getTotalCacheSize(this);
            clearNumTV.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks WeChat as bound ("2") at once, then a silent reload (0) replaces the local copy with
     * the server's data.
     */
    @Override
    public void bindWechatNumTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        gainUserInfo(0);
        EventBus.getDefault().post(new HandleEvent("refreshCenter"));
        AppManager.userInfo.setWxZt("2");
        isbandWTV.setText("已绑定");
    }

    @Override
    public void unBindWechatTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        EventBus.getDefault().post(new HandleEvent("refreshCenter"));
        // "1" is the unbound status that the WeChat click checks before it starts authorization.
        AppManager.userInfo.setWxZt("1");
        isbandWTV.setText("未绑定");
    }

    /**
     * Request codes 21, 22 and 24 used here map to cases in onActivityResult, which refresh the
     * matching label when the child screen returns RESULT_OK.
     */
    @OnClick({R.id.returnRel,R.id.nickRel,R.id.revisePhoneRel,R.id.revisePassRel,R.id.wechatRel,R.id.alipayRel,R.id.messRel
    ,R.id.headImg,R.id.loginOutTV,R.id.clearTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
            case R.id.nickRel:
                intent=new Intent(this,ReviseNickActivity.class);
                startActivityForResult(intent,22);
                break;
            case R.id.revisePhoneRel:
                intent=new Intent(this,RevisePhoneActivity.class);
                startActivityForResult(intent,24);
                break;
            case R.id.revisePassRel:
                intent=new Intent(this,RevisePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.wechatRel:
                // Status "1" (unbound) starts WeChat authorization, and any other status sends an
                // unbind request.
                if("1".equals(AppManager.userInfo.getWxZt())){
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    authorize(wechat);
                }else{
                    unBindWechat();
                }
                break;
            case R.id.alipayRel:
                // Both branches open the same screen with request 21; only whoId differs, "13"
                // when unbound and "23" otherwise.
                if("1".equals(AppManager.userInfo.getZfbZt())){//未绑
                    intent=new Intent(this,ReviseAlipayActivity.class);
                    intent.putExtra("whoId","13");
                    startActivityForResult(intent,21);
                }else{
                    intent=new Intent(this,ReviseAlipayActivity.class);
                    intent.putExtra("whoId","23");
                    startActivityForResult(intent,21);
                }

                break;
            case R.id.messRel://消息设置
                intent=new Intent(this,MessActivity.class);
                startActivity(intent);
                break;
            case R.id.headImg://头像
                String[] permission = {Manifest.permission.CAMERA}; //需要获取权限
                // The camera permission, checked under code 101, must be granted before the photo
                // dialog opens; if it is refused, only a toast is shown.
                PermissionUtils.getInstance().checkPermission(this, 101,permission,new PermissionUtils.PCallBack() {
                    @Override
                    public void onSucc(int code) {
                        CusDialogActivity.PhotoDialog(SetUpActivity.this);
                    }

                    @Override
                    public void onFail(int code) {
                        ToastUtils.showShortToast(SetUpActivity.this,"请开启摄像权限后操作");
                    }
                });
                break;
            case R.id.loginOutTV://退出登录
                // Empties the stored userId that every request form sends, then returns whereId
                // "1" with RESULT_OK to the caller.
                SharePUtils.putString(this,"userId","");
                Intent resultIntent=new Intent();
                resultIntent.putExtra("whereId","1");
                setResult(RESULT_OK,resultIntent);
                finish();
                break;
            case R.id.clearTV://清空缓存
                //子线程清空磁盘图片缓存
                Mythread mt = new Mythread();
                // The disk image cache is cleared on the thread, while the other data is cleared
                // here on the main thread; the label is emptied rather than recomputed.
                mt.start();
                String file = SDPath.getSDPath(this);
                DataCleanManager.cleanApplicationData(this, file);
                DataCleanManager.clearAllCache(this);//清除图片缓存
                clearNumTV.setText("");
                ToastUtils.showShortToast(this,"已清空缓存");
                break;
        }
    }

    @Override //返回执行效果
    protected void onActivityResult(int requestCode,int resultCode,Intent data ){
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are recognised by their result code before the request code is looked at;
        // requests 15 and 16 follow the same compress-and-upload path.
        if(resultCode==ImagePicker.RESULT_CODE_ITEMS){
            if ((data != null && requestCode == 16)) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Takes the first item, so the list must hold at least one picture.
                imgUrl=images.get(0).path;
                // The image is compressed into the cache, then Base64 encoded for upload. imgUrl
                // keeps the untouched original for displaying the avatar after the upload succeeds.
                String compressurl=PictureUtil.compressImage(imgUrl,getCacheDir()+"/head.jpg",30);
                String smallImgUrl = ImageUtils.imageToBase64(compressurl);
                submitHeadImg(smallImgUrl);//提交到服务器

            }else if((data != null && requestCode == 15)){
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                imgUrl=images.get(0).path;
                String compressurl=PictureUtil.compressImage(imgUrl,getCacheDir()+"/head.jpg",30);
                String smallImgUrl = ImageUtils.imageToBase64(compressurl);
                submitHeadImg(smallImgUrl);
            }else {
                // Reached when data is null or the request code is neither 15 nor 16.
                ToastUtils.showShortToast(this,"没有数据");
            }
        } else if(resultCode==RESULT_OK){//资料修改后更新UI
            switch (requestCode){
                case 21://支付宝更新
                    alipayTV.setText(MobileUtils.midleReplaceStar(AppManager.userInfo.getZfbCode()));
                    // Here only "2" counts as bound, so a status other than "1" or "2" shows 未绑定
                    // here, although gainUserInfoTos would show 已绑定 for it.
                    if("2".equals(AppManager.userInfo.getZfbZt())){
                        isbandATV.setText("已绑定");
                    }else{
                        isbandATV.setText("未绑定");
                    }
                    break;
                case 22://修改昵称
                    nickTV.setText(AppManager.userInfo.getCustomName());
                    break;
                case 24:
                    phoneTV.setText(MobileUtils.midleReplaceStar(AppManager.userInfo.getPhone()));
                    break;
            }
            // Posted for every RESULT_OK result, including request codes that have no case above.
            EventBus.getDefault().post(new HandleEvent("refreshCenter"));

        }
    }

    /**
     * 获取个人信息*/
    public void gainUserInfo(int isVisDia) {
        // Any value other than 1 skips creating a dialog, but the success callback still dismisses
        // whatever dialog is current.
        if(isVisDia==1){
            progressDialog = new ProgressDialog();
            progressDialog.ShowDialog(this,"");
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this,"userId"));
        RequestBody formBody = builder.build();
        mPresenter.gainUserInfoBean(formBody);//获取个人信息
    }

    /*
    * 绑定微信号*/
    public void bindWechatNum(String wxUserId) {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this,"");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this,"userId"))
                .addFormDataPart("openid",""+wxUserId);
        RequestBody formBody = builder.build();
        mPresenter.bindWechatNumBean(formBody);//绑定微信号
    }

    /*
    * 解绑微信号*/
    public void unBindWechat() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this,"");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this,"userId"));
        RequestBody formBody = builder.build();
        mPresenter.unBindWechatBean(formBody);//解绑微信号
    }

    /**
     * 提交头像信息
     * @param imgStr Base64编码的头像图片
     */
    public void submitHeadImg(String imgStr) {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this,"");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this,"userId"))
                .addFormDataPart("img",URLEncoder.encode(imgStr));//加图片
        RequestBody formBody = builder.build();
        mPresenter.subHeadImgBean(formBody);//提交头像信息
    }


    /** 执行授权,获取用户信息（交给handler处理）*/
    private void authorize(Platform plat) {
        // A null platform is ignored; otherwise message 1004 lets the handler choose between
        // reusing an existing authorization and starting a new one.
        if (plat != null) {
            Message msg=new Message();
            msg.what=1004;
            msg.obj=new Object[]{plat};
            handler.sendMessage(msg);
        }
    }
    /**
     * Holds the platform data read in case 1001.
     */
    private PlatformDb platDB;

    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message first closes any open dialog, before bindWechatNum may open a new one.
            if(progressDialog!=null){
                progressDialog.DisMiss();
            }
            Object[] objs ;
            Platform plat;
            switch (msg.what){
                case 1001:
                    objs = (Object[])msg.obj;
                    plat = (Platform) objs[0];
                    //返回通过第三方登录的数据
                    HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                    platDB = plat.getDb(); //获取数据库相关信息
                    // Binding happens only for WeChat, using the openid from the platform data;
                    // the other getters' results are not used.
                    if(plat.getName().equals(Wechat.NAME)){//微信
                        platDB.getToken();
                        String openid = platDB.getUserId();
                        platDB.getUserName();
                        String gender=platDB.getUserGender();
                        platDB.getUserIcon();
                        if("m".equals(gender)){//男

                        }
                        bindWechatNum(openid);//绑定微信
                    }
                    break;
                case 1002:
                    objs = (Object[])msg.obj;
                    plat = (Platform) objs[0];
                    Throwable ex=(Throwable)objs[1];
                    // Removing the account clears the stored authorization, so the next tap starts
                    // authorization from scratch; case 1003 does the same when the user cancels.
                    plat.removeAccount(true);//取消授权
                    Log.e("授权出错",ex.toString());
                    break;
                case 1003:
                    objs = (Object[])msg.obj;
                    plat = (Platform) objs[0];
                    plat.removeAccount(true);
                    break;
                case 1004:
                    objs = (Object[])msg.obj;
                    plat = (Platform) objs[0];
                    // Binds directly with an already valid authorization that has a userId;
                    // otherwise it starts client-side authorization, and showUser reports back
                    // through onComplete, onError or onCancel.
                    if(plat.isAuthValid()){//判断是否有授权,有授权的直接获取，没有才走授权获取
                        String userId = plat.getDb().getUserId();//获取授权
                        String name=plat.getDb().getPlatformNname();
                        if (userId != null) {
                            if(name.equals(Wechat.NAME)){//微信
                                bindWechatNum(userId);
                            }
                        } else {
                            plat.SSOSetting(false);  //true为网页授权，false为客户端授权
                            plat.setPlatformActionListener(SetUpActivity.this);
                            plat.showUser(null);//获取用户资料，调用onComplete()方法
                        }
                    }else{
                        plat.SSOSetting(false);  //true为网页授权，false为客户端授权
                        plat.setPlatformActionListener(SetUpActivity.this);
                        plat.showUser(null);//获取用户资料，调用onComplete()方法
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /*
    * 登录授权成功
    * */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only user-info results are forwarded; any other action code is ignored.
        if (i == Platform.ACTION_USER_INFOR) {
            Message msg=new Message();
            msg.what=1001;
            msg.obj=new Object[]{platform,hashMap};
            handler.sendMessage(msg);
        }

    }

    /*
    * 登录授权错误
    * */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Passes the platform and the error to case 1002 through the handler, so the account is
        // removed on the handler's thread.
        Message msg=new Message();
        msg.what=1002;
        msg.obj=new Object[]{platform,throwable};
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Queues case 1003 so the canceled authorization is removed on the handler's thread.
        Message msg=new Message();
        msg.what=1003;
        msg.obj=new Object[]{platform};
        handler.sendMessage(msg);
    }
}
