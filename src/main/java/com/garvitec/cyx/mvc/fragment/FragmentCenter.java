package com.garvitec.cyx.mvc.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvitec.cyx.app.AppManager;
import com.garvitec.cyx.base.BaseBFragment;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.component.glide.GlideCircleTransform;
import com.garvitec.cyx.mvc.bean.MessNumBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;
import com.garvitec.cyx.mvc.fcenter.ComProblemActivity;
import com.garvitec.cyx.mvc.fcenter.CustomerServiceActivity;
import com.garvitec.cyx.mvc.fcenter.FansActivity;
import com.garvitec.cyx.mvc.fcenter.IncomeActivity;
import com.garvitec.cyx.mvc.fcenter.InviteFriendActivity;
import com.garvitec.cyx.mvc.fcenter.MyCollActivity;
import com.garvitec.cyx.mvc.fcenter.NoviceGuideActivity;
import com.garvitec.cyx.mvc.fcenter.OrderActivity;
import com.garvitec.cyx.mvc.fcenter.ReviseAlipayActivity;
import com.garvitec.cyx.mvc.fcenter.SetUpActivity;
import com.garvitec.cyx.mvc.fcenter.SuggestActivity;
import com.garvitec.cyx.mvc.fcenter.WithdrawCashActivity;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mvc.logreg.LoginActivity;
import com.garvitec.cyx.mvc.presenter.contract.CenterContract;
import com.garvitec.cyx.mvc.presenter.person.CenterPerson;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.LogUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.MainActivity;
import com.garvitec.cyx.yaowenquan.MessActivity;
import com.garvitec.cyx.yaowenquan.R;
import com.garvitec.cyx.yaowenquan.WebPubActivity;

import io.reactivex.subscribers.ResourceSubscriber;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 tab. Without a stored userId it shows the login prompt; otherwise my.aspx fills the user's
 * figures (and AppManager.userInfo) and getMessNum.aspx the unread count. Login and set-up are
 * started through MainActivity, which receives their results and switches tabs.
 */
public class FragmentCenter extends BaseBFragment<CenterPerson> implements CenterContract.MainView, View.OnClickListener {

    LinearLayout loginLin;
    View centerScroll;
    ImageView headImg;
    TextView nickTV;
    TextView phoneTV;
    TextView inviteCodeTV;
    TextView levelTV;
    TextView superiorTV;
    TextView fansNumTV;
    TextView txMoneyTV;
    TextView money1TV;
    TextView money2TV;
    TextView money3TV;
    TextView money4TV;
    ImageView adsImg;
    TextView adsTitleTV;
    TextView messNumTV;

    UserInfoBean userInfo;
    ProgressDialog progressDialog = null;
    Intent intent = null;

