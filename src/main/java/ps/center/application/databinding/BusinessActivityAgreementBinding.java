/*
 * Holds references to an agreement page's views: a RelativeLayout root, an ImageView, a TextView
 * and a WebView. The caller passes in all of them because there is no inflate method, and getRoot
 * returns the root.
 */
package ps.center.application.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 协议页
 */

public final class BusinessActivityAgreementBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final WebView wvContent;

    /**
     * Stores the four views as given, with no lookup or type check, so they are only as consistent
     * as the tree the caller found them in.
     */
    public BusinessActivityAgreementBinding(@NonNull RelativeLayout root, @NonNull ImageView backBtn, @NonNull TextView title, @NonNull WebView webView) {
        this.a = root;
        this.b = backBtn;
        this.c = title;
        this.wvContent = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns a, which the constructor set from its root argument, so this is the outermost
        // view of the bound tree.
        return a;
    }
}
