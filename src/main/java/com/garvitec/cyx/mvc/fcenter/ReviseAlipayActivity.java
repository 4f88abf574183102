/*
 * Provides a form for binding or changing the user's Alipay account, with a real name, an account
 * number and an SMS code. whoId comes from the starting intent and decides both the wording and
 * what happens after a successful submit. The code button needs the name and account to be filled
 * in, while submit also needs the code. A successful code request starts a 60-second countdown
 * that keeps the code button unclickable. Submit and code requests both go through the presenter,
 * and the presenter answers in subAlipayNumTos or gainAliCodeTos.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.app.AppManager;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.presenter.contract.RevAlipayContract;
import com.garvitec.cyx.mvc.presenter.person.RevAlipayPerson;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ReviseAlipayActivity extends BaseActivity<RevAlipayPerson> implements RevAlipayContract.MainView {
    /**
     * "11", "12" and "13" mean binding; any other value means editing, with the fields prefilled.
     * After a successful submit, "11" and "12" post refresh events, "13" and "23" update the
     * cached user info and return a result, and "24" posts an event. For other values the dialog
     * is dismissed and the screen stays open.
     */
    String whoId;
    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.nameET)
    EditText nameET;
    @BindView(R.id.alipayNumET)
    EditText alipayNumET;
    @BindView(R.id.codeET)
    EditText codeET;
    @BindView(R.id.phoneTV)
    TextView phoneTV;
    /**
     * This field is not bound by annotation and is looked up in initView instead, though its
     * clicks still reach onViewClicked.
     */
    TextView codeTV;
    @BindView(R.id.submitTV)
    TextView submitTV;

    private TimeCount time;
    Intent intent = null;

    /**
     * contentSub fills these fields, and both the submit request and subAlipayNumTos read them
     * later.
     */
    String name, alipayNum, code;
    ProgressDialog progressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_revise_alipay;
    }

    @Override
    protected void initView() {
        whoId = getIntent().getStringExtra("whoId");
        // Counts down 60000 ms in steps of 1000 ms, which gives about 60 ticks.
        time = new TimeCount(60 * 1000, 1000);//构造CountDownTimer对象
        codeTV = findViewById(R.id.codeTV);
    }

    @Override
    protected void assignView() {
        if ("11".equals(whoId) || "12".equals(whoId) || "13".equals(whoId)) {
            titleTV.setText("绑定支付宝");
            submitTV.setText("立即绑定");
        } else {
            titleTV.setText("修改支付宝");
            submitTV.setText("修改绑定");
            // In edit mode the current name and account are taken from the cached user info.
            nameET.setText(AppManager.userInfo.getZfbName());
            alipayNumET.setText(AppManager.userInfo.getZfbCode());
        }
        phoneTV.setText(AppManager.userInfo.getPhone());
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
    public void subAlipayNumTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        if ("11".equals(whoId)) {
            EventBus.getDefault().post(new HandleEvent("refreshCenter"));
            ToastUtils.showShortToast(this, "绑定成功");
            finish();
        } else if ("12".equals(whoId)) {
            EventBus.getDefault().post(new HandleEvent("refreshIncome"));
            ToastUtils.showShortToast(this, "绑定成功");
            finish();
        } else if ("13".equals(whoId) || "23".equals(whoId)) {
            // Updates the cached user with the submitted values and a status of "2". The caller
            // then receives RESULT_OK with an "alipay" extra set to "1".
            AppManager.userInfo.setZfbCode(alipayNum);
            AppManager.userInfo.setZfbZt("2");
            AppManager.userInfo.setZfbName(name);
            intent = new Intent();
            intent.putExtra("alipay", "1");
            setResult(RESULT_OK, intent);
            finish();
        } else if ("24".equals(whoId)) {
            EventBus.getDefault().post(new HandleEvent("refreshWithRec"));
            ToastUtils.showShortToast(this, "修改成功");
            finish();
        }
    }

    @Override
    public void gainAliCodeTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        // The countdown starts only after the server has accepted the code request, so a failed
        // request leaves the button clickable.
        time.start();
    }

    @OnClick({R.id.returnRel, R.id.submitTV, R.id.codeTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
            case R.id.submitTV:
                // A typeId of 1 demands the code as well. A typeId of 2, used for the code
                // request, skips the code check.
                if (contentSub(1)) {
                    subAlipayNums();
                }
                break;
            case R.id.codeTV:
                if (contentSub(2)) {
                    gainHandleCode();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when every required field is non-empty after trimming. The trimmed values
     * are stored in name, alipayNum and code even when the check fails.
     */
    public boolean contentSub(int typeId) {
        boolean isTrue = false;
        name = nameET.getText().toString().trim();
        alipayNum = alipayNumET.getText().toString().trim();
        code = codeET.getText().toString().trim();
        if ("".equals(name)) {
            ToastUtils.showShortToast(this, "请输入支付宝认证的真实姓名");
        } else if ("".equals(alipayNum)) {
            ToastUtils.showShortToast(this, "请输入支付宝账号");
        } else if ("".equals(code) && (typeId == 1)) {
            ToastUtils.showShortToast(this, "请输入验证码");
        } else {
            isTrue = true;
        }
        return isTrue;
    }

    /**
     * Only customId is sent here; the name and account are checked but not included.
     */
    public void gainHandleCode() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        RequestBody requestBody;
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"));
        requestBody = build.build();
        mPresenter.gainAliCodeBean(requestBody);
    }

    public void subAlipayNums() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        RequestBody requestBody;
        // Sends the trimmed name and account, with the code as "yzm", under the stored user id.
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("name", "" + name)
                .addFormDataPart("zfbCode", "" + alipayNum)
                .addFormDataPart("yzm", "" + code);
        requestBody = build.build();
        mPresenter.subAlipayNumBean(requestBody);
    }

    // The countdown ends with the screen, so it no longer holds or updates it.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        time.cancel();
    }

    /**
     * Drives the label and clickability of the code button while the countdown runs.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the original label comes back and the button can be clicked
            // again.
            codeTV.setText("获取验证码");
            codeTV.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            codeTV.setClickable(false);
            // Integer division floors the seconds; for example, 45800 ms left shows "45秒".
            codeTV.setText(millisUntilFinished / 1000 + "秒");
        }
    }

}
