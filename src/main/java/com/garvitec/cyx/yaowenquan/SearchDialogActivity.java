/*
 * Full-screen dialog that shows text passed in as searchCon and lets the user either search for it
 * or dismiss it. Confirming extracts a search term and opens ProductSearchActivity with it.
 * Tapping dialogLin, cancelling or confirming all replace the clipboard's primary clip before the
 * dialog finishes.
 */
package com.garvitec.cyx.yaowenquan;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvitec.cyx.mvc.fhome.ProductSearchActivity;

public class SearchDialogActivity extends Activity {

    @BindView(R.id.dialogLin)
    LinearLayout dialogLin;
    @BindView(R.id.dtitleTV)
    TextView dtitleTV;
    @BindView(R.id.contentTV)
    TextView contentTV;
    @BindView(R.id.cancelTV)
    TextView cancelTV;
    @BindView(R.id.ensureTV)
    TextView ensureTV;

    String searchCon = "";
    String searchJumpCon = "";

    Intent intent = null;

    ClipboardManager clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_dialog);

        ButterKnife.bind(this);
        // The window fills the screen instead of wrapping its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        searchCon = getIntent().getStringExtra("searchCon");
        contentTV.setText(searchCon);

        // 获取系统剪贴板
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    @OnClick({R.id.ensureTV, R.id.dialogLin, R.id.cancelTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialogLin:
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
                finish();
                break;
            case R.id.cancelTV:
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
                finish();
                break;
            case R.id.ensureTV:
                // Takes the text between the first and second ￥ sign: "abc￥XYZ￥def" gives "XYZ".
                // Text without the sign, or with nothing after it such as "abc￥", which splits
                // into one part, is used whole.
                String[] parts = searchCon.split("￥");
                if(searchCon.contains("￥") && parts.length > 1){
                    searchJumpCon = parts[1];
                }else {
                    searchJumpCon = ""+searchCon;
                }
                Intent intent = new Intent(SearchDialogActivity.this,
                        ProductSearchActivity.class);
                intent.putExtra("searchCon", searchJumpCon);
                startActivity(intent);
                // The clipboard is replaced only after the search screen has been started.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
                finish();
                break;
        }
    }

}
