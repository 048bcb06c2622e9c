/*
 * Inflates the identity verification dialog layout and keeps its close image, ID number and name
 * inputs and submit text in final fields. inflate looks each child up by ID in a fixed order,
 * stops at the first absent one and names it, then casts the results by index into the
 * constructor.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：实名认证弹窗
 */

public final class BusinessDialogIdentityAuthenticationBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final EditText idCard;
    @NonNull
    public final EditText name;
    @NonNull
    public final TextView submit;

    public BusinessDialogIdentityAuthenticationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn, @NonNull EditText idCard, @NonNull EditText name, @NonNull TextView submit) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.idCard = idCard;
        this.name = name;
        this.submit = submit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessDialogIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_dialog_identity_authentication, null, false);
        // Order here must match the indexes in the constructor call below: 0 closeBtn, 1 idCard, 2
        // name, 3 submit. Reordering one without the other hands the wrong view to a field or
        // throws ClassCastException.
        int[] ids = {R.id.closeBtn, R.id.idCard, R.id.name, R.id.submit};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Fails fast with the resource name of the absent view instead of building a
                // binding with a null field.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new BusinessDialogIdentityAuthenticationBinding((RelativeLayout) view, (ImageView) views[0], (EditText) views[1], (EditText) views[2], (TextView) views[3]);
    }
}
