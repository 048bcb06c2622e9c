/*
 * Binds a layout whose root view is itself the LinearLayout exposed as typeList, so getRoot
 * returns that same field and inflate needs no child lookups or missing-view check.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gxxy.bizhi.R;

/**
 * describe：反馈类型弹窗
 */

public final class BusinessDialogFeedbackTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout typeList;

    public BusinessDialogFeedbackTypeBinding(@NonNull LinearLayout typeList) {
        this.typeList = typeList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return typeList;
    }

    @NonNull
    public static BusinessDialogFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root comes back detached, and its XML layout_ attributes are not
        // turned into layout params.
        return new BusinessDialogFeedbackTypeBinding((LinearLayout) inflater.inflate(R.layout.business_dialog_feedback_type, null, false));
    }
}
