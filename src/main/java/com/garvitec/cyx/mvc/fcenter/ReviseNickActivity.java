/*
 * Lets the signed-in user change their nickname. assignView fills the field from
 * AppManager.userInfo, and a text watcher shows the clear icon only while the trimmed text is
 * non-empty. The revise button runs contentSub, and if it passes, reviseNick posts a multipart
 * form to the presenter. The presenter answers through reviseNickTos, showError or onError. Only
 * the success path writes nick into the shared user info and returns RESULT_OK with a "nick" extra
 * to the caller.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.app.AppManager;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.presenter.contract.ReviseNickContract;
import com.garvitec.cyx.mvc.presenter.person.ReviseNickPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReviseNickActivity extends BaseActivity<ReviseNickPerson> implements ReviseNickContract.MainView{

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.nickET)
    EditText nickET;
    @BindView(R.id.clearImg)
    ImageView clearImg;
    @BindView(R.id.reviseTV)
    TextView reviseTV;

    /**
     * Set by contentSub and read later by reviseNick and reviseNickTos, so the value sent and the
     * value saved are the same trimmed text.
     */
    String nick;
    /**
     * Null until the first request. The error callbacks check for null before dismissing it.
     */
    ProgressDialog progressDialog;
    Intent intent = null;

    @Override
    protected void initInject() {
        // Fills mPresenter, which reviseNick uses to send the request.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_revise_nick;
    }

    @Override
    protected void initView() {
        // Keeps clearImg in step with the field as the user types or the text is cleared.
        nickET.addTextChangedListener(new EditChangedListener());
    }

    @Override
    protected void assignView() {
        titleTV.setText("昵称");
        // A null name and an empty name both leave the field blank and hide the clear icon.
        if (AppManager.userInfo.getCustomName() != null && !"".equals(AppManager.userInfo.getCustomName())){
            nickET.setText(AppManager.userInfo.getCustomName());
            clearImg.setVisibility(View.VISIBLE);
        }else {
            clearImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        if (progressDialog != null){
            progressDialog.DisMiss();
        }
        ToastUtils.showShortToast(ReviseNickActivity.this,""+msg);
    }

    @Override
    public void onError(Throwable e) {
        if (progressDialog != null){
            progressDialog.DisMiss();
        }
        Log.e("unu_error",""+e.toString());
    }

    /**
     * Success path: the new name reaches AppManager.userInfo only here, after the presenter
     * reports a result, and the "nick" extra set to "1" marks the change for the caller.
     */
    @Override
    public void reviseNickTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        AppManager.userInfo.setCustomName(nick);
        intent = new Intent();
        intent.putExtra("nick","1");
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnClick({R.id.returnRel, R.id.clearImg, R.id.reviseTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
            case R.id.clearImg:
                // Setting empty text fires EditChangedListener, which then hides clearImg.
                nickET.setText("");
                break;
            case R.id.reviseTV:
                if (contentSub()){
                    reviseNick();
                }
                break;
        }
    }

    /**
     * Trims the input into nick, then returns false with a toast if nothing is left. For example,
     * "  " trims to "" and is rejected. reviseNick depends on nick having been set here.
     */
    public boolean contentSub(){
        boolean isSuc = true;
        nick = nickET.getText().toString().trim();
        if ("".equals(nick)){
            isSuc = false;
            ToastUtils.showShortToast(ReviseNickActivity.this,"请输入昵称");
        }
        return isSuc;
    }

    /**
     * Sends customId from stored preferences and customName as form fields. The dialog stays up
     * until a callback dismisses it.
     */
    public void reviseNick(){
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(ReviseNickActivity.this,"");
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId",SharePUtils.getString(ReviseNickActivity.this,"userId"))
                .addFormDataPart("customName",""+nick);
        RequestBody requestBody = build.build();
        mPresenter.reviseNickBean(requestBody);
    }

    class EditChangedListener implements TextWatcher {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            temp = charSequence;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Reads the field's current text and trims it, so whitespace-only input hides the clear
         * icon just as empty input does.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            String nick = nickET.getText().toString().trim();
            if (nick != null && !"".equals(nick)){
                clearImg.setVisibility(View.VISIBLE);
            }else {
                clearImg.setVisibility(View.GONE);
            }
        }
    }
}
