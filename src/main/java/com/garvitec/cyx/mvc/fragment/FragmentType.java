/*
 * Shows a two-pane category browser: a vertical left list of top-level categories and a
 * three-column right grid of the items under the selected category. assignView calls gainTypeOne,
 * and the presenter's reply arrives in gainLeftTos; that fills the left list and requests the
 * first category's items through gainTypeTwo, whose reply arrives in gainRightTos. Each request
 * shows a progress dialog held in the shared progressDialog field, which the reply and error
 * callbacks dismiss. Tapping a left row reloads the grid, tapping a grid cell opens
 * ProductActivity, and tapping the search or content text posts an event on the default EventBus.
 */
package com.garvitec.cyx.mvc.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvitec.cyx.base.BaseBFragment;
import com.garvitec.cyx.control.WCLinearLayoutManager;
import com.garvitec.cyx.mvc.adapter.TypeLeftAdapter;
import com.garvitec.cyx.mvc.adapter.TypeRightAdapter;
import com.garvitec.cyx.mvc.bean.TypeProBean;
import com.garvitec.cyx.mvc.bean.TypePubInfo;
import com.garvitec.cyx.mvc.fhome.ProductActivity;
import com.garvitec.cyx.mvc.presenter.contract.TypeContract;
import com.garvitec.cyx.mvc.presenter.person.TypePerson;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.RecycleDivider;
import com.garvitec.cyx.recyline.SpacesItemDecoration;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 分类fragment
 */

public class FragmentType extends BaseBFragment<TypePerson> implements TypeContract.MainView, TypeLeftAdapter.OnRecyclerViewItemClickListener, TypeRightAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.searchTV)
    TextView searchTV;
    @BindView(R.id.contentTV)
    TextView contentTV;
    @BindView(R.id.recyclerLeft)
    RecyclerView recyclerLeft;
    @BindView(R.id.recyclerRight)
    RecyclerView recyclerRight;
    WCLinearLayoutManager mLayoutManager;
    GridLayoutManager gridLayoutManager;
    /**
     * These are the lists handed to the adapters in initView; the reply callbacks clear and refill
     * these same objects instead of assigning new lists, so the list objects given to the adapters
     * are the ones that change.
     */
    private List<TypePubInfo> typeLeftLs = new ArrayList<>();
    private List<TypePubInfo> typeRightLs = new ArrayList<>();
    ProgressDialog progressDialog = null;
    TypeLeftAdapter typeLeftAdapter;
    TypeRightAdapter typeRightAdapter;
    Intent intent = null;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initView() {
        recyclerLeft.setNestedScrollingEnabled(false);
        recyclerLeft.setFocusable(false);
        mLayoutManager = new WCLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerLeft.setLayoutManager(mLayoutManager);
        recyclerLeft.addItemDecoration(new RecycleDivider(mContext, LinearLayoutManager.VERTICAL, 0, R.color.transparent));
        typeLeftAdapter = new TypeLeftAdapter(getActivity(), typeLeftLs, R.layout.list_item_left_type);
        recyclerLeft.setAdapter(typeLeftAdapter);
        typeLeftAdapter.setOnItemClickListener(this);

        recyclerRight.setNestedScrollingEnabled(false);
        recyclerRight.setFocusable(false);
        // Three columns per row, so seven items, for example, lay out as rows of three, three and
        // one.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        recyclerRight.setLayoutManager(gridLayoutManager);
        recyclerRight.addItemDecoration(new SpacesItemDecoration(0,0));
        typeRightAdapter = new TypeRightAdapter(getActivity(), typeRightLs, R.layout.list_item_right_type);
        recyclerRight.setAdapter(typeRightAdapter);
        typeRightAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void assignView() {
        gainTypeOne();
    }

    @Override
    protected void lazyLoadData() {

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
    public void gainLeftTos(TypeProBean typeProBean) {
        // Dismisses without a null check, so this callback relies on gainTypeOne or gainTypeTwo
        // having created the dialog first.
        progressDialog.DisMiss();
        // Only a non-empty reply triggers the grid request, for the first category's id; a null or
        // empty list just clears the left pane and leaves the grid as it was.
        if (typeProBean.getList() != null && typeProBean.getList().size() > 0) {
            gainTypeTwo(typeProBean.getList().get(0).getId());
        }
        typeLeftLs.clear();
        if (typeProBean.getList() != null) {
            typeLeftLs.addAll(typeProBean.getList());
        }
        typeLeftAdapter.notifyDataSetChanged();
    }

    @Override
    public void gainRightTos(TypeProBean typeProBean) {
        progressDialog.DisMiss();
        typeRightLs.clear();
        if (typeProBean.getList() != null) {
            typeRightLs.addAll(typeProBean.getList());
        }
        typeRightAdapter.notifyDataSetChanged();
    }

    /**
     * Both adapters use this fragment as their listener, so the clicked view's id tells a left row
     * from a grid cell, and mpos indexes typeLeftLs or typeRightLs to match.
     */
    @Override
    public void onItemClick(View view, int mpos) {
        switch (view.getId()) {
            case R.id.itemLeftLin:
                // Marks the tapped row as selected and redraws the list before fetching that
                // category's grid.
                typeLeftAdapter.setSelectItem(mpos);
                typeLeftAdapter.notifyDataSetChanged();
                gainTypeTwo(typeLeftLs.get(mpos).getId());
                break;
            case R.id.itemRightLin:
                intent = new Intent(getActivity(), ProductActivity.class);
                intent.putExtra("proId", typeRightLs.get(mpos).getId());
                intent.putExtra("whoId", "3");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemLongClick(View view, int mpos) {

    }

    /**
     * Both views post the same event, so the search box and the content text behave alike.
     */
    @OnClick({R.id.contentTV, R.id.searchTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contentTV:
                EventBus.getDefault().post(new HandleEvent("jump03"));
                break;
            case R.id.searchTV:  //搜索
                EventBus.getDefault().post(new HandleEvent("jump03"));
                break;
        }
    }

    public void gainTypeOne() {
        // Each call builds a new dialog and overwrites the field, so the callbacks dismiss
        // whichever dialog was shown last.
        progressDialog = new ProgressDialog();  //请求数据时加载条
        progressDialog.ShowDialog(getActivity(), "");
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("", "");
        RequestBody requestBody = build.build();
        mPresenter.gainLeftTypeBean(requestBody);
    }

    public void gainTypeTwo(String typeId) {
        progressDialog = new ProgressDialog();  //请求数据时加载条
        progressDialog.ShowDialog(getActivity(), "");
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("id", "" + typeId);
        RequestBody requestBody = build.build();
        mPresenter.gainRightTypeBean(requestBody);
    }

}
