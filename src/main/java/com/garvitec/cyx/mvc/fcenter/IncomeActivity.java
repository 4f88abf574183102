/*
 * Shows the user's income screen. assignView sends two form requests keyed by the stored userId.
 * The presenter answers through gainIncomeTos and gainUserInfoTos, which fill the text views and
 * keep the user record. A HandleEvent posted on EventBus with the message "refreshIncome" repeats
 * both requests, so the registration in initView has to be matched by the unregister in onDestroy.
 * Taps go through onViewClicked, either to another screen or to desContentDialog, which uses one
 * index into two parallel arrays; every reply and error callback dismisses progressDialog.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.garvitec.cyx.base.BaseStaBarActivity;
import com.garvitec.cyx.mvc.bean.IncomeBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;
import com.garvitec.cyx.mvc.presenter.contract.IncomeContract;
import com.garvitec.cyx.mvc.presenter.person.IncomePerson;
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

/**
 *我的收益
 */
public class IncomeActivity extends BaseStaBarActivity<IncomePerson>
implements IncomeContract.MainView{
    /**
     * Bound by IncomeActivity_ViewBinding; tapping it finishes the activity through onViewClicked.
     */
    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    /**
     * Shows getMoney exactly as sent, with no "¥ " prefix, unlike the monthly figures.
     */
    @BindView(R.id.moneyTV)
    TextView moneyTV;
    @BindView(R.id.withdrawCashTV)
    TextView withdrawCashTV;
    @BindView(R.id.allIncomeTV)
    TextView allIncomeTV;
    @BindView(R.id.lastMonTV)
    TextView lastMonTV;
    @BindView(R.id.lastMMSTV)
    TextView lastMMSTV;
    @BindView(R.id.nowMonETV)
    TextView nowMonETV;
    @BindView(R.id.nowMMETV)
    TextView nowMMETV;
    @BindView(R.id.lastMonETV)
    TextView lastMonETV;
    @BindView(R.id.lastMMETV)
    TextView lastMMETV;
    @BindView(R.id.rewardMonDesTV)
    TextView rewardMonDesTV;
    @BindView(R.id.rewardMoneyTV)
    TextView rewardMoneyTV;
    @BindView(R.id.toPayTV)
    TextView toPayTV;
    @BindView(R.id.toPayNumsTV)
    TextView toPayNumsTV;
    @BindView(R.id.toMoneyTV)
    TextView toMoneyTV;
    @BindView(R.id.toMoneyNumsTV)
    TextView toMoneyNumsTV;
    @BindView(R.id.toOtherTV)
    TextView toOtherTV;
    @BindView(R.id.toOtherNumsTV)
    TextView toOtherNumsTV;
    @BindView(R.id.yesPayTV)
    TextView yesPayTV;
    @BindView(R.id.yesPayNumsTV)
    TextView yesPayNumsTV;
    @BindView(R.id.yesMoneyTV)
    TextView yesMoneyTV;
    @BindView(R.id.yesMoneyNumsTV)
    TextView yesMoneyNumsTV;
    @BindView(R.id.yesOtherTV)
    TextView yesOtherTV;
    @BindView(R.id.yesOtherNumsTV)
    TextView yesOtherNumsTV;
    @BindView(R.id.balanceMonDetailRel)
    RelativeLayout balanceMonDetailRel;
    @BindView(R.id.withdrawRecordRel)
    RelativeLayout withdrawRecordRel;
    @BindView(R.id.bonusDetailRel)
    RelativeLayout bonusDetailRel;
    /**
     * Shared by every navigation branch of onViewClicked; each branch builds a fresh Intent before
     * starting its screen.
     */
    Intent intent=null;
    /**
     * Starts as an empty bean and is replaced in gainUserInfoTos; until then the withdraw check
     * reads this default, and if its status is null the literal-first equals returns false, so the
     * tap opens ReviseAlipayActivity.
     */
    UserInfoBean userInfo = new UserInfoBean();
    String isAlipay;
    ProgressDialog progressDialog;
    /**
     * Parallel to contentDesLs: both hold ten entries and desContentDialog reads the same index
     * from each, e.g. index 8 gives the title "奖金" with my_income_des09, so a new hint must go
     * into both at the same position.
     */
    String[] titleLs = {"结算收入","预估收入","预估收入","奖励收入","付款笔数","预估佣金","付款笔数","预估佣金","奖金","奖金"};
    int[] contentDesLs = {R.string.my_income_des01,R.string.my_income_des02,R.string.my_income_des03,R.string.my_income_des04,
            R.string.my_income_des05,R.string.my_income_des06, R.string.my_income_des07,R.string.my_income_des08,R.string.my_income_des09,
            R.string.my_income_des10};
    /**
     * Holds the dialog from the latest desContentDialog call; the cancel listener dismisses
     * whatever this field holds when tapped.
     */
    private Dialog dialog;
    @Override
    protected void initInject() {
        // Must happen before any request, since gainMyIncome and gainUserInfo call mPresenter; the
        // injector below sets that inherited field from an IncomePerson provider.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_income;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
    }
    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; EventBus rejects a subscriber class without
        // @Subscribe methods, and onUserEvent supplies one.
        EventBus.getDefault().register(this);//注册订阅者
    }

    @Override
    protected void assignView() {
        titleTV.setText("我的收益");
        // User info is requested first and without a spinner; only gainMyIncome shows
        // progressDialog, and either reply may come back first.
        gainUserInfo();
        gainMyIncome();//获取个人收益获取
    }
    /**
     * MAIN delivery means a refresh posted from any thread reaches the views and progressDialog on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在主线程进行订阅
    public void onUserEvent(HandleEvent msg) {
        // Literal-first equals ignores events with a null message; only "refreshIncome" repeats
        // the same pair of requests that assignView sends.
        if ("refreshIncome".equals(msg.getMsg())){
            gainUserInfo();
            gainMyIncome();//获取个人收益获取
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus keeps a reference to the finished activity and keeps delivering
        // refresh events to it.
        EventBus.getDefault().unregister(this);//销毁时解除注册
    }
    //错误异常处理
    @Override
    public void showError(String msg) {
        // progressDialog is created only in gainMyIncome, so the guard covers an error that
        // arrives while it is still null.
        if (progressDialog != null) {progressDialog.DisMiss();}
        ToastUtils.showShortToast(IncomeActivity.this, "" + msg);
    }

    @Override
    public void onError(Throwable throwable) {
        if (progressDialog != null) {progressDialog.DisMiss();}
        // Failures reported as a Throwable are only logged under the tag "unu_error"; the user
        // sees no toast.
        Log.e("unu_error", "" + throwable.toString());
    }

    @Override
    public void gainIncomeTos(IncomeBean incomeBean) {
        // Fills every figure from the reply as sent; the four monthly amounts get a "¥ " prefix,
        // e.g. getMoney1 returning "12.50" shows "¥ 12.50", while the balance and the today and
        // yesterday figures are shown bare.
        progressDialog.DisMiss();
        moneyTV.setText(incomeBean.getMoney());
        allIncomeTV.setText("累计结算收益 "+incomeBean.getSumMoney());
        lastMMSTV.setText("¥ "+incomeBean.getMoney1());
        nowMMETV.setText("¥ "+incomeBean.getMoney2());
        lastMMETV.setText("¥ "+incomeBean.getMoney3());
        rewardMoneyTV.setText("¥ "+incomeBean.getMoney4());

        toPayNumsTV.setText(incomeBean.getTodayNum());//付款笔数
        toMoneyNumsTV.setText(incomeBean.getTodayMoney1());//预估佣金
        toOtherNumsTV.setText(incomeBean.getTodayMoney2());//奖金

        yesPayNumsTV.setText(incomeBean.getYesterdayNum());//付款笔数
        yesMoneyNumsTV.setText(incomeBean.getYesterdayMoney1());//预估佣金
        yesOtherNumsTV.setText(incomeBean.getYesterdayMoney2());//奖金
    }

    @Override
    public void gainUserInfoTos(UserInfoBean userInfoBean) {
        if (progressDialog != null) {progressDialog.DisMiss();}
        // Replacing the record here is what lets the withdraw branch see the current payment
        // status.
        userInfo = userInfoBean;
    }

    @OnClick({R.id.withdrawCashTV,R.id.returnRel,R.id.balanceMonDetailRel,R.id.withdrawRecordRel
            ,R.id.bonusDetailRel,R.id.lastMonTV,R.id.nowMonETV,R.id.lastMonETV,R.id.rewardMonDesTV
            ,R.id.toPayTV,R.id.toMoneyTV,R.id.toOtherTV,R.id.yesPayTV,R.id.yesMoneyTV
            ,R.id.yesOtherTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel://返回
              finish();
                break;
            case R.id.withdrawCashTV://提现
                // Only status "2" opens WithdrawCashActivity with whoId "2"; any other value, null
                // included, opens ReviseAlipayActivity with whoId "12".
                if ("2".equals(userInfo.getZfbZt())) {
                    intent = new Intent(IncomeActivity.this, WithdrawCashActivity.class);
                    intent.putExtra("whoId","2");
                    startActivity(intent);
                } else {
                    intent = new Intent(IncomeActivity.this, ReviseAlipayActivity.class);
                    intent.putExtra("whoId","12");
                    startActivity(intent);
                }
                break;
            case R.id.balanceMonDetailRel://结算明细
                intent = new Intent(IncomeActivity.this, CommDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.withdrawRecordRel://提现记录
                intent = new Intent(IncomeActivity.this, WithRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.bonusDetailRel://奖金
                intent = new Intent(IncomeActivity.this,RewardActivity.class);
                startActivity(intent);
                break;
            // Each hint label passes the index of its entry in titleLs and contentDesLs; the
            // numbers don't follow the on-screen order, so today's bonus uses 8 and yesterday's
            // rows use 6, 7 and 9.
            case R.id.lastMonTV://上月结算-结算收益
                desContentDialog(0);
                break;
            case R.id.nowMonETV://本月预估-预估收益
                desContentDialog(1);
                break;
            case R.id.lastMonETV://上月预估-预估收益
                desContentDialog(2);
                break;
            case R.id.rewardMonDesTV://本月预估-奖金
                desContentDialog(3);
                break;
            case R.id.toPayTV://今日预估-付款笔数
                desContentDialog(4);
                break;
            case R.id.toMoneyTV://今日预估-预估佣金
                desContentDialog(5);
                break;
            case R.id.toOtherTV://今日预估-奖金
                desContentDialog(8);
                break;
            case R.id.yesPayTV://昨日结算-付款笔数
                desContentDialog(6);
                break;
            case R.id.yesMoneyTV://昨日结算-预估佣金
                desContentDialog(7);
                break;
            case R.id.yesOtherTV://昨日结算-奖金
                desContentDialog(9);
                break;
        }
    }
    //获取用户收益
    public void gainMyIncome() {
        // One dialog for every call: a refresh while a request is pending shows the same one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog();
        }
        progressDialog.ShowDialog(IncomeActivity.this, "");
        // Both request methods send a multipart form with a single customId part, read from
        // SharePUtils under the key "userId".
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(IncomeActivity.this, "userId"));
        RequestBody requestBody = build.build();
        mPresenter.gainIncomeBean(requestBody);
    }
    /**
     * Shows no spinner of its own; its reply lands in gainUserInfoTos or in the error callbacks.
     */
    public void gainUserInfo() {
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(IncomeActivity.this, "userId"));
        RequestBody requestBody = build.build();
        mPresenter.gainUserInfoBean(requestBody);
    }

    /**
     * type must be 0 to 9, the range of both arrays; any other value throws
     * ArrayIndexOutOfBoundsException before the dialog shows.
     */
    public void desContentDialog(final int type){
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_income_des);
        // With both cancel paths off, neither an outside touch nor the back key closes it, so
        // cancelTV is the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = this.getWindowManager();
        // Reads the full display width into the layout params of this dialog's window.
        int width = wm.getDefaultDisplay().getWidth();
        lp.width = width;

        TextView dtitleTV = (TextView) dialog.findViewById(R.id.dtitleTV);
        TextView contentTV = (TextView) dialog.findViewById(R.id.contentTV);
        dtitleTV.setText(titleLs[type]);
        // contentDesLs holds resource ids, so this picks the setText overload that loads the
        // string resource.
        contentTV.setText(contentDesLs[type]);

        TextView cancelTV = (TextView) dialog.findViewById(R.id.cancelTV);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
