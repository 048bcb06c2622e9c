/*
 * A non-cancellable consent dialog that shows the configured prompt text, makes its first and last
 * 《…》 segments colored, touchable spans, and styles its views from the settings config. getLayout
 * inflates the layout and builds the binding, stopping with an exception at the first required
 * child view it cannot find. initData reads that binding to set the spans, colors, backgrounds and
 * button listeners. The dialog can be closed neither by touching outside it nor by the back key.
 */
package ps.center.application.welcome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import app.welcome.flow.CancelClickListener;
import app.welcome.flow.PrivacyPolicySpan;
import app.welcome.flow.SubmitClickListener;
import app.welcome.flow.UserAgreementSpan;
import app.welcome.flow.WelcomeFlowHandler;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.BusinessDialogPermissionBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 功能：隐私协议弹出窗
 *
 */
public class PermissionDialog extends BaseDialogVB2<BusinessDialogPermissionBinding> {

    /**
     * The handler passed to the constructor, kept as this dialog's BaseDialogVB2.Call in a public
     * final field.
     */
    public final BaseDialogVB2.Call call;

    public PermissionDialog(BaseWelcomeActivity activity, WelcomeFlowHandler call) {
        super(activity);
        this.call = call;
    }


    /**
     * Marked final so subclasses cannot change it; it only calls the base show.
     */
    @Override
    public final void show() {
        super.show();
    }

    @Override
    public void initData() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The text should hold at least one 《…》 pair. With no 《, the start index is -1 and setSpan
        // throws. With a single pair, both spans cover the same range.
        String privacyText = ApplicationConfig.getSettingConfig().promptText;
        // Worked example: for "请阅读《用户协议》和《隐私政策》", the first pair gives 3..9 and the last pair
        // gives 10..16. The ends include 》 because of the +1.
        int userProtocolSIndex = privacyText.indexOf('《');
        int privacyPolicySIndex = privacyText.lastIndexOf('《');
        int userProtocolEIndex = privacyText.indexOf('》') + 1;
        int privacyPolicyEIndex = privacyText.lastIndexOf('》') + 1;
        SpannableString msp1 = new SpannableString(privacyText);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(msp1);
        spannableStringBuilder.setSpan(new UserAgreementSpan(this), userProtocolSIndex, userProtocolEIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new PrivacyPolicySpan(this), privacyPolicySIndex, privacyPolicyEIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(ApplicationConfig.getSettingConfig().hintTextColor)), userProtocolSIndex, userProtocolEIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(ApplicationConfig.getSettingConfig().hintTextColor)), privacyPolicySIndex, privacyPolicyEIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod passes touches on the TextView to ClickableSpan objects in its text.
        // It is set here together with the spanned text.
        binding.tipsLabel.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tipsLabel.setText(spannableStringBuilder);

        LoginPageConfig settingConfig = ApplicationConfig.getSettingConfig();
        View rootLayout = binding.rootLayout;
        // A titleTextColor of at least 7 characters, such as "#RRGGBB", recolors the root
        // background. A background that is not a GradientDrawable, or a color that cannot be
        // parsed, is caught, and the layout's own background stays.
        if (null != settingConfig.titleTextColor) {
            try {
                if (settingConfig.titleTextColor.length() >= 7) {
                    GradientDrawable gradientDrawable = (GradientDrawable) rootLayout.getBackground();
                    gradientDrawable.setColor(Color.parseColor(settingConfig.titleTextColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unlike the background color above, these parseColor calls have no guard, so a null or
        // malformed color string throws.
        binding.titleLabel.setTextColor(Color.parseColor(settingConfig.contentTextColor));
        // This base color covers the whole tips text. The two bracketed ranges keep hintTextColor
        // because their ForegroundColorSpans override it.
        binding.tipsLabel.setTextColor(Color.parseColor(settingConfig.linkTextColor));
        binding.submit.setBackgroundResource(settingConfig.agreeBtnBg);
        binding.submit.setTextColor(Color.parseColor(settingConfig.agreeBtnTextColor));
        binding.cancel.setBackgroundResource(settingConfig.cancelBtnBg);
        binding.cancel.setTextColor(Color.parseColor(settingConfig.cancelBtnTextColor));


        // Both listeners receive this dialog.
        binding.cancel.setOnClickListener(new CancelClickListener(this));
        binding.submit.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public BusinessDialogPermissionBinding getLayout() {
        // Inflated with no parent, so the layout's root becomes the binding root.
        View view = getLayoutInflater().inflate(R.layout.business_dialog_permission, null, false);
        // id always holds the view currently being looked up, so a failure reports the first
        // missing view in the order cancel, rootLayout, submit, tipsLabel, titleLabel.
        int id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            id = R.id.rootLayout;
            LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rootLayout);
            if (rootLayout != null) {
                id = R.id.submit;
                TextView submit = (TextView) ViewBindings.findChildViewById(view, R.id.submit);
                if (submit != null) {
                    id = R.id.tipsLabel;
                    TextView tipsLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tipsLabel);
                    if (tipsLabel != null) {
                        id = R.id.titleLabel;
                        TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, R.id.titleLabel);
                        if (titleLabel != null) {
                            return new BusinessDialogPermissionBinding((RelativeLayout) view, cancel, rootLayout, submit,
                                    tipsLabel, titleLabel);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name of
        // that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super means back never starts the dialog's own back
        // handling. Together with setCancelable(false), this keeps the dialog open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
