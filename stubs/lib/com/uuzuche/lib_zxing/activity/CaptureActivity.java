// Stand-in for com.uuzuche.lib_zxing.activity.CaptureActivity (ZXingLib's QR code scanner). There is no
// camera here: the code's text is typed in. OK returns RESULT_OK with extras "result_type" 1 and
// "result_string" = the text, or "result_type" 2 (nothing read) when the text is empty.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText text = new EditText(this);
        text.setHint("输入二维码内容");
        root.addView(text);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = text.getText().toString();
                Bundle bundle = new Bundle();
                if (TextUtils.isEmpty(result)) {
                    bundle.putInt("result_type", 2);
                } else {
                    bundle.putInt("result_type", 1);
                    bundle.putString("result_string", result);
                }
                Intent data = new Intent();
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
    }
}
