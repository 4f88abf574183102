/*
 * Shows a launch screen for one second and then moves on. When the stored fristG value is "1" it
 * opens MainActivity, otherwise GuidePageActivity, and it finishes itself in both cases.
 */
package com.garvitec.cyx.yaowenquan;

import android.content.Intent;
import android.os.Handler;

import com.jaeger.library.StatusBarUtil;
import com.garvitec.cyx.mytool.CommonImgActivity;
import com.garvitec.cyx.mytool.SharePUtils;

public class StartActivity extends CommonImgActivity {

    Intent intent = null;
    // Holds the delayed start, which onDestroy drops if the user leaves first.
    Handler handler = new Handler();

    @Override
    protected int getActivityTitle() {
        return 0;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_start;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
    }

    /**
     * 赋值
     */
    @Override
    protected void assignView() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any stored value other than "1" leads to the guide page.
                if("1".equals(SharePUtils.getString(StartActivity.this, "fristG"))){
                    intent = new Intent(StartActivity.this,
                            MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    intent = new Intent(StartActivity.this,
                            GuidePageActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void setStatusBar() {
        // Lays the content under the status bar, with the status bar's alpha set to 0.
        StatusBarUtil.setTranslucent(StartActivity.this, 0);
    }

}
