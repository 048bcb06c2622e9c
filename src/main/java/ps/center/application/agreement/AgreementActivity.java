/*
 * Screen that shows an agreement. It reads title and id extras, shows the title, and asks the
 * config HTTP service for the agreement data by id, with the reply handled by a ResultCallback
 * bound to this activity. getLayout builds the binding by hand from required views and throws
 * naming the first missing one. setListener attaches a click action with code 12.
 */
package ps.center.application.agreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import app.listeners.ActionClickListener;
import app.listeners.ResultCallback;

import ps.center.application.databinding.BusinessActivityAgreementBinding;
import ps.center.business.http.base.BusHttp;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class AgreementActivity extends BaseActivityVB<BusinessActivityAgreementBinding> {

    @Override
    public BusinessActivityAgreementBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_activity_agreement, null, false);
        // Views are checked in the order back_btn, title, title_layout, webView. title_layout must
        // exist but is not passed to the binding constructor.
        int missingId = R.id.back_btn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.back_btn);
        if (backBtn != null) {
            missingId = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (titleText != null) {
                missingId = R.id.title_layout;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.title_layout) != null) {
                    missingId = R.id.webView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                    if (webView != null) {
                        return new BusinessActivityAgreementBinding((RelativeLayout) view, backBtn, titleText, webView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData(IntentGet intentGet) {
        String title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");

        // Both extras are required. Title is checked first, so when both are missing only the
        // title toast appears. Either failure returns before the view is filled or any request is
        // sent.
        if (title == null) {
            ToastUtils.show("not title.");
            return;
        }

        if (id == null) {
            ToastUtils.show("not id.");
            return;
        }

        binding.c.setText(title);

        // The agreement is fetched asynchronously by id. The callback with code 10 receives this
        // activity so it can handle the reply.
        BusHttp.config().getAgreementData(id, new ResultCallback(10, this));
    }

    @Override
    public void setListener() {
        binding.b.setOnClickListener(new ActionClickListener(12, this));
    }
}
