/*
 * Shows one message handed over from the message list and reports it to the server as read.
 * initView reads the message from the intent extra, and assignView then sets the title, sends the
 * read request and fills name, time and content from that object. The read request runs through
 * RetrofitUtil with its own subscriber, and its result is only logged, so the page shows the same
 * text whatever the server answers.
 */
package com.garvitec.cyx.yaowenquan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.mvc.bean.MessBean;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.http.RetrofitUtil;
import com.garvitec.cyx.mytool.CommonActivity;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MessInfoActivity extends CommonActivity {

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.timeTV)
    TextView timeTV;
    @BindView(R.id.contentTV)
    TextView contentTV;

    /**
     * This default instance is overwritten in initView by the messInfo extra.
     */
    MessBean.MessInfo messInfo = new MessBean.MessInfo();

    @Override
    protected int getActivityTitle() {
        return 0;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mess_info;
    }

    @Override
    protected void setStatusBar() {
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        messInfo = (MessBean.MessInfo) getIntent().getSerializableExtra("messInfo");
    }

    /**
     * 赋值
     */
    @Override
    protected void assignView() {
        titleTV.setText("消息明细");
        // The read request is sent before the fields are filled, and nothing here waits for its
        // reply.
        readMess();
        nameTV.setText(messInfo.getTitle());
        timeTV.setText(messInfo.getPudate());
        contentTV.setText(messInfo.getMemo());
    }

    @OnClick(R.id.returnRel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
        }
    }

    /**
     * 消息已读接口
     */
    public void readMess(){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("customId", SharePUtils.getString(this, "userId"))
                .addFormDataPart("id", "" + messInfo.getId());
        RequestBody body = builder.build();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        retrofitUtil.startObservable(
                retrofitUtil.getApiService().isReadMess(body),
                new ResourceSubscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean response) {
                        LogUtils.e("==== 消息已读 接口 ====：" + response.toString());

                        if("1".equals(response.getResult())){

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request is only logged; the screen is left as it is.
                        LogUtils.w(t.toString() + "=================消息已读 异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
