package com.garvitec.cyx.yaowenquan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.garvitec.cyx.mvc.fragment.FragmentCenter;
import com.garvitec.cyx.mvc.fragment.FragmentDisc;
import com.garvitec.cyx.mvc.fragment.FragmentHome;
import com.garvitec.cyx.mvc.fragment.FragmentSearch;
import com.garvitec.cyx.mvc.fragment.FragmentType;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: five tabs in FragmentComponent's order (首页, 9块9, 分类, 搜索, 我的). Each fragment is
 * added the first time its tab is chosen and then only shown or hidden.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Request codes of the screens FragmentCenter starts through this activity, so that their
     * results arrive here: the login screens answer jumpWhere "5", the set-up screen's logout
     * answers whereId "1".
     */
    public static final int REQ_LOGIN = 51;
    public static final int REQ_SET_UP = 52;

    private TextView[] tabTVs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabTVs = new TextView[]{
                (TextView) findViewById(R.id.tabHomeTV),
                (TextView) findViewById(R.id.tabDiscTV),
                (TextView) findViewById(R.id.tabTypeTV),
                (TextView) findViewById(R.id.tabSearchTV),
                (TextView) findViewById(R.id.tabCenterTV)};
        for (TextView tv : tabTVs) {
            tv.setOnClickListener(this);
        }
        EventBus.getDefault().register(this);
        showTab(0);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < tabTVs.length; i++) {
            if (tabTVs[i] == view) {
                showTab(i);
            }
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new FragmentHome();
            case 1:
                return new FragmentDisc();
            case 2:
                return new FragmentType();
            case 3:
                return new FragmentSearch();
            default:
                return new FragmentCenter();
        }
    }

    /**
     * Shows the tab at index (0 首页 … 4 我的) and hides the others. Fragments are found by their
     * tag, so the ones the system restores are reused.
     */
    public void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tabTVs.length; i++) {
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            if (i == index) {
                if (fragment == null) {
                    ft.add(R.id.mainFrame, newTab(i), "tab" + i);
                } else {
                    ft.show(fragment);
                }
                tabTVs[i].setTextColor(Color.parseColor("#FF4A4A"));
            } else {
                if (fragment != null) {
                    ft.hide(fragment);
                }
                tabTVs[i].setTextColor(Color.parseColor("#666666"));
            }
        }
        ft.commit();
    }

    /**
     * "jump03" (FragmentType's search box) shows the search tab.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUserEvent(HandleEvent event) {
        if ("jump03".equals(event.getMsg())) {
            showTab(3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // jumpWhere "5": the fifth tab (我的) after logging in.
            if (requestCode == REQ_LOGIN && "5".equals(data.getStringExtra("jumpWhere"))) {
                showTab(4);
                EventBus.getDefault().post(new HandleEvent("refreshCenter"));
            }
            // whereId "1": the first tab (首页) after logging out; the centre shows the login prompt.
            if (requestCode == REQ_SET_UP && "1".equals(data.getStringExtra("whereId"))) {
                showTab(0);
                EventBus.getDefault().post(new HandleEvent("refreshCenter"));
            }
        }
    }

    /**
     * Text found on the clipboard when the screen comes to the front is offered for a search;
     * SearchDialogActivity clears the clipboard on every exit. Invite text (" ∞code∞ ") stays there for
     * RegisterActivity.copyInvCode.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            CharSequence text = clipData.getItemAt(0).getText();
            if (text != null && text.toString().trim().length() > 0
                    && StringUtils.subString(text.toString(), " ∞", "∞ ").isEmpty()) {
                Intent intent = new Intent(this, SearchDialogActivity.class);
                intent.putExtra("searchCon", text.toString());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
