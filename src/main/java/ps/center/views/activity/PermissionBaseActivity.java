/*
 * Base for activities that ask for permissions only after the user confirms an explanation dialog.
 */
package ps.center.views.activity;

import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

/**
 * 申请权限前先弹说明弹窗的页面基类
 */
public abstract class PermissionBaseActivity<VB extends ViewBinding> extends BaseActivityVB<VB> {

    public static final int PERMISSION_REQUEST_CODE = 1024;

    //说明弹窗的结果：确认（"submit"）才去申请权限
    public static void onPermissionDialogCall(PermissionBaseActivity activity, String[] permissions, Object result) {
        // Any result other than the string submit, including null, requests nothing. Granted
        // results come back through onRequestPermissionsResult under code 1024.
        if ("submit".equals(result)) {
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
        }
    }
}
