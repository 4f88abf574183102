/*
 * Lets the user send a text suggestion. A tap on submit reads and trims the text box, answers an
 * empty entry with a prompt toast, and otherwise shows a progress dialog and sends a multipart
 * form to the presenter. The presenter reports back through showError, onError or subSuggestTos,
 * and each of these dismisses that dialog. On success it also shows a toast and closes the screen.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.presenter.contract.SuggestContract;
import com.garvitec.cyx.mvc.presenter.person.SuggestPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SuggestActivity extends BaseActivity<SuggestPerson> implements SuggestContract.MainView {

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.contentET)
    EditText contentET;
    @BindView(R.id.submitTV)
    TextView submitTV;

    /**
     * Created fresh in submitSuggest; the three response callbacks dismiss the instance that was
     * created last.
     */
    ProgressDialog progressDialog;

    /**
     * Holds the trimmed text captured on the submit click, which submitSuggest then reads.
     */
    String content;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_suggest;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void assignView() {
        titleTV.setText("意见反馈");
    }

    @Override
    public void showError(String msg) {
        progressDialog.DisMiss();
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        ToastUtils.showShortToast(this,""+msg);
    }

    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        Log.e("unu_error",""+throwable.toString());
    }

    @Override
    public void subSuggestTos(ResultBean resultBean) {
        progressDialog.DisMiss();
        ToastUtils.showShortToast(this,"提交成功");
        this.finish();
    }

    @OnClick({R.id.returnRel, R.id.submitTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                this.finish();
                break;
            case R.id.submitTV:
                // Because of trim, input made only of spaces counts as empty: "   " becomes "" and
                // gets the prompt toast instead of a request.
                content = contentET.getText().toString().trim();
                if(content==null||"".equals(content)) {
                    ToastUtils.showShortToast(this, "请输入您的反馈意见");
                }else{
                    submitSuggest();
                }
                break;
        }
    }

    /**
     * The form carries customId, read from the stored "userId" preference, and content; the
     * outcome comes back through the MainView callbacks above.
     */
    public void submitSuggest(){
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(this,"");
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        build.addFormDataPart("customId", SharePUtils.getString(this,"userId"))
                .addFormDataPart("content",""+content);
        RequestBody requestBody = build.build();
        mPresenter.subSuggestBean(requestBody);
    }
}
