/*
 * Handles the URL dialog's buttons: type 0 copies the dialog's url to the clipboard through
 * ClipboardUtils and closes the dialog, and any other type only closes it.
 */
package app.center.application.dialog;

import android.view.View;

import ps.center.utils.ClipboardUtils;
import ps.center.utils.OrSuccess;
import ps.center.utils.ToastUtils;

public final class JumpUrlTipsClickListener implements View.OnClickListener {

    // 0: 复制链接, 其他: 关闭
    private final int type;
    private final BusinessJumpUrlTipsDialog dialog;

    public JumpUrlTipsClickListener(BusinessJumpUrlTipsDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0: {

                //复制
                ClipboardUtils.copyToClip(dialog.getContext(), dialog.url, new OrSuccess<String>() {

                    @Override
                    public void success(String data) {

                        // A toast confirms the copy; the err branch below is empty, so a failed
                        // copy shows nothing.
                        ToastUtils.show("复制成功");
                    }

                    @Override
                    public void err(String errorMsg) {

                    }
                });

                // Dismissal runs right after the copy call returns, without waiting for success or
                // err.
                dialog.dismiss();
                break;
            }
            default: {

                dialog.dismiss();
                break;
            }
        }
    }
}
