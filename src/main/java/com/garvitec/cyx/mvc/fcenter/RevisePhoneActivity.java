/*
 * Runs a two-step phone-number change: the user first gets and submits a code for the current
 * number, then enters a new number and its code. whoNums records the step, and each step has its
 * own panel: 1 shows revPhoneRelOne and 2 shows revPhoneLinTwo. veriOldPhoneTos moves to step 2,
 * and returnRel or the back key goes from step 2 back to step 1 instead of closing. Each request
 * method shows a ProgressDialog, builds a multipart form keyed by the stored userId as customId,
 * and passes it to the presenter. The matching *Tos method of the view contract, or
 * showError/onError, then dismisses the dialog.
 */
package com.garvitec.cyx.mvc.fcenter;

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

import com.garvitec.cyx.app.AppManager;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.presenter.contract.RevisePhoneContract;
import com.garvitec.cyx.mvc.presenter.person.RevisePhonePerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RevisePhoneActivity extends BaseActivity<RevisePhonePerson> implements RevisePhoneContract.MainView{
    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.oldPhoneTV)
    TextView oldPhoneTV;
    @BindView(R.id.codeET)
    EditText codeET;
    @BindView(R.id.oldVeriPTV)
    TextView oldVeriPTV;
    @BindView(R.id.revPhoneRelOne)
    RelativeLayout revPhoneRelOne;
    @BindView(R.id.newPhoneET)
    EditText newPhoneET;
    @BindView(R.id.newCodeET)
    EditText newCodeET;
    @BindView(R.id.newVeriPTV)
    TextView newVeriPTV;
    @BindView(R.id.revPhoneLinTwo)
    LinearLayout revPhoneLinTwo;

    Intent intent = null;
    /**
     * Only veriOldPhoneTos sets this to 2, and only the back paths in onViewClicked and onKeyDown
     * set it back to 1.
     */
    int whoNums = 1;  //  1为手机验证码，2为验证新手机号和新验证码

    /**
     * Each request method replaces this with a new dialog, so the callbacks dismiss whichever
     * dialog was created last.
     */
    ProgressDialog progressDialog;

    /**
     * Filled by conentOldCode just before veriOldPhone reads it.
     */
    String oldCode;
    /**
     * Filled by conentNewCode, read by gainNewCode and revisePhone, and written into
     * AppManager.userInfo by revisePhoneTos.
     */
    String newPhone;
    String newCode;

    /**
     * Both countdowns are created in initView, started only from the code-sent callbacks and
     * cancelled in onDestroy.
     */
    private TimeCount timeOld;
    private TimeCountNew timeNew;
    /**
     * These are looked up with findViewById in initView rather than by field binding, and the
     * timers write their countdown text into them.
     */
    TextView codeTV;
    TextView newCodeTV;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_revise_phone;
    }

    @Override
    protected void initView() {
        // The total is 60000 ms with a 1000 ms tick, so a tick with 59000 ms left shows "59秒" and
        // onFinish restores the button after one minute.
        timeOld = new TimeCount(60000, 1000);
        timeNew = new TimeCountNew(60000, 1000);

        codeTV = findViewById(R.id.codeTV);
        newCodeTV = findViewById(R.id.newCodeTV);

    }

    @Override
    protected void assignView() {
        titleTV.setText("修改手机号");

        // Shows the cached number, which revisePhoneTos later overwrites in the same object.
        oldPhoneTV.setText(AppManager.userInfo.getPhone());

    }

    @Override
    public void showError(String msg) {
        // progressDialog stays null until the first request method runs, so an error before that
        // only shows the toast.
        if (progressDialog != null)
            progressDialog.DisMiss();
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        ToastUtils.showShortToast(this, "" + msg);
    }

    @Override
    public void onError(Throwable throwable) {
        if (progressDialog != null)
            progressDialog.DisMiss();
        Log.e("unu_error", "" + throwable.toString());
    }

    @Override
    public void gainOldCodeTos(ResultBean resultBean) {
        progressDialog.DisMiss();

        // The countdown starts only after the code request succeeds, and once it ticks onTick
        // makes codeTV unclickable until onFinish.
        timeOld.start();

    }

    @Override
    public void veriOldPhoneTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        // From here the back key and returnRel return to step 1 instead of finishing the screen.
        whoNums = 2;

        revPhoneRelOne.setVisibility(View.GONE);
        revPhoneLinTwo.setVisibility(View.VISIBLE);

    }

    @Override
    public void gainNewCodeTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        timeNew.start();

    }

    @Override
    public void revisePhoneTos(ResultBean resultBean) {
        progressDialog.DisMiss();

        // The cached profile is updated locally with the number that conentNewCode(1) validated
        // just before revisePhone sent it.
        AppManager.userInfo.setPhone(newPhone);
        ToastUtils.showShortToast(this, "修改成功");

        intent = new Intent();
        // The caller receives RESULT_OK with extra "revphone" set to "1".
        intent.putExtra("revphone", "1");
        setResult(RESULT_OK, intent);

        finish();


    }

    /**
     * codeTV requests the old-number code with no input check. oldVeriPTV needs a non-empty code,
     * newCodeTV checks only the new number (typeId 2), and newVeriPTV checks both the number and
     * the code (typeId 1).
     */
    @OnClick({R.id.returnRel, R.id.newCodeTV, R.id.oldVeriPTV, R.id.newVeriPTV, R.id.codeTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                // This is the same step logic that onKeyDown applies to the back key.
                if (whoNums == 1) {
                    finish();
                } else if (whoNums == 2) {

                    revPhoneRelOne.setVisibility(View.VISIBLE);
                    revPhoneLinTwo.setVisibility(View.GONE);
                    whoNums = 1;
                }
                break;
            case R.id.codeTV:

                gainOldCode();
                break;
            case R.id.oldVeriPTV:
                if (conentOldCode()) {
                    veriOldPhone();
                }

                break;
            case R.id.newCodeTV:
                if (conentNewCode(2)) {
                    gainNewCode();
                }

                break;
            case R.id.newVeriPTV:
                if (conentNewCode(1)) {
                    revisePhone();
                }

                break;

        }
    }

    /**
     * The input is trimmed before the check, so a code of only spaces counts as empty and blocks
     * veriOldPhone.
     */
    public boolean conentOldCode() {
        boolean js = true;
        oldCode = codeET.getText().toString().trim();

        if ("".equals(oldCode)) {
            ToastUtils.showShortToast(this, "请输验证码");
            js = false;
        }

        return js;
    }

    /**
     * The checks run in order: empty number, then the pattern (a 1 followed by exactly ten
     * digits), then the code only when typeId is 1. For example "12345678901" passes and
     * "1234567890" fails with "手机号不合法". Any typeId other than 1 skips the code check, so an empty
     * code is allowed when requesting a code.
     */
    public boolean conentNewCode(int typeId) {
        boolean js = false;
        newPhone = newPhoneET.getText().toString().trim();
        newCode = newCodeET.getText().toString().trim();

        if ("".equals(newPhone)) {
            ToastUtils.showShortToast(this, "请输入新手机号");
        } else if (!newPhone.matches("^[1]\\d{10}$")) {
            ToastUtils.showShortToast(this, "手机号不合法");

        } else if ("".equals(newCode) && typeId == 1) {
            ToastUtils.showShortToast(this, "请输验证码");
        } else {
            js = true;
        }

        return js;
    }

    public void gainOldCode() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");

        // This form carries only customId. The code request for the current number sends no phone
        // field.
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                ;
        RequestBody requestBody = build.build();
        mPresenter.gainOldCodeBean(requestBody);

    }

    public void veriOldPhone() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");

        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("yzm", ""+oldCode)
                ;
        RequestBody requestBody = build.build();
        mPresenter.veriOldPhoneBean(requestBody);

    }

    public void gainNewCode() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");

        // phone carries the new number validated by conentNewCode(2).
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("phone", ""+newPhone)
                ;
        RequestBody requestBody = build.build();
        mPresenter.gainNewCodeBean(requestBody);

    }

    public void revisePhone() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");

        // customId, phone and yzm carry the new number and the code the user typed for it.
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("phone", ""+newPhone)
                .addFormDataPart("yzm", ""+newCode)
                ;
        RequestBody requestBody = build.build();
        mPresenter.revisePhoneBean(requestBody);

    }

    // The countdown ends with the screen, so it no longer holds or updates it.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeOld.cancel();
        timeNew.cancel();
    }

    /**
     * Drives codeTV. Each tick disables it and shows the whole seconds left, and since the
     * division truncates, 59999 ms shows as "59秒". onFinish restores the prompt text and makes it
     * clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            codeTV.setText("获取验证码");
            codeTV.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            codeTV.setClickable(false);
            codeTV.setText(millisUntilFinished / 1000 + "秒");
        }
    }
    /**
     * This works like TimeCount, but for newCodeTV on the new-number step.
     */
    class TimeCountNew extends CountDownTimer {
        public TimeCountNew(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            newCodeTV.setText("获取验证码");
            newCodeTV.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            newCodeTV.setClickable(false);
            newCodeTV.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * Only the first back event (repeat count 0) is consumed and returns true. Repeated back
     * events and all other keys go to the superclass. At step 2 the key returns to step 1 instead
     * of closing the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 监听到返回键后的处理
            if (whoNums == 1) {
                finish();
            } else if (whoNums == 2) {

                revPhoneRelOne.setVisibility(View.VISIBLE);
                revPhoneLinTwo.setVisibility(View.GONE);
                whoNums = 1;
            }
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }
}
