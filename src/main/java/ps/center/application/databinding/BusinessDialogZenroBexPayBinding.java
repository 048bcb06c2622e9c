/*
 * Inflates the check-in and make-up check-in video dialog layout and binds its closeBtn, title,
 * content, lookAdBtn and unlockBtn texts. inflate packs the root and the five children into one
 * array, which the private constructor unpacks by position.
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
 * describe：打卡 / 补卡看视频弹窗
 */
public final class BusinessDialogZenroBexPayBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView closeBtn;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView lookAdBtn;
    @NonNull
    public final TextView unlockBtn;

    /**
     * Slot order is fixed by inflate: 0 root, 1 closeBtn, 2 title, 3 content, 4 lookAdBtn, 5
     * unlockBtn. closeBtn is cast to TextView here.
     */
    private BusinessDialogZenroBexPayBinding(@NonNull View[] v) {
        this.rootLayout = (RelativeLayout) v[0];
        this.closeBtn = (TextView) v[1];
        this.title = (TextView) v[2];
        this.content = (TextView) v[3];
        this.lookAdBtn = (TextView) v[4];
        this.unlockBtn = (TextView) v[5];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BusinessDialogZenroBexPayBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_dialog_zenro_bex_pay, null, false);
        int[] ids = {R.id.closeBtn, R.id.title, R.id.content, R.id.lookAdBtn, R.id.unlockBtn};
        // Six slots for five IDs, because index 0 holds the root. ids[k] lands at k + 1; for
        // example, R.id.unlockBtn at k = 4 goes to v[5].
        View[] v = new View[ids.length + 1];
        v[0] = view;
        for (int k = 0; k < ids.length; k++) {
            v[k + 1] = ViewBindings.findChildViewById(view, ids[k]);
            if (v[k + 1] == null) {
                // Names the first missing ID and stops; the partly filled array is discarded.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        return new BusinessDialogZenroBexPayBinding(v);
    }
}
