/*
 * Runs a two-step login by SMS code: the user enters a phone number and requests a code, then
 * enters that code to log in. whoNums records the step, 0 for phone entry and 1 for code entry. It
 * decides whether phoneLin or codeLin is shown and what back navigation does. Requests are built
 * as multipart forms and passed to the injected presenter, whose callbacks close the progress
 * dialog and update the screen. After each code is sent, a 60-second TimeCount stops codeTV from
 * sending again.
 */
package com.garvitec.cyx.mvc.logreg;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.mvc.bean.LoginBean;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.presenter.contract.CodeLoginContract;
import com.garvitec.cyx.mvc.presenter.person.CodeLoginPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SmsCodeLogActivity extends BaseActivity<CodeLoginPerson> implements CodeLoginContract.MainView {

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.phoneET)
    TextView phoneET;
    @BindView(R.id.pnextTV)
    TextView pnextTV;
    @BindView(R.id.phoneLin)
    LinearLayout phoneLin;
    @BindView(R.id.phoneConTV)
    TextView phoneConTV;
    @BindView(R.id.codeET)
    EditText codeET;
    @BindView(R.id.cnextTV)
    TextView cnextTV;
    @BindView(R.id.codeLin)
    LinearLayout codeLin;
    TextView codeTV;
    ProgressDialog progressDialog;
    private TimeCount time;//倒计时
    Intent intent=null;//跳转用

    /**
     * phone and code hold the last values read by contentPhone and contentCode. codeLogin,
     * gainCode and subCodeLogTos use these values instead of reading the fields again.
     */
    String phone;
    String code;
    int whoNums=0;//执行判断
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_sms_code_log;
    }

    @Override
    protected void initView() {
        // A total of 60000 ms with a 1000 ms interval gives one onTick about every second for a
        // minute.
        time=new TimeCount(60000,1000);
        codeTV= (TextView) findViewById(R.id.codeTV);
        
    }

    @Override
    protected void assignView() {
        titleTV.setText("验证码登录");
        phoneLin.setVisibility(View.VISIBLE);
        codeLin.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        ToastUtils.showShortToast(this,""+msg);
    }

    @Override
    public void onError(Throwable e) {
        progressDialog.DisMiss();
        Log.e("unu_error",""+e.toString());
    }

    @Override
    public void subCodeLogTos(LoginBean loginBean) {
        progressDialog.DisMiss();
        // After a successful login, userId and the validated phone number are saved to shared
        // preferences. The result then goes back to the caller with RESULT_OK before the screen
        // closes.
        SharePUtils.putString(this,"userId",loginBean.getCustomId());
        SharePUtils.putString(this,"phone",phone);
        intent=new Intent();
        intent.putExtra("jumpWhere","5");
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void gainCodeTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        // A sent code moves the screen to step 1. The code panel replaces the phone panel and the
        // countdown starts, which blocks codeTV from sending again until it ends.
        whoNums=1;
        titleTV.setText("验证码");
        phoneLin.setVisibility(View.GONE);
        codeLin.setVisibility(View.VISIBLE);
        cnextTV.setText("登 录");
        time.start();
    }

    @OnClick({R.id.returnRel, R.id.pnextTV, R.id.codeTV, R.id.cnextTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                // At step 0, back leaves the screen. At step 1 it returns to phone entry and keeps
                // the screen open.
                if(whoNums==0){
                    finish();
                }
                else {
                    phoneLin.setVisibility(View.VISIBLE);
                    codeLin.setVisibility(View.GONE);
                    titleTV.setText("手机号");
                    whoNums=0;
                }
                break;
            case R.id.pnextTV:
                if(contentPhone()){
                    gainCode();
                }
                break;
            // codeTV sends again using the phone field's current text, which is checked the same
            // way as for pnextTV.
            case R.id.codeTV:
                if(contentPhone()){
                    gainCode();
                }
                break;
            case R.id.cnextTV:
                if (contentCode()){
                    codeLogin();
                }
                break;
        }
    }
    //手机号判断是否填写和是否合法
    public boolean contentPhone(){
        boolean nums=false;
        phone=phoneET.getText().toString().trim();
        if("".equals(phone)){
            ToastUtils.showShortToast(this,"请输入手机号");
        }
        else if(!phone.matches("^[1]\\d{10}$")){
            ToastUtils.showShortToast(this,"手机号不合法");
        }
        else {
            nums=true;
        }
        return nums;
    }
    //判断验证码是否填写
    public boolean contentCode(){
        boolean nums=false;
        // Only blankness after trimming is checked, so any non-blank code is accepted here.
        code=codeET.getText().toString().trim();
        if("".equals(code)){
            ToastUtils.showShortToast(this,"请输入验证码");
        }
        else {
            nums=true;
        }
        return nums;
    }
    //验证码登录
    public void codeLogin(){
        // Each request creates a new dialog and replaces the field, so the callbacks dismiss the
        // dialog from the latest request.
        progressDialog=new ProgressDialog();
        progressDialog.ShowDialog(this,"");
        MultipartBody.Builder builder=new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone",""+phone)
                .addFormDataPart("yzm",""+code)
                .addFormDataPart("clientId",""+SharePUtils.getString(this,"clientId"))
                .addFormDataPart("lx","1");
        RequestBody requestBody=builder.build();
        mPresenter.subCodeLogBean(requestBody);
    }
    //发送验证码
    public void gainCode(){
        progressDialog=new ProgressDialog();
        progressDialog.ShowDialog(this,"");
        MultipartBody.Builder builder=new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone",""+phone);
        RequestBody requestBody=builder.build();
        mPresenter.gainCodeBean(requestBody);
    }
    // The countdown ends with the screen, so it no longer holds or updates it.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        time.cancel();
    }

    //写倒计时
    class TimeCount extends CountDownTimer{
        public TimeCount(long millisInFuture,long countDownInterval){
            super(millisInFuture,countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // codeTV is made unclickable on every tick, so it cannot start another send while the
            // countdown runs.
            codeTV.setClickable(false);
            // Integer division drops the fraction: with 59500 ms left, the label shows 59.
            codeTV.setText(millisUntilFinished/1000+"秒后重新获取");

        }

        @Override
        public void onFinish() {
            codeTV.setText("获取验证码");
            // When time runs out, the label resets and codeTV accepts clicks again.
            codeTV.setClickable(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled, so holding the key does not step back and then
        // close. Returning true consumes the event, so the system does not close the screen while
        // at step 1.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            if(whoNums==0){
                finish();
            }
            else {
                phoneLin.setVisibility(View.VISIBLE);
                codeLin.setVisibility(View.GONE);
                titleTV.setText("手机号");
                whoNums=0;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
