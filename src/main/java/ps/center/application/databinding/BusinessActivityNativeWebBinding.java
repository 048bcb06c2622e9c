package ps.center.application.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：原生网页页面
 */

public final class BusinessActivityNativeWebBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    public BusinessActivityNativeWebBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backBtn, @NonNull TextView titleText, @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.backBtn = backBtn;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
