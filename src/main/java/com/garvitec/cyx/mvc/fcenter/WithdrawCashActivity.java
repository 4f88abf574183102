/*
 * Lets the user request a cash withdrawal. On start it loads the user's profile and shows the
 * Alipay number, the account name and the withdrawable balance. A text watcher keeps the submit
 * button clickable only while the typed amount is at least 1 and no more than that balance. The
 * profile load and the withdrawal both go to the injected presenter as multipart form requests,
 * and the presenter answers through gainUserInfoTos, subWithdrawMoneyTos, showError or onError,
 * each of which dismisses the progress dialog the request opened. The activity is registered on
 * EventBus from initView until onDestroy so that a "refreshWithRec" message reloads the profile.
 * After a successful withdrawal it posts a refresh message chosen by whoId and closes.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;
import com.garvitec.cyx.mvc.presenter.contract.WithdCashContract;
import com.garvitec.cyx.mvc.presenter.person.WithCashPerson;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//提现
public class WithdrawCashActivity extends BaseActivity<WithCashPerson> implements WithdCashContract.MainView {
    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.alipayNumTV)
    TextView alipayNumTV;
    @BindView(R.id.reviseAlipayTV)
    TextView reviseAlipayTV;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.withAmtET)
    EditText withAmtET;
    @BindView(R.id.withMoneyTV)
    TextView withMoneyTV;
    @BindView(R.id.withMoneyMinTV)
    TextView withMoneyMinTV;
    @BindView(R.id.submitTV)
    TextView submitTV;

    /**
     * Replaced by each request method, so whichever callback answers dismisses the dialog of the
     * most recent request.
     */
    ProgressDialog progressDialog;
    Intent intent = null;
    /**
     * Starts as an empty bean rather than null so the amount watcher can call getTxMoney before
     * the first profile response arrives; gainUserInfoTos replaces it.
     */
    UserInfoBean userInfo = new UserInfoBean();
    /**
     * Read from the launching intent. A value of "1" makes a successful withdrawal post
     * "refreshCenter"; any other value, including a missing extra, posts "refreshIncome".
     */
    String whoId;
    /**
     * Filled by contentPrice and read by subWithdrawPrice, so validation has to run before each
     * submit.
     */
    String withAmt = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; without this registration onUserEvent would
        // never receive "refreshWithRec".
        EventBus.getDefault().register(this);
        whoId = getIntent().getStringExtra("whoId");
        withAmtET.addTextChangedListener(new EditChangedListener());
    }

    @Override
    protected void assignView() {
        titleTV.setText("提现");
        gainUserInfo();
    }

//接收广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(HandleEvent event) {
        // Any other message posted on the bus is ignored here.
        if ("refreshWithRec".equals(event.getMsg())) {
            gainUserInfo();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
    public void subWithdrawMoneyTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        if("1".equals(whoId)){
            EventBus.getDefault().post(new HandleEvent("refreshCenter"));
        }else{
            EventBus.getDefault().post(new HandleEvent("refreshIncome"));
        }
        ToastUtils.showShortToast(this, "提现成功");
        finish();
    }

    @Override
    public void gainUserInfoTos(UserInfoBean userInfoBean) {
        progressDialog.DisMiss();
        // Keeping the bean lets the watcher compare amounts against the latest balance. An amount
        // typed before this arrives is not rechecked until the text changes again.
        userInfo = userInfoBean;
        alipayNumTV.setText(userInfoBean.getZfbCode());
        nameTV.setText(userInfoBean.getZfbName());
        withMoneyTV.setText("可提现金额 "+userInfoBean.getTxMoney());
    }

    @OnClick({R.id.returnRel, R.id.reviseAlipayTV, R.id.submitTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.returnRel:
                finish();
                break;
            //修改支付宝
            case R.id.reviseAlipayTV:
                intent = new Intent(this,ReviseAlipayActivity.class);
                intent.putExtra("whoId","24");
                startActivity(intent);
                break;
            case R.id.submitTV:
                // The watcher blocks taps for out-of-range or unparsable amounts. contentPrice
                // adds the empty-field check that the watcher skips.
                if(contentPrice()){
                    //提交提现
                    subWithdrawPrice();
                }
                break;
        }
    }

    /**
     * Saves the trimmed text into withAmt and returns false with a prompt only when it is empty.
     * Any other text passes, even text that is not a number.
     */
    public boolean contentPrice(){
        boolean canRun = true;
        withAmt = withAmtET.getText().toString().trim();
        //验证提现金额
        if("".equals(withAmt)){
            ToastUtils.showShortToast(this,"请输入提现金额");
            canRun = false;
        }
        return canRun;
    }

    /**
     * edittext监听
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Empty text leaves the button as it was. Text that fails to parse throws, which
                // is caught and disables the button.
                String withPriceString = withAmtET.getText().toString().trim();
                double allPrice = 0 ;
                // A balance of null, "" or exactly "0.00" leaves allPrice at 0. Any amount of 1 or
                // more is then above it and disables the button.
                if(userInfo.getTxMoney()!=null && !"".equals(userInfo.getTxMoney()) && !"0.00".equals(userInfo.getTxMoney())){
                    allPrice = Double.parseDouble(userInfo.getTxMoney());
                }
                if(withPriceString!=null && !"".equals(withPriceString)){
                    double withPriceDou = Double.parseDouble(withPriceString);
                    boolean btnT = true;
                    // Worked example with a balance of "50.00": "0.5" fails the minimum, "60"
                    // exceeds the balance, and "20" passes and enables the button.
                    if (withPriceDou < 1){
                        btnT = false;
                    } else if(withPriceDou > allPrice){
                        btnT = false;
                    } else if(withPriceDou == 0){
                        btnT = false;
                    }
                    if(btnT){
                        submitTV.setBackgroundResource(R.drawable.logbtn04);
                        submitTV.setClickable(true);
                    }else{
                        submitTV.setBackgroundResource(R.drawable.grayback_w02);
                        // An unclickable view produces no click events, so taps on submitTV no
                        // longer reach onViewClicked while the amount is rejected.
                        submitTV.setClickable(false);
                    }
                }
            } catch (Exception e) {
                // An amount that is not a number cannot be submitted.
                submitTV.setBackgroundResource(R.drawable.grayback_w02);
                submitTV.setClickable(false);
                e.printStackTrace();
            }
        }
    }

//获取用户信息
    public void gainUserInfo(){
        // A new dialog is shown for every load, including reloads triggered from the bus.
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this,"userId"));
        RequestBody requestBody = build.build();
        mPresenter.gainUserInfoBean(requestBody);
    }
//提交提现信息
    public void subWithdrawPrice(){
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this,"userId"))
                .addFormDataPart("money", ""+ withAmt);
        RequestBody requestBody = build.build();
        mPresenter.subWithdrawMoneyBean(requestBody);
    }
}
