/*
 * Callback that PermissionHelper.request invokes when at least one requested permission was
 * refused.
 */
package permission;

/**
 * 权限申请结果：有权限被拒绝时回调
 */
public interface PermissionResultListener {
    void showPermissionHint();
}
