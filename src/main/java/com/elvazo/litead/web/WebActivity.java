/*
 * Opens the Intent's data URL inside the app with JavaScript and DOM storage turned on, and
 * mirrors the page title into the title bar.
 */
package com.elvazo.litead.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.elvazo.litead.R;

/**
 * 广告落地页：在应用内打开 Intent 的 data 地址，标题栏显示网页标题，返回键先回退网页。
 */
public class WebActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lite_ad_web_activity_layout);
        TextView title = findViewById(R.id.webTitle);
        webView = findViewById(R.id.webView);
        findViewById(R.id.webReturn).setOnClickListener(v -> onReturnClick(this, v));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                title.setText(text);
            }
        });
        // With no data, the page stays blank.
        if (getIntent().getData() != null) {
            webView.loadUrl(getIntent().getData().toString());
        }
    }

    public static void onReturnClick(WebActivity activity, View view) {
        // The return button leaves at once, unlike back, which walks the page history first.
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
