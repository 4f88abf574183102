/*
 * Fills the title bar from the launching intent and wires the back control to finish. It then
 * loads the given address in a WebView with JavaScript turned on.
 */
package com.garvitec.cyx.yaowenquan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Shows a web page: String extras "title" (the title bar) and "urlLink" (the page loaded). Links
 * open inside the same WebView.
 */
public class WebPubActivity extends Activity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_pub);
        TextView titleTV = (TextView) findViewById(R.id.titleTV);
        // A missing extra gives null, which leaves the title bar empty.
        titleTV.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.returnRel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        webView = (WebView) findViewById(R.id.webView);
        // WebView has JavaScript off by default; pages that rely on scripts would not run without
        // this.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("urlLink"));
    }
}
