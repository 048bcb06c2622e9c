/*
 * Binds the business_dialog_clock_not_number dialog, whose RelativeLayout root holds one required
 * ImageView with id submit. inflate finds that view, throws if it is absent, and getRoot returns
 * the root.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

public final class BusinessDialogClockNotNumberBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView submit;

    /**
     * The parameter iconImage is stored in the field submit, so callers pass the submit view here.
     */
    public BusinessDialogClockNotNumberBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.submit = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BusinessDialogClockNotNumberBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_dialog_clock_not_number, null, false);
        // The generic lookup yields an ImageView without an explicit cast; a view of another type
        // under that id throws ClassCastException at this assignment.
        ImageView submit = ViewBindings.findChildViewById(view, R.id.submit);
        if (submit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.submit)));
        }
        return new BusinessDialogClockNotNumberBinding((RelativeLayout) view, submit);
    }
}
