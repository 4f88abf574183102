/*
 * A screen with a back button, a title and a refreshable list, wired to its presenter through
 * MyCollContract.MainView. initView, assignView and the success callback gainCollTos do nothing,
 * and the error callbacks dismiss progressDialog before showing a toast or logging. The back
 * button finishes the activity.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.presenter.contract.MyCollContract;
import com.garvitec.cyx.mvc.presenter.person.MyCollPerson;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

public class MyCollActivity extends BaseActivity<MyCollPerson> implements MyCollContract.MainView{

    @BindView(R.id.returnRel)
    RelativeLayout returnRel;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.recyclerL)
    RecyclerView recyclerL;
    @BindView(R.id.smartRefL)
    SmartRefreshLayout smartRefL;
    ProgressDialog progressDialog=null;
    Intent intent=null;
    @Override
    protected void initInject() {
        // Sets mPresenter through the Dagger component before the presenter is used.
        getActivityComponent().inject(this);
    }
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mycoll;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void assignView() {

    }

    @Override
    public void showError(String msg) {
        // Calls DisMiss on the field as it stands, with no null check.
        progressDialog.DisMiss();
        ToastUtils.showShortToast(this,""+msg);
    }
    @Override
    public void onError(Throwable throwable) {
        progressDialog.DisMiss();
        Log.e("unu_error",""+throwable.toString());
    }
    @Override
    public void gainCollTos(ResultBean resultBean) {

    }

    /**
     * Only returnRel is bound here, so the switch has a single case.
     */
    @OnClick(R.id.returnRel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnRel:
                finish();
                break;
        }
    }
}
