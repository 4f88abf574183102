/*
 * Password login screen that validates phone and password, builds a multipart form and hands it to
 * the injected LoginPerson presenter. The LoginContract.MainView methods handle the outcome:
 * success saves userId and phone and returns jumpWhere 5, while errors dismiss the dialog and keep
 * the screen open. A link opens SMS-code login for a result and relays its jumpWhere to the caller
 * on success.
 */
package com.garvitec.cyx.mvc.logreg;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.mvc.bean.LoginBean;
import com.garvitec.cyx.mvc.presenter.contract.LoginContract;
import com.garvitec.cyx.mvc.presenter.person.LoginPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 手机号 登录界面
 */
public class PhoneLogActivity extends BaseActivity<LoginPerson> implements LoginContract.MainView {

    Intent intent = null;
    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.phoneET)
    EditText phoneET;
    @BindView(R.id.checkIsVis)
    CheckBox checkIsVis;
    @BindView(R.id.passET)
    EditText passET;
    @BindView(R.id.codeLogTV)
    TextView codeLogTV;
    @BindView(R.id.loginTV)
    TextView loginTV;
    ProgressDialog progressDialog;
    /**
     * Filled by contentSub and read later by phoneLogin and subLoginTos, so validation must run
     * before submission.
     */
    String phone;
    String pass;

    @Override
    protected void initInject() {
        // Injects mPresenter through the activity component before phoneLogin can use it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_phone_log;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void assignView() {
        titleTV.setText("手机号登录");
    }

    @Override
    public void showError(String msg) {
        // Expects the dialog created by phoneLogin; the message is shown as a short toast.
        progressDialog.DisMiss();
        ToastUtils.showShortToast(this, "" + msg);
    }

    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        Log.e("unu_error", "" + throwable.toString());
    }

    @Override
    public void subLoginTos(LoginBean loginBean) {
        progressDialog.DisMiss();
        // The phone saved is the one captured by the last validation, not a fresh read of the
        // field.
        SharePUtils.putString(this, "userId", loginBean.getCustomId());
        SharePUtils.putString(this, "phone", phone);
        intent = new Intent();
        intent.putExtra("jumpWhere", "5");
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.returnRel, R.id.codeLogTV, R.id.loginTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
            case R.id.codeLogTV:
                intent = new Intent(this, SmsCodeLogActivity.class);
                // Request code 32 marks SMS-code login.
                startActivityForResult(intent, 32);
                break;
            case R.id.loginTV:
                if (contentSub()) {
                    phoneLogin();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful SMS login closes this screen, passing its jumpWhere on.
        if (resultCode == RESULT_OK) {
            if (requestCode == 32) {
                String whereId = data.getStringExtra("jumpWhere");
                intent = new Intent();
                intent.putExtra("jumpWhere", whereId);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /*
    密码登录 校验输入
     */
    public boolean contentSub() {
        // Phone is checked before password, so both empty shows only the phone prompt; with the
        // phone filled and a password of spaces, the trimmed password is empty and the result is
        // false with the password prompt.
        boolean verific = false;
        phone = phoneET.getText().toString().trim();
        pass = passET.getText().toString().trim();
        if ("".equals(phone)) {
            ToastUtils.showShortToast(this, "请输入手机号");
        } else if ("".equals(pass)) {
            ToastUtils.showShortToast(this, "请输入密码");
        } else {
            verific = true;
        }
        return verific;
    }
    /**
     * 点击提交登录
     */
    public void phoneLogin() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");

        RequestBody requestBody;
        // Form fields: phone, pwd, the stored clientId and a fixed lx of 1.
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//数据类型为表单
                .addFormDataPart("phone", "" + phone)
                .addFormDataPart("pwd", "" + pass)
                .addFormDataPart("clientId", "" + SharePUtils.getString(this, "clientId"))
                .addFormDataPart("lx", "1");
        requestBody = build.build();
        mPresenter.subLoginBean(requestBody);
    }
}
