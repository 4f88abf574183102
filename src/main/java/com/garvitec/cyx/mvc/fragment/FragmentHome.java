package com.garvitec.cyx.mvc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvitec.cyx.base.BaseBFragment;
import com.garvitec.cyx.mvc.bean.TypeProBean;
import com.garvitec.cyx.mvc.bean.TypePubInfo;
import com.garvitec.cyx.mvc.presenter.contract.HomePageContract;
import com.garvitec.cyx.mvc.presenter.person.HomePagePerson;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.MessActivity;
import com.garvitec.cyx.yaowenquan.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 tab: a strip of category tabs over a pager. The first page is TabFragment (精选), then one
 * TabOtherFragment per category of getNewClassification1. The message icon shows the unread count.
 */
public class FragmentHome extends BaseBFragment<HomePagePerson> implements HomePageContract.MainView {

    LinearLayout tabLin;
    ViewPager viewpager;
    TextView messNumTV;

    ProgressDialog progressDialog = null;
    private List<TypePubInfo> typePubLs = new ArrayList<>();
    private List<TextView> tabTVs = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        tabLin = (LinearLayout) getView().findViewById(R.id.tabLin);
        viewpager = (ViewPager) getView().findViewById(R.id.homePager);
        messNumTV = (TextView) getView().findViewById(R.id.messNumTV);
        getView().findViewById(R.id.messRel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // whoId "1": MessActivity posts refreshMessH on its way back.
                Intent intent = new Intent(getActivity(), MessActivity.class);
                intent.putExtra("whoId", "1");
                startActivity(intent);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    protected void assignView() {
        gainTypePub();
        gainMessNum();
    }

    @Override
    protected void lazyLoadData() {

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUserEvent(HandleEvent event) {
        if ("refreshMessH".equals(event.getMsg())) {
            gainMessNum();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
    public void gainTypePubTos(TypeProBean typeProBean) {
        progressDialog.DisMiss();
        typePubLs.clear();
        typePubLs.addAll(typeProBean.getList());

        tabLin.removeAllViews();
        tabTVs.clear();
        addTab("精选");
        for (TypePubInfo info : typePubLs) {
            addTab(info.getName());
        }

        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return TabFragment.newInstance(0);
                }
                return TabOtherFragment.newInstance(typePubLs.get(position - 1).getId());
            }

            @Override
            public int getCount() {
                return typePubLs.size() + 1;
            }
        });
        selectTab(0);
    }

    private void addTab(String name) {
        final int position = tabTVs.size();
        TextView tabTV = new TextView(getActivity());
        tabTV.setText(name);
        tabTV.setTextSize(15);
        tabTV.setGravity(Gravity.CENTER);
        tabTV.setPadding(30, 0, 30, 0);
        tabTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewpager.setCurrentItem(position);
            }
        });
        tabLin.addView(tabTV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        tabTVs.add(tabTV);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabTVs.size(); i++) {
            tabTVs.get(i).setTextColor(Color.parseColor(i == position ? "#FF4A4A" : "#333333"));
        }
    }

    /**
     * 首页 新分类 一级 (getNewClassification1.aspx takes no field; a multipart body needs one part).
     */
    public void gainTypePub() {
        progressDialog = new ProgressDialog();
        progressDialog.ShowDialog(getActivity(), "");
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("", "");
        RequestBody requestBody = build.build();
        mPresenter.gainTypePubBean(requestBody);
    }

    /**
     * 未读消息 (getMessNum.aspx, customId): the count over the message icon, hidden when 0.
     */
    public void gainMessNum() {
        String customId = SharePUtils.getString(getActivity(), "userId");
        if ("".equals(customId)) {
            messNumTV.setVisibility(View.GONE);
            return;
        }
        FragmentCenter.showMessNum(customId, messNumTV);
    }
}
