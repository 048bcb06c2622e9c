/*
 * Forwards a crash report to a separate debugging app by starting one of its activities. The
 * report text goes along with details that identify this app: the app name and ids from manifest
 * metadata, a timestamp, the package name, a stored user id, the channel and the version. Nothing
 * is sent when that activity is not installed. Any exception is printed rather than thrown, so a
 * failure here does not replace the crash being reported.
 */
package app.crash;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;

public abstract class CrashIntentSender {

    public static void sendCrashLog(Context context, String content) {
        try {
            String appName = ManifestUtils.getStringValue(context, "APP_NAME", "");
            // Holds month, day and time but no year, for example 03-07 14:05:09, in the default
            // locale and time zone.
            String timeStr = new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            String packageName = context.getPackageName();
            int appId = ManifestUtils.getIntValue(context, "CENTER_APP_ID", 0);
            long uid = Save.instance.getLong("uid", 0L);
            String channel = ManifestUtils.getStringValue(context, "PACKET", "");
            String version = Super.getSelfVersionCode();
            Intent intent = new Intent();
            // NEW_TASK is required when starting from a non-activity context, such as the
            // application context the crash handler passes.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setComponent(new ComponentName("com.elvazo.debug", "com.elvazo.debug.MainActivity"));
            // resolveActivity returns null when no installed app provides that component, so the
            // extras and the start are skipped instead of raising ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.putExtra("content", content);
                intent.putExtra("appName", appName);
                intent.putExtra("time", timeStr);
                intent.putExtra("packageName", packageName);
                intent.putExtra("appId", appId);
                intent.putExtra("uid", uid);
                intent.putExtra("channel", channel);
                intent.putExtra("version", version);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
