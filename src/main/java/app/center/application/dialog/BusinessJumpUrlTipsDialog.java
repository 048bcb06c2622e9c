/*
 * Shows a URL in a read-only text view with copy and cancel buttons, each wired to a
 * JumpUrlTipsClickListener that branches on an integer type, while touching the URL view hides the
 * soft keyboard.
 */
package app.center.application.dialog;

import ps.center.application.agreement.AgreementActivity;
import ps.center.application.databinding.BusinessDialogJumpUrlTipsBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class BusinessJumpUrlTipsDialog extends BaseDialogVB2<BusinessDialogJumpUrlTipsBinding> {

    public static final int DEFAULT_TYPE = 0;
    public final String url;

    public BusinessJumpUrlTipsDialog(AgreementActivity context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public BusinessDialogJumpUrlTipsBinding getLayout() {
        return BusinessDialogJumpUrlTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.url.setText(url);
        // Turning off both focus modes stops the URL text from taking focus, but long-click stays
        // enabled so the text can still be pressed.
        binding.url.setFocusable(false);
        binding.url.setFocusableInTouchMode(false);
        binding.url.setLongClickable(true);
    }

    @Override
    public final void setListener() {

        binding.url.setOnTouchListener(new KeyboardHideTouchListener(this));
        binding.copy.setOnClickListener(new JumpUrlTipsClickListener(this, DEFAULT_TYPE));
        binding.cancel.setOnClickListener(new JumpUrlTipsClickListener(this, DEFAULT_TYPE + 1));
    }
}
