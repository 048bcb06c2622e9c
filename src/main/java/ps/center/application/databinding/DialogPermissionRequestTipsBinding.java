/*
 * Holds direct references to the permission-request tips dialog's root layout and its four text
 * views. Dialog code can then set the title and content and attach cancel and submit handlers
 * without looking the views up again.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：权限申请提示弹窗
 */

public final class DialogPermissionRequestTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView title;

    /**
     * Stores the views exactly as given, so callers must pass views that were all found in one
     * inflated layout.
     */
    public DialogPermissionRequestTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView submit, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.submit = submit;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
