/*
 * Object handed to the H5 pay page's JavaScript, which calls its @JavascriptInterface methods.
 * getPhone opens the system dialer with the given number, closePage only writes a log line, and
 * the other entry points have empty bodies.
 */
package app.pay.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import ps.center.application.pay.H5PayActivity;
import ps.center.utils.LogUtils;

public final class H5JsBridge {
    public final H5PayActivity activity;

    public H5JsBridge(H5PayActivity h5PayActivity) {
        this.activity = h5PayActivity;
    }

    @JavascriptInterface
    public void beforePay() {
    }

    @JavascriptInterface
    public void closePage() {
        LogUtils.e("closePage");
    }

    @JavascriptInterface
    public void getPhone(String string) {
        // ACTION_DIAL only opens the dialer with the tel: URI filled in; the user still has to
        // place the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + string));
        this.activity.startActivity(intent);
    }

    @JavascriptInterface
    public void goPay(String string) {
    }

    @JavascriptInterface
    public void payFinish() {
    }

    @JavascriptInterface
    public void showLog(String string) {
    }
}
