/*
 * Looks up a resource id by type and name within this app's package, using getIdentifier.
 */
package ps.center.utils;

import android.content.Context;

/**
 * 界面相关工具
 */
public class UIUtils {

    // 按名称查资源 id，如 ("mipmap", "ic_launcher")；找不到时为 0
    public static int stringToResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