    /**
     * Views that open another screen on a tap (see onClick).
     */
    int[] entryIds = {R.id.loginTV, R.id.setUpTV, R.id.withdrawTV, R.id.orderRel, R.id.incomeRel,
            R.id.fansRel, R.id.inviteRel, R.id.collRel, R.id.guideRel, R.id.noticeRel,
            R.id.problemRel, R.id.serviceRel, R.id.aboutRel, R.id.suggestRel, R.id.messRel,
            R.id.adsImg};

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_center;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        View root = getView();
        loginLin = (LinearLayout) root.findViewById(R.id.loginLin);
        centerScroll = root.findViewById(R.id.centerScroll);
        headImg = (ImageView) root.findViewById(R.id.headImg);
        nickTV = (TextView) root.findViewById(R.id.nickTV);
        phoneTV = (TextView) root.findViewById(R.id.phoneTV);
        inviteCodeTV = (TextView) root.findViewById(R.id.inviteCodeTV);
        levelTV = (TextView) root.findViewById(R.id.levelTV);
        superiorTV = (TextView) root.findViewById(R.id.superiorTV);
        fansNumTV = (TextView) root.findViewById(R.id.fansNumTV);
        txMoneyTV = (TextView) root.findViewById(R.id.txMoneyTV);
        money1TV = (TextView) root.findViewById(R.id.money1TV);
        money2TV = (TextView) root.findViewById(R.id.money2TV);
        money3TV = (TextView) root.findViewById(R.id.money3TV);
        money4TV = (TextView) root.findViewById(R.id.money4TV);
        adsImg = (ImageView) root.findViewById(R.id.adsImg);
        adsTitleTV = (TextView) root.findViewById(R.id.adsTitleTV);
        messNumTV = (TextView) root.findViewById(R.id.messNumTV);
        for (int id : entryIds) {
            root.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void assignView() {
        refreshCenter();
    }

    @Override
    protected void lazyLoadData() {

    }

    /**
     * "refreshCenter" (login, logout, profile and Alipay changes, withdrawal) and "refreshIncome" (the
     * same changes made from 我的收益) reload the page;
     * "refreshMessC" (back from MessActivity) reloads the unread count.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUserEvent(HandleEvent event) {
        if ("refreshCenter".equals(event.getMsg()) || "refreshIncome".equals(event.getMsg())) {
            refreshCenter();
        } else if ("refreshMessC".equals(event.getMsg())) {
            gainMessNum();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No user: the login prompt. A user: the page shows once my.aspx has answered.
     */
    private void refreshCenter() {
        if ("".equals(SharePUtils.getString(getActivity(), "userId"))) {
            loginLin.setVisibility(View.VISIBLE);
            centerScroll.setVisibility(View.GONE);
        } else {
            gainUserInfo();
            gainMessNum();
        }
    }

    @Override
    public void showError(String msg) {
        if (progressDialog != null) {
            progressDialog.DisMiss();
        }
        ToastUtils.showShortToast(getActivity(), "" + msg);
    }

    @Override
    public void onError(Throwable throwable) {
        if (progressDialog != null) {
            progressDialog.DisMiss();
        }
        Log.e("unu_error", "" + throwable.toString());
    }

    @Override
    public void gainUserInfoTos(UserInfoBean userInfoBean) {
        progressDialog.DisMiss();
        userInfo = userInfoBean;
        AppManager.userInfo = userInfoBean;
        loginLin.setVisibility(View.GONE);
        centerScroll.setVisibility(View.VISIBLE);

        GlideApp.with(getActivity()).load(userInfoBean.getCustomImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(getActivity()))).into(headImg);
        nickTV.setText(userInfoBean.getCustomName());
        phoneTV.setText(userInfoBean.getPhone());
        inviteCodeTV.setText("邀请码：" + userInfoBean.getInviteCode());
        levelTV.setText(userInfoBean.getDjName());
        superiorTV.setText("我的上级：" + userInfoBean.getSjName());
        fansNumTV.setText(userInfoBean.getFansNum());
        txMoneyTV.setText(userInfoBean.getTxMoney());
        money1TV.setText(userInfoBean.getMoney1());
        money2TV.setText(userInfoBean.getMoney2());
        money3TV.setText(userInfoBean.getMoney3());
        money4TV.setText(userInfoBean.getMoney4());
        adsTitleTV.setText(userInfoBean.getGgTitle());
        GlideApp.with(getActivity()).load(userInfoBean.getGgImg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(adsImg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginTV:
                // Through the activity, so that MainActivity gets jumpWhere "5" back.
                intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivityForResult(intent, MainActivity.REQ_LOGIN);
                break;
            case R.id.setUpTV:
                // Its logout answers whereId "1" to MainActivity.
                intent = new Intent(getActivity(), SetUpActivity.class);
                getActivity().startActivityForResult(intent, MainActivity.REQ_SET_UP);
                break;
            case R.id.withdrawTV:
                // zfbZt "1": no Alipay account bound yet, bind it first.
                if ("1".equals(userInfo.getZfbZt())) {
                    intent = new Intent(getActivity(), ReviseAlipayActivity.class);
                    intent.putExtra("whoId", "11");
                } else {
                    intent = new Intent(getActivity(), WithdrawCashActivity.class);
                    intent.putExtra("whoId", "1");
                }
                startActivity(intent);
                break;
            case R.id.orderRel:
                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;
            case R.id.incomeRel:
                startActivity(new Intent(getActivity(), IncomeActivity.class));
                break;
            case R.id.fansRel:
                startActivity(new Intent(getActivity(), FansActivity.class));
                break;
            case R.id.inviteRel:
                startActivity(new Intent(getActivity(), InviteFriendActivity.class));
                break;
            case R.id.collRel:
                startActivity(new Intent(getActivity(), MyCollActivity.class));
                break;
            case R.id.guideRel:
                intent = new Intent(getActivity(), NoviceGuideActivity.class);
                intent.putExtra("whoId", "1");
                startActivity(intent);
                break;
            case R.id.noticeRel:
                intent = new Intent(getActivity(), NoviceGuideActivity.class);
                intent.putExtra("whoId", "2");
                startActivity(intent);
                break;
            case R.id.problemRel:
                startActivity(new Intent(getActivity(), ComProblemActivity.class));
                break;
            case R.id.serviceRel:
                intent = new Intent(getActivity(), CustomerServiceActivity.class);
                intent.putExtra("whoId", "1");
                startActivity(intent);
                break;
            case R.id.aboutRel:
                intent = new Intent(getActivity(), CustomerServiceActivity.class);
                intent.putExtra("whoId", "2");
                startActivity(intent);
                break;
            case R.id.suggestRel:
                startActivity(new Intent(getActivity(), SuggestActivity.class));
                break;
            case R.id.messRel:
                // Any whoId but "1" makes MessActivity post refreshMessC on its way back.
                intent = new Intent(getActivity(), MessActivity.class);
                intent.putExtra("whoId", "2");
                startActivity(intent);
                break;
            case R.id.adsImg:
                intent = new Intent(getActivity(), WebPubActivity.class);
                intent.putExtra("title", userInfo.getGgTitle());
                intent.putExtra("urlLink", userInfo.getGgUrl());
                startActivity(intent);
                break;
        }
    }

    /**
     * 个人信息 (my.aspx, customId)
     */
    public void gainUserInfo() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(getActivity(), "");
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(getActivity(), "userId"));
        RequestBody requestBody = build.build();
        mPresenter.gainUserInfoBean(requestBody);
    }

    /**
     * 未读消息 (getMessNum.aspx, customId): the count beside 我的消息, hidden when 0.
     */
    public void gainMessNum() {
        showMessNum(SharePUtils.getString(getActivity(), "userId"), messNumTV);
    }

    /** Shared with FragmentHome's message icon. */
    static void showMessNum(String customId, final TextView messNumTV) {
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", customId);
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        retrofitUtil.startObservable(retrofitUtil.getApiService().unReadMess(build.build()),
                new ResourceSubscriber<MessNumBean>() {
                    @Override
                    public void onNext(MessNumBean response) {
                        LogUtils.e("==== 未读消息 ====：" + response.getNum());
                        if ("1".equals(response.getResult()) && response.getNum() != null
                                && !"".equals(response.getNum()) && !"0".equals(response.getNum())) {
                            messNumTV.setText(response.getNum());
                            messNumTV.setVisibility(View.VISIBLE);
                        } else {
                            messNumTV.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.w(t.toString() + "================= 未读消息 异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
