/*
 * Handles the confirm button of a prompt dialog. It dismisses the dialog first in every case.
 * Types 3 and 5 then turn on the saved skin switch and continue through the listener; any other
 * type opens the permission settings page.
 */
package actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvazo.alphawallpaper.ui.activity.PermissionSettingActivity;

import ps.center.business.utils.free.FreeManager;
import ps.center.utils.Save;

/**
 * 设置皮肤前两个提示弹窗的"去开启"：3、5 是说明弹窗，打开皮肤总开关后接着设置；4、6 是权限弹窗，打开权限设置页。
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final Object listener;
    public final Dialog dialog;

    public DialogActionListener(int type, Object listener, Dialog dialog) {
        this.type = type;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        switch (type) {
            case 3:
            case 5:
                // The switch is stored before success is called, so whatever runs next already
                // sees it turned on.
                Save.instance.put("wallpaperSwitch", Boolean.TRUE);
                ((FreeManager.UsFreeListener) listener).success("");
                break;
            default:
                // The context comes from the dialog itself, so this listener needs no separate
                // activity reference to start the settings page.
                Context context = dialog.getContext();
                context.startActivity(new Intent(context, PermissionSettingActivity.class));
                break;
        }
    }
}
