/*
 * The status is read fresh from Save on every call and defaults to false, so a user with no saved
 * status always gets the dialogs.
 */
package ps.center.application.manager;

import android.content.Context;

import app.center.application.dialog.IdentityAuthenticationDialog;
import app.center.application.dialog.IdentityAuthenticationTipsDialog;
import ps.center.utils.Save;
import ps.center.utils.ToastUtils;

/**
 * 实名认证：已认证只提示；否则先弹提示，确认后填写姓名和身份证号提交（结果由
 * IdentityAuthenticationClickListener 保存到 IdentityAuthenticationStatus 并通知页面）。
 */
public class IdentityAuthenticationManager {
    private static final IdentityAuthenticationManager instance = new IdentityAuthenticationManager();

    public static IdentityAuthenticationManager get() {
        return instance;
    }

    public void getStatus(Context context) {
        if (Save.instance.getBoolean("IdentityAuthenticationStatus", false)) {
            ToastUtils.show(context, "您已完成实名认证");
            return;
        }
        // The form dialog is created only inside the tips dialog's callback, and the form's own
        // result callback does nothing in this class.
        new IdentityAuthenticationTipsDialog(context, o -> new IdentityAuthenticationDialog(context, r -> {
        }).show()).show();
    }
}
