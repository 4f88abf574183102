/*
 * Detail screen for one common question: initView takes the ComProbInfo passed under
 * "comProbInfo", and assignView writes its title into problemTV and its content into answerTV.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.mvc.bean.ComProbBean;
import com.garvitec.cyx.mytool.CommonUnTActivity;
import com.garvitec.cyx.yaowenquan.R;

/*
 * 常见问题详情
 * Shows one common question and its answer, as passed in by ComProblemActivity.
 * */
public class ComProblemInfoActivity extends CommonUnTActivity {

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;

    @BindView(R.id.closeAllTV)
    TextView closeAllTV;
    @BindView(R.id.problemTV)
    TextView problemTV;
    @BindView(R.id.answerTV)
    TextView answerTV;


    /**
     * Placeholder instance; initView replaces it with the object read from the Intent.
     */
    ComProbBean.ComProbInfo comProbInfo = new ComProbBean.ComProbInfo();


    @Override
    protected int getActivityTitle() {
        return 0;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_com_problem_info;
    }

    @Override
    protected void initView() {
        // The extra has to arrive as a Serializable ComProbInfo; any other type under this key
        // fails this cast.
        comProbInfo = (ComProbBean.ComProbInfo) getIntent().getSerializableExtra("comProbInfo");
    }

    @Override
    protected void assignView() {
        titleTV.setText("常见问题");

        problemTV.setText(comProbInfo.getTitle());
        answerTV.setText(comProbInfo.getContent());
    }


    /**
     * Both the back button and closeAllTV only finish this screen.
     */
    @OnClick({R.id.returnRel, R.id.closeAllTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
            case R.id.closeAllTV:
                finish();
                break;
        }
    }


}
