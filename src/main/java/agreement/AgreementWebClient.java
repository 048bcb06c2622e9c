/*
 * Keeps every link tapped in the agreement page inside the same WebView.
 */
package agreement;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 协议页 WebView 客户端：协议里的链接在本页内打开
 */
public final class AgreementWebClient extends WebViewClient {
    public final int kind;
    public final Object owner;

    public AgreementWebClient(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The URL is loaded right here, and returning true tells the WebView the app has handled
        // the request, so this load is the only one.
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
