/*
 * Inflates the identity verification tips layout and binds its cancel and submit texts, checking
 * that both exist before building the binding.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：实名认证提示弹窗
 */

public final class BusinessDialogIdentityAuthenticationTipsBinding implements ViewBinding {
    /**
     * Private; getRoot is its only accessor.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView submit;

    public BusinessDialogIdentityAuthenticationTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel, @NonNull TextView submit) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.submit = submit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessDialogIdentityAuthenticationTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root is returned unattached.
        View view = inflater.inflate(R.layout.business_dialog_identity_authentication_tips, null, false);
        // Index 0 becomes cancel and index 1 becomes submit in the constructor call below, so this
        // array order decides which view lands in which field.
        int[] ids = {R.id.cancel, R.id.submit};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Throws on the first missing ID only; if cancel is absent, the submit lookup
                // never runs.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new BusinessDialogIdentityAuthenticationTipsBinding((RelativeLayout) view, (TextView) views[0], (TextView) views[1]);
    }
}
