/*
 * Builds the binding for a permission request dialog by hand. It inflates
 * dialog_permission_request and looks up four required children in order: cancel, content, submit
 * and tips. This class sets no listeners and initData is empty.
 */
package app.wallpaper;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.DialogPermissionRequestBinding;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.dialog.BaseDialogVB2;

public final class PermissionRequestDialog extends BaseDialogVB2<DialogPermissionRequestBinding> {
    public PermissionRequestDialog(BaseActivityVB baseActivityVB) {
        super(baseActivityVB);
    }


    @Override
    public void initData() {
    }

    @Override
    public DialogPermissionRequestBinding getLayout() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // which is cast to RelativeLayout below.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_permission_request, null, false);
        // id always holds the id being looked up, so the exception names the first missing child.
        // For example, if tips is absent, id is R.id.tips when that lookup returns null.
        int id = R.id.cancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate, id);
        if (button != null) {
            id = R.id.content;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = R.id.submit;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, id);
                if (button2 != null) {
                    id = R.id.tips;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView2 != null) {
                        return new DialogPermissionRequestBinding((RelativeLayout) inflate, button, textView, button2, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
