/*
 * Callback that receives the positive outcome of a permission request.
 */
package permission;

/**
 * 权限申请结果：有权限被授予时回调，allGranted 表示所申请的权限是否全部授予
 */
public interface PermissionListener {
    void showPage(boolean allGranted);
}
