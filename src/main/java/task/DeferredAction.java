/*
 * Permission result handler in which code picks the owner type to cast to, and that owner's
 * listener receives the saved data. When every permission is granted, codes 18 to 22 each call
 * success(data) on the matching owner's listener. showPermissionHint shows a toast asking for
 * storage permission.
 */
package task;

import permission.PermissionListener;
import permission.PermissionResultListener;
import ps.center.utils.ToastUtils;

/**
 * 权限申请的结果回调，按 code 选择：授予后继续被拦下的保存
 */
public final class DeferredAction implements PermissionListener, PermissionResultListener {
    /**
     * Its runtime type must match code, or the cast in showPage throws ClassCastException.
     */
    public final Object owner;
    public final Object data;
    public final int code;

    public DeferredAction(Object owner, Object data, int code) {
        this.owner = owner;
        this.data = data;
        this.code = code;
    }

    @Override
    public void showPage(boolean allGranted) {
        // A partial grant counts as a refusal, and nothing runs.
        if (!allGranted) return;
        // Codes outside 18 to 22 match no case and do nothing.
        switch (code) {
            case 19:
                // 头像详情：有了存储权限，重新走保存
                ((app.listeners.AvatarPermissionDialogCall) owner).listener.success(data);
                break;
            case 20:
                ((app.listeners.FaceDetailsPermissionCallback) owner).listener.success(data);
                break;
            case 21:
                ((app.listeners.FaceDetailsPermissionCallbackAlt) owner).listener.success(data);
                break;
            case 18:
                ((app.listeners.AiPermissionDialogCall) owner).listener.success(data);
                break;
            case 22:
                ((app.listeners.ResultPermissionDialogCall) owner).listener.success(data);
                break;
        }
    }

    @Override
    public void showPermissionHint() {
        ToastUtils.show("请授予存储权限后再保存");
    }
}
