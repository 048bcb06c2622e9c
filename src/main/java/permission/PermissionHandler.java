/*
 * Contract for permissions granted through a system page: the Intent that opens the page, and
 * whether access is already held.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 特殊权限（如 VPN）的处理：去授权的页面与是否已授权
 */
public interface PermissionHandler {
    Intent getVpnIntent(Activity activity, String permission);

    boolean hasVpnPermission(Context context, String permission);
}
