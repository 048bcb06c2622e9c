/*
 * Handles the phone-service dialog buttons, chosen by type.
 */
package ps.center.application.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import ps.center.utils.ToastUtils;

/**
 * 电话客服弹窗：0 复制客服号码，其他 关闭。
 */
public final class ServiceClickListener implements View.OnClickListener {
    public final ServiceDialog dialog;
    public final int type;

    public ServiceClickListener(ServiceDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            ClipboardManager clipboard = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip gets a null label and only the number text. The dialog stays open after
            // copying, so the number can still be read or copied again.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, dialog.serviceNumber));
            ToastUtils.show(dialog.getContext(), "已复制！");
            return;
        }
        dialog.dismiss();
    }
}
