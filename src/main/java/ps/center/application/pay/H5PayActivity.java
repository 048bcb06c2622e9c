/*
 * Opens a payment page in a WebView. getLayout builds the view binding by hand. initData then
 * reads the referer, orderId and url extras, enables JavaScript and DOM storage, exposes an
 * H5JsBridge to page script and installs an H5WebViewClient before loading the url with a Referer
 * header. The bridge and the client both receive this activity, which keeps referer, orderId and
 * loadingDialog in public fields.
 */
package ps.center.application.pay;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import java.util.HashMap;

import app.pay.ui.H5JsBridge;
import app.pay.ui.H5WebViewClient;
import ps.center.application.databinding.BusinessActivityH5PayBinding;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog;

/**
 * H5 支付页：加载下单返回的支付地址（带 Referer），支付结果由 H5WebViewClient 查询订单状态。
 */
public class H5PayActivity extends BaseActivityVB<BusinessActivityH5PayBinding> {
    public String referer;
    public String orderId;
    public LoadingDialog loadingDialog;

    @Override
    public BusinessActivityH5PayBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_activity_h5_pay, null, false);
        // The inflated root must contain a WebView with this id and must be a RelativeLayout.
        // Otherwise this throws a NullPointerException naming the resource, or the cast below
        // fails.
        WebView webView = ViewBindings.findChildViewById(view, R.id.h5WebView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.h5WebView)));
        }
        return new BusinessActivityH5PayBinding((RelativeLayout) view, webView);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initData(IntentGet intentGet) {
        loadingDialog = new LoadingDialog(this);
        referer = getIntent().getStringExtra("referer");
        orderId = getIntent().getStringExtra("orderId");
        binding.h5WebView.getSettings().setJavaScriptEnabled(true);
        binding.h5WebView.getSettings().setDomStorageEnabled(true);
        // Registered under the name "android", so page script reaches the bridge through that
        // global. Settings, bridge and client are all set before loadUrl so the first page load
        // already sees them.
        binding.h5WebView.addJavascriptInterface(new H5JsBridge(this), "android");
        binding.h5WebView.setWebViewClient(new H5WebViewClient(this));
        HashMap<String, String> headers = new HashMap<>();
        // The header is attached only to this initial load request.
        headers.put("Referer", referer);
        binding.h5WebView.loadUrl(getIntent().getStringExtra("url"), headers);
    }
}
