/*
 * A Handler on the given looper that keeps a reference to the update dialog and overrides no
 * message handling.
 */
package app.pay;

import android.os.Handler;
import android.os.Looper;

import ps.center.update.VersionUpDataDialog;

/**
 * 更新弹窗（kind 2）在主线程上的 Handler。
 */
public final class UpdateHandler extends Handler {
    public final VersionUpDataDialog dialog;

    public UpdateHandler(VersionUpDataDialog dialog, Looper looper, int kind) {
        super(looper);
        this.dialog = dialog;
    }
}
