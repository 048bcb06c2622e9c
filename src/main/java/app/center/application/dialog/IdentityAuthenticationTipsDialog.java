/*
 * Confirmation dialog with cancel and submit buttons that passes the confirm choice to a
 * caller-supplied callback; it holds no data of its own and its initData does nothing.
 */
package app.center.application.dialog;

import android.content.Context;

import ps.center.application.databinding.BusinessDialogIdentityAuthenticationTipsBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class IdentityAuthenticationTipsDialog extends BaseDialogVB2<BusinessDialogIdentityAuthenticationTipsBinding> {

    public static final int DEFAULT_TYPE = 0;
    public final Call callback;

    public IdentityAuthenticationTipsDialog(Context context, Call callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public BusinessDialogIdentityAuthenticationTipsBinding getLayout() {
        return BusinessDialogIdentityAuthenticationTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public final void setListener() {

        binding.cancel.setOnClickListener(new IdentityAuthenticationTipsClickListener(this, DEFAULT_TYPE));
        // Submit gets type 1, which falls into the listener's default branch, so it both closes
        // the dialog and calls callback; cancel gets 0 and only closes it.
        binding.submit.setOnClickListener(new IdentityAuthenticationTipsClickListener(this, DEFAULT_TYPE + 1));
    }
}
