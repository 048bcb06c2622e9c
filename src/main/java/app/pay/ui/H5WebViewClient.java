package app.pay.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

import f4.DelayedTask;
import ps.center.application.pay.H5PayActivity;

public final class H5WebViewClient
extends WebViewClient {
    public static final int code;
    public final H5PayActivity activity;

    static {
        code = 0;
    }

    public H5WebViewClient(H5PayActivity h5PayActivity) {
        this.activity = h5PayActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String string) {
        super.onPageFinished(webView, string);
        // The task runs 2200 ms after the page finishes, on the main looper whichever thread
        // delivered the callback.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(2, this), 2200L);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String string) {
        try {
            // payment app schemes are handed to the system
            if (string.startsWith("weixin://") || string.startsWith("alipays://")) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(string));
                this.activity.startActivity(intent);
                return true;
            }
        }
        catch (Exception exception) {
            // Reached when the block throws, e.g. startActivity finding no installed app for the
            // scheme; returning false lets the WebView try the URL itself.
            return false;
        }
        // tenpay pages are loaded with the activity's Referer header
        if (this.activity.referer != null && string.contains("https://wx.tenpay.com/")) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Referer", this.activity.referer);
            webView.loadUrl(string, headers);
            return true;
        }
        // Returning true after an explicit loadUrl skips the WebView's default handling, so the
        // page is loaded only by this call.
        webView.loadUrl(string);
        return true;
    }
}
