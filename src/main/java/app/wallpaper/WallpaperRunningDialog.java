/*
 * Lets the user pick one of two apps and confirm, storing a flag for the choice and handing it to
 * callback. getLayout builds the binding from dialog_wallpaper_running_dialog and checks four
 * required children in turn. setListener gives views c, e, b and d AppChoiceClickListener types 0
 * to 3, so c and e choose, b dismisses and d confirms.
 */
package app.wallpaper;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.DialogWallpaperRunningDialogBinding;

import ps.center.views.activity.LoadingBaseActivity;
import ps.center.views.dialog.BaseDialogVB2;

public final class WallpaperRunningDialog extends BaseDialogVB2<DialogWallpaperRunningDialogBinding> {

    /**
     * 0 means no choice yet, and 1 or 2 means the app picked by c or e. This class never resets
     * it, so a reused instance keeps the last pick.
     */
    public int selectedApp;
    /**
     * Receives selectedApp, 1 or 2, only after a confirmed choice, so it must be assigned before d
     * is tapped.
     */
    public BaseDialogVB2.Call callback;

    public WallpaperRunningDialog(LoadingBaseActivity loadingBaseActivity) {
        super(loadingBaseActivity);
    }

    @Override
    public void initData() {
    }

    @Override
    public final void setListener() {
        this.binding.c.setOnClickListener(new AppChoiceClickListener(this, 0));
        this.binding.e.setOnClickListener(new AppChoiceClickListener(this, 1));
        this.binding.b.setOnClickListener(new AppChoiceClickListener(this, 2));
        this.binding.d.setOnClickListener(new AppChoiceClickListener(this, 3));
    }

    @Override
    public DialogWallpaperRunningDialogBinding getLayout() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_wallpaper_running_dialog, null, false);
        // id tracks the child being looked up, so the exception names the first one missing.
        int id = R.id.cancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate, id);
        if (button != null) {
            id = R.id.qqLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (linearLayout != null) {
                id = R.id.submit;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, id);
                if (button2 != null) {
                    id = R.id.wechatLayout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                    if (linearLayout2 != null) {
                        return new DialogWallpaperRunningDialogBinding((RelativeLayout) inflate, button, linearLayout, button2, linearLayout2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
