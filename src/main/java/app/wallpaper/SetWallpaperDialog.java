/*
 * Offers a choice between lockBtn and phoneBtn and reports it through callback as the string
 * "lock" or "phone", via ChoiceClickListener. getLayout builds the binding from
 * dialog_set_wallpaper, and setListener wires the two buttons on that binding.
 */
package app.wallpaper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.DialogSetWallpaperBinding;

import ps.center.views.activity.LoadingBaseActivity;
import ps.center.views.dialog.BaseDialogVB2;

public final class SetWallpaperDialog extends BaseDialogVB2<DialogSetWallpaperBinding> {
    public SetWallpaperDialog(LoadingBaseActivity loadingBaseActivity) {
        super(loadingBaseActivity);
    }

    /**
     * The constructor does not set this field. It must be assigned before either button is tapped,
     * because ChoiceClickListener calls it without a null check.
     */
    public BaseDialogVB2.Call callback;

    @Override
    public void initData() {
    }

    @Override
    public final void setListener() {
        this.binding.lockBtn.setOnClickListener(new ChoiceClickListener(this, 0));
        this.binding.phoneBtn.setOnClickListener(new ChoiceClickListener(this, 1));
    }

    @Override
    public DialogSetWallpaperBinding getLayout() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_set_wallpaper, null, false);
        // If either lookup fails, id names that view in the exception; lockBtn is checked first.
        int id = R.id.lockBtn;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
        if (linearLayout != null) {
            id = R.id.phoneBtn;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (linearLayout2 != null) {
                return new DialogSetWallpaperBinding((RelativeLayout) inflate, linearLayout, linearLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
