/*
 * Login entry screen that closes, opens registration or phone login for a result, or runs WeChat
 * login through ShareSDK. WeChat login starts in authorize, which posts a message to handler. The
 * handler either submits a user id the platform already holds, or asks ShareSDK for user info,
 * whose listener callbacks post back to the same handler. A user id then goes to subWechatLog,
 * which sends it to the login service. Every successful path returns RESULT_OK with a jumpWhere
 * extra to the caller and finishes.
 */
package com.garvitec.cyx.mvc.logreg;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.garvitec.cyx.mvc.bean.LoginBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mytool.CommonUnTActivity;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.LogUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements PlatformActionListener so ShareSDK reports authorization outcomes here; those
 * callbacks only post messages to handler.
 */
public class LoginActivity extends CommonUnTActivity implements PlatformActionListener {

    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.registerTV)
    TextView registerTV;
    @BindView(R.id.wechatLogLin)
    LinearLayout wechatLogLin;
    @BindView(R.id.phoneLogLin)
    LinearLayout phoneLogLin;
    /**
     * Created fresh by each subWechatLog call; the handler dismisses it only when one exists.
     */
    ProgressDialog progressDialog;
    /**
     * Shared Intent field reused for every launch and every result passed back.
     */
    Intent intent = null;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getActivityTitle() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void assignView() {

    }

    @OnClick({R.id.closeImg, R.id.registerTV, R.id.wechatLogLin, R.id.phoneLogLin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeImg:
                finish();
                break;
            case R.id.registerTV:
                intent = new Intent(this, RegisterActivity.class);
                // Request code 33 marks registration; onActivityResult relays its jumpWhere.
                startActivityForResult(intent, 33);
                break;
            case R.id.wechatLogLin:
                // WeChat login starts only when a non-empty clientId is stored; otherwise the tap
                // does nothing.
                String clientId = SharePUtils.getString(this, "clientId");
                if (clientId != null && !"".equals(clientId)) {
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    authorize(wechat);
                }
                break;
            case R.id.phoneLogLin:
                intent = new Intent(this, PhoneLogActivity.class);
                // Request code 31 marks phone login.
                startActivityForResult(intent, 31);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens leave this screen open; only a successful registration or phone
        // login closes it, passing the child's jumpWhere value on unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 31) {
                String whereId = data.getStringExtra("jumpWhere");
                intent = new Intent();
                intent.putExtra("jumpWhere", whereId);
                setResult(RESULT_OK, intent);
                finish();
            }
            if (requestCode == 33) {
                String whereId = data.getStringExtra("jumpWhere");
                intent = new Intent();
                intent.putExtra("jumpWhere", whereId);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Holds the platform's stored account data from the latest completed authorization.
     */
    private PlatformDb platDB;

    /**
     * 提交 微信登录数据
     */
    public void subWechatLog(String wcUserId) {
        // Shown until the login response or error arrives.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");

        RequestBody requestBody;
        // Form fields: the platform user id as openid, the stored clientId and a fixed lx of 1.
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//数据类型为表单
                .addFormDataPart("openid", "" + wcUserId)
                .addFormDataPart("clientId", "" + SharePUtils.getString(this, "clientId"))
                .addFormDataPart("lx", "1");
        requestBody = build.build();

        RetrofitUtil retrofitUtil = new RetrofitUtil();
        retrofitUtil.startObservable(retrofitUtil.getApiService().wechatLogin(requestBody),
                new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean response) {
                        LogUtils.e("==== 微信登录 ====：" + response.getResult());
                        progressDialog.DisMiss();
                        // Result "1" means success: the returned customId is saved as userId and
                        // jumpWhere 5 is sent back; any other result only shows the server message
                        // and keeps the screen open.
                        if ("1".equals(response.getResult())) {
                            SharePUtils.putString(LoginActivity.this, "userId", response.getCustomId());
                            intent = new Intent();
                            intent.putExtra("jumpWhere", "5");
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtils.showShortToast(LoginActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures dismiss the dialog and are only logged, with no message to the
                        // user.
                        progressDialog.DisMiss();
                        LogUtils.w(t.toString() + "=================微信登录 异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*
    微信授权登录
     */
    private static final int MSG_AUTH_CANCEL = 1003;
    /**
     * Message codes shared by the ShareSDK callbacks and handler; each message's obj is an
     * Object[] whose first element is the Platform, with the user info map (complete) or the
     * Throwable (error) second.
     */
    private static final int MSG_AUTH_ERROR = 1002;
    private static final int MSG_AUTH_COMPLETE = 1001;
    private static final int MSG_AUTHORIZE = 1004;
    /**
     * A null platform is ignored; otherwise the work is deferred to handler so it runs on the
     * handler's thread.
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }

        Message msg = new Message();
        msg.what = MSG_AUTHORIZE;
        msg.obj = new Object[]{plat};
        handler.sendMessage(msg);
    }
    /**
     * Built with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that created the activity, whatever thread the ShareSDK callbacks arrive on; every message
     * first dismisses any open progress dialog.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressDialog != null) {
                progressDialog.DisMiss();
            }
            Object[] objs;
            Platform plat;
            switch (msg.what) {
                case MSG_AUTH_COMPLETE:// 授权完成了
                    objs = (Object[]) msg.obj;
                    plat = (Platform) objs[0];
                    HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                    platDB = plat.getDb();
                    // Only the WeChat platform leads to a server login.
                    if (plat.getName().equals(Wechat.NAME)) {
                        String userId = platDB.getUserId();
                        Log.e("wx--userId", userId);
                        subWechatLog(userId);
                    }
                    break;
                case MSG_AUTH_ERROR:// 错误
                    objs = (Object[]) msg.obj;
                    plat = (Platform) objs[0];
                    Throwable t = (Throwable) objs[1];
                    // Errors and cancellation drop the stored account, so the next attempt starts
                    // a fresh authorization.
                    plat.removeAccount(true);
                    Log.e("授权出错", t.toString());
                    break;
                case MSG_AUTH_CANCEL:// 取消
                    objs = (Object[]) msg.obj;
                    plat = (Platform) objs[0];
                    plat.removeAccount(true);
                    break;
                case MSG_AUTHORIZE:// 确定授权
                    objs = (Object[]) msg.obj;
                    plat = (Platform) objs[0];
                    // A still-valid authorization with a known user id skips the authorization
                    // screen: WeChat submits the id at once, and any other platform name stops
                    // here without a request.
                    if (plat.isAuthValid()) {
                        String userId = plat.getDb().getUserId();
                        String name = plat.getDb().getPlatformNname();
                        Log.e("wx--userId", userId);
                        if (null != userId) {
                            if (name.equals(Wechat.NAME)) {
                                subWechatLog(userId);
                            }
                            break;
                        }
                    }
                    // Otherwise authorization runs without single sign-on, and showUser makes
                    // ShareSDK fetch user info and report to this activity's listener methods.
                    plat.SSOSetting(false);
                    plat.setPlatformActionListener(LoginActivity.this);
                    plat.showUser(null);
                    break;
            }
        }
    };
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only the user-info action continues the login; other completed actions are ignored.
        if (i == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform, hashMap};
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = new Message();
        msg.what = MSG_AUTH_ERROR;
        msg.obj = new Object[]{platform, throwable};
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = MSG_AUTH_CANCEL;
        msg.obj = new Object[]{platform};
        handler.sendMessage(msg);
    }
}
