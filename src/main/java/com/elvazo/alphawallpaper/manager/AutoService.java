/*
 * Reacts to accessibility events to decide, per foreground app, whether the wallpaper overlay
 * owned by LockWindow is shown or hidden. A TYPE_WINDOWS_CHANGED event arms lastEventId with a
 * random id, and the next TYPE_WINDOW_STATE_CHANGED consumes it, reads the saved switches and
 * posts 292 or 293 through DataChangeManager. Clicks are only logged. When the system connects the
 * service it starts LockWindow if a wallpaper path is saved and the overlay isn't running.
 */
package com.elvazo.alphawallpaper.manager;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;
import java.util.Random;

import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.views.DataChanger.DataChangeManager;

/**
 * Watches window changes and shows (292) or hides (293) the wallpaper overlay
 * depending on the foreground app and the saved wallpaper switches.
 */
public class AutoService extends AccessibilityService {

    /**
     * Acts as an arm flag: positive after a windows-changed event, -1 once a state change has been
     * handled, so state changes arriving without a preceding windows change are ignored.
     */
    public int lastEventId = -1;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static so other code can check whether the service is currently connected; set in
     * onServiceConnected and cleared in onDestroy.
     */
    public static boolean serviceConnected;

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_WINDOWS_CHANGED:
                // A random value in 0..99999 both marks the pending change and tags the log lines
                // for it.
                lastEventId = new Random().nextInt(100000);
                LogUtils.e("窗口发生了实质性变化..." + lastEventId);
                break;
            case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                //窗口状态改变
                if (lastEventId > 0) {
                    String packageName = event.getPackageName().toString();
                    StringBuilder builder = new StringBuilder("窗口状态变化：");
                    List<CharSequence> text = event.getText();
                    if (text.size() > 0) {
                        builder.append("[");
                        for (CharSequence sequence : text) {
                            builder.append(sequence);
                            builder.append('，');
                        }
                        builder.append("]; ");
                    }
                    builder.append("包名：").append(event.getPackageName()).append(";");
                    LogUtils.e("id=%s, 窗口改变了：%s", lastEventId, builder.toString());
                    // The framework and system UI packages reset the flag without posting
                    // anything, so the overlay keeps its current visibility while they are in
                    // front.
                    if (packageName.equals("android") || packageName.equals("com.android.systemui")) {
                        lastEventId = -1;
                        return;
                    }

                    boolean weChat_wallpaper_switch = Save.instance.getBoolean("weChatWallpaperSwitch", false);
                    boolean qq_wallpaper_switch = Save.instance.getBoolean("qqWallpaperSwitch", false);
                    // The global switch wins over the per-app ones: the overlay is shown for any
                    // app and the per-app checks are skipped.
                    if (Save.instance.getBoolean("allWallpaperSwitch", false)) {
                        DataChangeManager.get().change(292, "");
                        lastEventId = -1;
                        return;
                    }
                    //微信监测。
                    if (weChat_wallpaper_switch) {
                        if (event.getPackageName().toString().equals("com.tencent.mm")) {
                            DataChangeManager.get().change(292, "");
                            lastEventId = -1;
                            return;
                        } else {
                            // Any other app hides the overlay, but execution continues to the next
                            // check. Example with both per-app switches on and the second package
                            // in front: this block posts 293, then the next block posts 292,
                            // leaving the overlay visible.
                            DataChangeManager.get().change(293, "");
                        }
                    }

                    //qq
                    if (qq_wallpaper_switch) {
                        if (event.getPackageName().toString().equals("com.tencent.mobileqq")) {
                            DataChangeManager.get().change(292, "");
                            lastEventId = -1;
                            return;
                        } else {
                            DataChangeManager.get().change(293, "");
                        }
                    }

                    // Reached when no rule showed the overlay; clearing the flag makes the next
                    // state change wait for a fresh windows-changed event.
                    lastEventId = -1;
                }
                break;
            case AccessibilityEvent.TYPE_VIEW_CLICKED:
                //view点击
                AccessibilityNodeInfo source = event.getSource();
                if (source != null) {
                    Rect outBounds = new Rect();
                    source.getBoundsInScreen(outBounds);
                    int x = outBounds.centerX();
                    int y = outBounds.centerY();
                    LogUtils.e("%s, %s", x, y);
                }
                break;
        }
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        serviceConnected = true;
        // 重启后（如开机）系统重连无障碍服务：已设过皮肤就重新开启悬浮窗
        if (!LockWindow.running && !Save.instance.getString("wallpaper_file_path", "").isEmpty()) {
            startService(new Intent(this, LockWindow.class));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        serviceConnected = false;
    }
}
