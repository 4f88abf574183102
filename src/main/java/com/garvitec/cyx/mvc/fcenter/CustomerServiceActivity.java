/*
 * Shows either a customer-service screen or an about screen, chosen by the "whoId" intent extra,
 * and fills it from one presenter request. initView reads the extra, and assignView sets the
 * title, toggles the version row and calls gainCsOrUs, which shows a progress dialog and sends a
 * form through mPresenter. The presenter answers through the MainView callbacks: gainCusSerTos
 * fills the WeChat number, service time and version text, while showError and onError report
 * failure. Every callback dismisses the dialog. The copy button puts the last received WeChat
 * number on the clipboard.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.mvc.bean.CsOrUsBean;
import com.garvitec.cyx.mvc.presenter.contract.CusSerContract;
import com.garvitec.cyx.mvc.presenter.person.CusSerPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CustomerServiceActivity extends BaseActivity<CusSerPerson> implements CusSerContract.MainView {

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.csWechatNumTV)
    TextView csWechatNumTV;
    @BindView(R.id.copyNumTV)
    TextView copyNumTV;
    @BindView(R.id.serDateTV)
    TextView serDateTV;
    @BindView(R.id.verUpRel)
    RelativeLayout verUpRel;
    @BindView(R.id.versionTV)
    TextView versionTV;
    @BindView(R.id.versionUpTV)
    TextView versionUpTV;
    @BindView(R.id.versionLin)
    LinearLayout versionLin;

    ProgressDialog progressDialog;
    String whoId;
    /**
     * Starts empty, so copying before a response arrives puts an empty string on the clipboard.
     */
    String weChatNums = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initView() {
        whoId = getIntent().getStringExtra("whoId");

    }

    @Override
    protected void assignView() {
        // Comparing against the literal sends a missing extra (null) to the else branch, which
        // shows the version row.
        if ("1".equals(whoId)){
            titleTV.setText("专属客服");
            versionLin.setVisibility(View.GONE);
        }else{
            titleTV.setText("关于我们");
            versionLin.setVisibility(View.VISIBLE);
        }
        gainCsOrUs();
    }

    /**
     * Dismisses the dialog that gainCsOrUs created; these callbacks rely on that request having
     * been made first.
     */
    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        ToastUtils.showShortToast(this, ""+msg);
    }

    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        Log.e("unu_error", ""+throwable.toString());
    }

    @Override
    public void gainCusSerTos(CsOrUsBean csOrUsBean) {
        progressDialog.DisMiss();
        // Kept apart from the label text so copyNums copies the number alone, without the display
        // prefix.
        weChatNums = csOrUsBean.getWxh();
        csWechatNumTV.setText("专属客服微信："+csOrUsBean.getWxh());
        serDateTV.setText("服务时间："+csOrUsBean.getFwsj());
        versionTV.setText(csOrUsBean.getBbh());
    }

    @OnClick({R.id.returnRel, R.id.copyNumTV, R.id.verUpRel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
            case R.id.copyNumTV:
                copyNums(this);
                break;
            case R.id.verUpRel:

                break;
        }
    }

    public void gainCsOrUs(){
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this, "");
        // OkHttp's MultipartBody.Builder.build() throws when no part has been added, so one part
        // with an empty name and value makes a valid form for a request that carries no
        // parameters.
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("","");
        RequestBody requestBody = build.build();
        mPresenter.gainCusSerBean(requestBody);
    }

    /**
    * 说明： 复制
    */
    public void copyNums(Context context) {
        ClipboardManager myClipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip;
        String text = ""+weChatNums;
        myClip = ClipData.newPlainText("tag", text);
        myClipboard.setPrimaryClip(myClip);
        ToastUtils.showShortToast(this,"复制成功");
    }
}
