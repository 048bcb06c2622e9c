/*
 * Click handler for the update dialog's buttons. Type 0 opens the app-store page for this app's
 * own package, and every other type only dismisses the dialog.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ps.center.update.VersionUpDataDialog;
import ps.center.utils.ToastUtils;

/**
 * 更新弹窗的按钮：0 去应用市场更新（强制更新时弹窗不关），1 / 2 / 3 关闭。
 */
public final class DialogClickListener implements View.OnClickListener {
    public final VersionUpDataDialog dialog;
    public final int type;

    public DialogClickListener(VersionUpDataDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            // Launching fails when no activity handles the market: scheme; the toast reports that
            // instead of letting the exception escape.
            try {
                dialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + dialog.context.getPackageName()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                ToastUtils.show(dialog.context, "未找到应用市场");
            }
            // On a forced update the dialog stays open even after the store opens, so the user
            // cannot skip it.
            if (dialog.forceUpdate) {
                return;
            }
        }
        dialog.dismiss();
    }
}
