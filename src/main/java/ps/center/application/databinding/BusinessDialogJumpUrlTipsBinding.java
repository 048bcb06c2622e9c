/*
 * Inflates the link tips layout and binds its cancel and copy texts and the url EditText, checking
 * that all three exist before the binding is built.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：链接提示弹窗
 */

public final class BusinessDialogJumpUrlTipsBinding implements ViewBinding {
    /**
     * Private; exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView copy;
    @NonNull
    public final EditText url;

    public BusinessDialogJumpUrlTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel, @NonNull TextView copy, @NonNull EditText url) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.copy = copy;
        this.url = url;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessDialogJumpUrlTipsBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_dialog_jump_url_tips, null, false);
        // Positions feed the constructor call below: 0 cancel, 1 copy, 2 url. The url view is cast
        // to EditText, so the layout view with that ID must be one.
        int[] ids = {R.id.cancel, R.id.copy, R.id.url};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Names the first missing view by its resource name and stops, so later IDs are
                // not checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new BusinessDialogJumpUrlTipsBinding((RelativeLayout) view, (TextView) views[0], (TextView) views[1], (EditText) views[2]);
    }
}
