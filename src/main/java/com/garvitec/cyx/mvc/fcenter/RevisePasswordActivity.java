/*
 * Changes the signed-in user's password using a verification code. Pressing codeTV runs
 * gainPassCode. When the presenter confirms through gainPassCodeTos, a 60-second TimeCount starts,
 * which disables codeTV and shows the seconds left. Pressing reviseTV runs contentSub, which fills
 * code and pass. revisePassword then sends the id, password and code, and revisePassTos shows a
 * toast and closes the screen. showError and onError dismiss the pending dialog if one exists.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.app.AppManager;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.presenter.contract.RevisePassContract;
import com.garvitec.cyx.mvc.presenter.person.RevisePassPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Password change screen. The user first requests a verification code, then submits the code with
 * the new password. The password itself is not kept on the device.
 */
public class RevisePasswordActivity extends BaseActivity<RevisePassPerson> implements RevisePassContract.MainView{

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.phoneTV)
    TextView phoneTV;
    @BindView(R.id.codeET)
    EditText codeET;
    @BindView(R.id.passET)
    EditText passET;
    @BindView(R.id.reviseTV)
    TextView reviseTV;
    @BindView(R.id.checkIsVis)
    CheckBox checkIsVis;

    /**
     * Looked up by hand in initView because the view binding only attaches a click listener to
     * codeTV and sets no field. TimeCount needs this reference to change its text.
     */
    TextView codeTV;
    /**
     * Created in initView, started by gainPassCodeTos and cancelled in onDestroy.
     */
    private TimeCount time;

    String code;
    String pass;
    ProgressDialog progressDialog;
    Intent intent = null;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_revise_password;
    }

    @Override
    protected void initView() {
        // 60000 ms in total with 1000 ms ticks: a countdown of about a minute, updated once per
        // second.
        time = new TimeCount(60000, 1000);
        codeTV = (TextView) findViewById(R.id.codeTV);
        passET.setInputType(InputType.TYPE_CLASS_TEXT|
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The 32-character cap equals the upper bound that contentSub checks.
        passET.setFilters(new InputFilter[] { new InputFilter.LengthFilter(32) });

        checkIsVis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches keep the same text and change only whether it is shown masked or
                // in plain form.
                if (isChecked){
                    passET.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    passET.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @Override
    protected void assignView() {
        titleTV.setText("修改密码");
        phoneTV.setText(AppManager.userInfo.getPhone());
    }

    @Override
    public void showError(String msg) {
        if (progressDialog != null){
            progressDialog.DisMiss();
        }
        ToastUtils.showShortToast(RevisePasswordActivity.this,""+msg);
    }

    @Override
    public void onError(Throwable e) {
        if (progressDialog != null){
            progressDialog.DisMiss();
        }
        Log.e("unu_error",""+e.toString());
    }

    @Override
    public void revisePassTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        ToastUtils.showShortToast(RevisePasswordActivity.this,"修改成功");
        finish();
    }

    @Override
    public void gainPassCodeTos(ResultBean resultBean) {
        // The countdown starts only on success, so a failed request leaves codeTV clickable for
        // another try.
        progressDialog.DisMiss();
        time.start();
    }

    @OnClick({R.id.returnRel, R.id.codeTV, R.id.reviseTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
            case R.id.codeTV:
                gainPassCode();
                break;
            case R.id.reviseTV:
                if (contentSub()){
                    revisePassword();
                }
                break;
        }
    }

    /**
     * Runs three checks in order: empty code, empty password, then a trimmed password length of 6
     * to 32. The first check that fails shows a toast and returns false. For example, "abc12" has
     * 5 characters and fails the length check, while "abc123" passes. Because of the trim, leading
     * and trailing spaces are never sent as part of the password.
     */
    public boolean contentSub(){
        boolean isSuc = false;
        code = codeET.getText().toString().trim();
        pass = passET.getText().toString().trim();
        if ("".equals(code)){
            ToastUtils.showShortToast(RevisePasswordActivity.this,"请输入验证码");
        }else if ("".equals(pass)){
            ToastUtils.showShortToast(RevisePasswordActivity.this,"请输入新密码");
        }else if (pass.length()<6 || pass.length()>32){
            ToastUtils.showShortToast(RevisePasswordActivity.this,"新密码不符合要求");
        }else {
            isSuc = true;
        }
        return isSuc;
    }

    // The countdown ends with the screen, so it no longer holds or updates it.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        time.cancel();
    }

    /**
     * Drives codeTV's label and clickability while waiting before another code can be requested.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // Restores the original label and makes codeTV clickable again, so a new code can be
            // requested.
            codeTV.setText("获取验证码");
            codeTV.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set again on every tick, so codeTV stays disabled for the whole countdown.
            codeTV.setClickable(false);
            // Integer division floors the remaining time. For example, 59500 ms displays 59
            // followed by the seconds suffix.
            codeTV.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * Sends only customId, taken from stored preferences, as a multipart form.
     */
    public void gainPassCode(){
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(RevisePasswordActivity.this,"");
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(RevisePasswordActivity.this,"userId"));
        RequestBody requestBody = build.build();
        mPresenter.gainPassCodeBean(requestBody);
    }

    /**
     * Sends the values that contentSub stored, so it must run only after contentSub returns true.
     * The pwd field carries the password and yzm carries the code.
     */
    public void revisePassword(){
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(RevisePasswordActivity.this,"");
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId",SharePUtils.getString(RevisePasswordActivity.this,"userId"))
                .addFormDataPart("pwd",""+pass)
                .addFormDataPart("yzm",""+code);
        RequestBody requestBody = build.build();
        mPresenter.revisePassBean(requestBody);
    }
}
