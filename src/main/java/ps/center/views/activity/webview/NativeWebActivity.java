/*
 * Opens a web address inside the app, in a page with a title bar and a WebView, or sends numeric
 * agreement ids to AgreementActivity. jump chooses the target activity and its extras.
 * BaseActivityVB then runs getLayout, initData and setListener in that order. Back presses step
 * through the WebView's history before closing the page.
 */
package ps.center.views.activity.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import ps.center.application.agreement.AgreementActivity;
import ps.center.application.databinding.BusinessActivityNativeWebBinding;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 原生网页页面：标题栏 + WebView，页内链接留在本页打开。
 */
public class NativeWebActivity extends BaseActivityVB<BusinessActivityNativeWebBinding> {

    /**
     * backIcon 为 0 时用默认返回图标；协议链接传的是协议 id（纯数字），打开协议页按 id 取内容。
     */
    public static void jump(Context context, String title, int backIcon, String url) {
        // Only an all-digit string counts as an agreement id. "12" opens AgreementActivity with
        // the extra id, while a value containing any other character opens this page with the
        // extra url.
        boolean agreement = url != null && url.matches("\\d+");
        Intent intent = new Intent(context, agreement ? AgreementActivity.class : NativeWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("backIcon", backIcon);
        intent.putExtra(agreement ? "id" : "url", url);
        // Starting an activity from a context that is not an activity needs the new-task flag, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public BusinessActivityNativeWebBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_activity_native_web, null, false);
        // id follows the view being looked up, so the exception names the first required view that
        // is missing.
        int id = R.id.back_btn;
        ImageView backBtn = ViewBindings.findChildViewById(view, R.id.back_btn);
        if (backBtn != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    return new BusinessActivityNativeWebBinding((RelativeLayout) view, backBtn, title, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initData(IntentGet intentGet) {
        Intent intent = intentGet.getIntent();
        binding.titleText.setText(intent.getStringExtra("title"));
        int backIcon = intent.getIntExtra("backIcon", 0);
        // 0 means no icon was passed, so the layout's own image stays.
        if (backIcon != 0) {
            binding.backBtn.setImageResource(backIcon);
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        String url = intent.getStringExtra("url");
        // With no url extra, the WebView stays blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void setListener() {
        // The back button reuses onBackPressed, so it also steps back through web history first.
        binding.backBtn.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
