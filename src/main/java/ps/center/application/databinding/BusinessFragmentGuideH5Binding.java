/*
 * Inflates the web guide page layout and binds its WebView and titleText, looking them up in
 * sequence and failing on the first one that is absent.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：引导页网页
 */

public final class BusinessFragmentGuideH5Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView titleText;

    public BusinessFragmentGuideH5Binding(@NonNull RelativeLayout root, @NonNull WebView webView, @NonNull TextView titleText) {
        this.rootLayout = root;
        this.webView = webView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BusinessFragmentGuideH5Binding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_fragment_guide_h5, null, false);
        // id always holds the ID of the lookup just made, so the throw below names R.id.webView if
        // the WebView is missing, or R.id.titleText if the WebView was found but the title was
        // not.
        int id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(view, id);
        if (webView != null) {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                // Returned only when both lookups succeed.
                return new BusinessFragmentGuideH5Binding((RelativeLayout) view, webView, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
