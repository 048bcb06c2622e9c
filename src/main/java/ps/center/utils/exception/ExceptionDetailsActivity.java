/*
 * Shows the full text of one exception log passed in the intent extra "content". A back button
 * closes the page and a copy button puts the text on the clipboard. BaseActivityVB calls
 * getLayout, then initData, then setListener, so content is already set before the copy listener
 * can read it.
 */
package ps.center.utils.exception;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import app.ads.dispatch.RuleActionListener;
import ps.center.application.databinding.BusinessExceptionDetailsActivityBinding;
import ps.center.utils.ClipboardUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 异常日志详情：显示 intent 中 "content" 的全文，可复制
 */
public class ExceptionDetailsActivity extends BaseActivityVB<BusinessExceptionDetailsActivityBinding> {

    public String content;

    @Override
    public BusinessExceptionDetailsActivityBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_exception_details_activity, null, false);
        ImageView backBtn = ViewBindings.findChildViewById(view, R.id.back_btn);
        TextView copyBtn = ViewBindings.findChildViewById(view, R.id.copy_btn);
        TextView contentText = ViewBindings.findChildViewById(view, R.id.content_text);
        // All three views are required, so the page fails at creation rather than later on a null
        // view.
        if (backBtn == null || copyBtn == null || contentText == null) {
            throw new NullPointerException("Missing required view in business_exception_details_activity");
        }
        return new BusinessExceptionDetailsActivityBinding((LinearLayout) view, backBtn, copyBtn, contentText);
    }

    @Override
    public void initData(IntentGet intentGet) {
        // A missing extra leaves content null, and the text view shows nothing.
        content = intentGet.getIntent().getStringExtra("content");
        binding.contentText.setText(content);
    }

    @Override
    public void setListener() {
        binding.backBtn.setOnClickListener(v -> finish());
        binding.copyBtn.setOnClickListener(v -> ClipboardUtils.copyToClip(this, content, new RuleActionListener(0, this)));
    }
}
