/*
 * Shows a permission dialog built from dialog_wallpaper_permission, with cancel and submit
 * buttons. setListener attaches ActionClickListener code 5 to view b and NavClickListener type 0
 * to confirm. That NavClickListener case reads defaultIndex.
 */
package app.wallpaper;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.DialogWallpaperPermissionBinding;

import app.listeners.ActionClickListener;

import ps.center.views.activity.LoadingBaseActivity;
import ps.center.views.dialog.BaseDialogVB2;

public final class WallpaperPermissionDialog extends BaseDialogVB2<DialogWallpaperPermissionBinding> {
    /**
     * It is assigned in the static block rather than by a constant initializer, so it is not a
     * compile-time constant. Reading it from another class therefore loads and initializes this
     * one.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public WallpaperPermissionDialog(LoadingBaseActivity loadingBaseActivity) {
        super(loadingBaseActivity);
    }

    @Override
    public void initData() {
    }

    @Override
    public final void setListener() {
        this.binding.b.setOnClickListener(new ActionClickListener(5, this));
        this.binding.confirm.setOnClickListener(new NavClickListener(0));
    }

    @Override
    public DialogWallpaperPermissionBinding getLayout() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_wallpaper_permission, null, false);
        int id = R.id.cancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate, id);
        if (button != null) {
            // rootLayout must be present, but it is not kept in the binding, which holds only the
            // root, cancel and submit.
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rootLayout)) != null) {
                id = R.id.submit;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, id);
                if (button2 != null) {
                    return new DialogWallpaperPermissionBinding((RelativeLayout) inflate, button, button2);
                }
            } else {
                // id still holds R.id.cancel here, so it is switched so that the exception names
                // rootLayout.
                id = R.id.rootLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
