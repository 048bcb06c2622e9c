/*
 * Inflates the make-up check-in success dialog and binds its RelativeLayout root, a tipsText
 * TextView and a submit TextView. inflate puts the root at slot 0 of an array and each found child
 * one slot after its index in ids. It then hands the array to the private constructor, which casts
 * by slot. Because the constructor is private, inflate is the only way to build this binding.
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
 * describe：补卡成功弹窗
 */
public final class BusinessDialogClockBuSuccessBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView submit;

    private BusinessDialogClockBuSuccessBinding(@NonNull View[] v) {
        this.rootLayout = (RelativeLayout) v[0];
        this.tipsText = (TextView) v[1];
        this.submit = (TextView) v[2];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BusinessDialogClockBuSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_dialog_clock_bu_success, null, false);
        int[] ids = {R.id.tipsText, R.id.submit};
        // There is one extra slot for the root: two ids give an array of three, with the root at
        // v[0], tipsText at v[1] and submit at v[2].
        View[] v = new View[ids.length + 1];
        v[0] = view;
        for (int k = 0; k < ids.length; k++) {
            v[k + 1] = ViewBindings.findChildViewById(view, ids[k]);
            if (v[k + 1] == null) {
                // The message uses ids[k] rather than the array index, so it names the missing
                // child, for example submit when k is 1.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        return new BusinessDialogClockBuSuccessBinding(v);
    }
}
