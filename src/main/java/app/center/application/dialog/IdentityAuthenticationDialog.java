/*
 * Dialog that collects a name and an ID-card number; its close and submit buttons share one
 * IdentityAuthenticationClickListener class, told apart by type 0 and type 1.
 */
package app.center.application.dialog;

import android.content.Context;

import ps.center.application.databinding.BusinessDialogIdentityAuthenticationBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class IdentityAuthenticationDialog extends BaseDialogVB2<BusinessDialogIdentityAuthenticationBinding> {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Called by the submit listener only from the request's success branch, after the dialog has
     * been dismissed and DataChangeManager notified.
     */
    public final BaseDialogVB2.Call callback;

    public IdentityAuthenticationDialog(Context context, Call callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public BusinessDialogIdentityAuthenticationBinding getLayout() {
        return BusinessDialogIdentityAuthenticationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public final void setListener() {

        binding.closeBtn.setOnClickListener(new IdentityAuthenticationClickListener(this, DEFAULT_TYPE));
        binding.submit.setOnClickListener(new IdentityAuthenticationClickListener(this, DEFAULT_TYPE + 1));
    }
}
