/*
 * Routes taps in SetWallpaperDialog to its callback. Type 0 sends "lock" and any other type sends
 * "phone", and the dialog is not dismissed here.
 */
package app.wallpaper;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {

    /**
     * SetWallpaperDialog passes 0 for lockBtn and 1 for phoneBtn; every nonzero value falls to
     * "phone".
     */
    public final int type;

    public final SetWallpaperDialog dialog;

    public ChoiceClickListener(SetWallpaperDialog setWallpaperDialog, int type) {
        this.type = type;
        this.dialog = setWallpaperDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SetWallpaperDialog setWallpaperDialog = this.dialog;
        switch (type) {
            case 0:
                setWallpaperDialog.callback.call("lock");
                return;
            default:
                setWallpaperDialog.callback.call("phone");
                return;
        }
    }
}
