/*
 * Static entry points that check their arguments and then open one of two update dialogs: show
 * opens VersionUpDataDialog and showDownload opens DownloadApkDialog. A null context returns
 * silently, while a null version, title or content shows a short toast instead of a dialog. The
 * list overloads join the items with newlines and pass the result to the string forms.
 */
package ps.center.update;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

public class AppUpdateManager {

    public static void show(Context context, boolean forceUpdate, String version, String title, String content) {

        if (context == null) return;
        if (version == null || title == null || content == null) {
            Toast.makeText(context, "更新接口参数错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // Commas in content become line breaks, so "fix a,fix b" is shown on two lines.
        new VersionUpDataDialog(context, version, title, content.replace(",", "\n"), forceUpdate).show();
    }


    public static void showDownload(Context context, boolean forceUpdate, String version, String title, String content) {

        if (context == null) return;
        if (version == null || title == null || content == null) {
            Toast.makeText(context, "参数不足", Toast.LENGTH_SHORT).show();
            return;
        }

        new DownloadApkDialog(context, version, title, content.replace(",", "\n"), forceUpdate).show();
    }


    public static void show(Context context, boolean forceUpdate, String version, String title, List<String> content) {

        if (context == null) return;
        if (version == null || title == null || content == null) {
            Toast.makeText(context, "更新接口参数错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each item gets a trailing newline, and commas inside items are split later as well, so
        // ["a,b","c"] becomes "a\nb\nc\n".
        StringBuilder sb = new StringBuilder();
        for (String s : content) {
            sb.append(s).append("\n");
        }

        show(context, forceUpdate, version, title, sb.toString());
    }


    public static void showDownload(Context context, boolean forceUpdate, String version, String title, List<String> content) {

        if (context == null) return;
        if (version == null || title == null || content == null) {
            Toast.makeText(context, "参数不足", Toast.LENGTH_SHORT).show();
            return;
        }

        // Joined the same way as in show; a null item is appended as the text null.
        StringBuilder sb = new StringBuilder();
        for (String s : content) {
            sb.append(s).append("\n");
        }

        showDownload(context, forceUpdate, version, title, sb.toString());
    }
}
