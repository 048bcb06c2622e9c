/*
 * Adds nothing to VersionUpDataDialog: the constructor passes all five arguments through
 * unchanged, so all behaviour comes from the parent.
 */
package ps.center.update;

import android.content.Context;

/**
 * 下载更新弹窗（AppUpdateManager.showDownload）：与更新弹窗同样的布局和按钮。
 */
public class DownloadApkDialog extends VersionUpDataDialog {

    public DownloadApkDialog(Context context, String version, String title, String content, boolean forceUpdate) {
        super(context, version, title, content, forceUpdate);
    }
}
