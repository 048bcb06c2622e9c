/*
 * Checks the skin overlay service pair. AutoService receives window events and LockWindow's
 * overlayView shows or hides its wallpaperView over the app in front. saveSkin writes a
 * half-transparent PNG and stores its path under wallpaper_file_path, and a per-app switch in Save
 * turns the overlay on for that app. The overlay must stay INVISIBLE until a window change for a
 * switched-on package arrives, and LockWindow is destroyed at the end of each test that creates
 * it.
 */
package com.elvazo.alphawallpaper.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.elvazo.alphawallpaper.ui.activity.PermissionSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;

import ps.center.utils.Save;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinOverlayTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    /**
     * Sends TYPE_WINDOWS_CHANGED first and then TYPE_WINDOW_STATE_CHANGED carrying the package,
     * the pair both tests use to signal which app is in front.
     */
    private static void windowShows(AutoService service, String packageName) {
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOWS_CHANGED));
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
    }

    /**
     * An 8x8 bitmap filled with alpha 0x66 is saved as PNG, which keeps the alpha. The overlay
     * tests then check that this alpha reaches the view.
     */
    private static void saveSkin() throws Exception {
        Bitmap skin = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        skin.eraseColor(0x6633AA55);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "1_wallpaper_alpha.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            skin.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Save.instance.put("wallpaper_file_path", file.getAbsolutePath());
    }

    @Test
    public void overlayShowsOverWeChatAndHidesForOtherApps() throws Exception {
        saveSkin();
        Save.instance.put("weChatWallpaperSwitch", Boolean.TRUE);
        // LockWindow is created before AutoService connects, and the skin view must start
        // INVISIBLE.
        ServiceController<LockWindow> lock = Robolectric.buildService(LockWindow.class).create();
        LockWindow window = lock.get();
        AutoService service = Robolectric.buildService(AutoService.class).create().get();
        service.onServiceConnected();
        View skinView = window.overlayView.wallpaperView;
        assertEquals(View.INVISIBLE, skinView.getVisibility());

        windowShows(service, "com.tencent.mm");
        assertEquals(View.VISIBLE, skinView.getVisibility());
        StandIn.await(() -> window.overlayView.wallpaperView.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) window.overlayView.wallpaperView.getDrawable()).getBitmap();
        // The >>> 24 shift keeps the pixel's top byte, its alpha, so the shown bitmap must keep
        // the saved 0x66.
        assertEquals(0x66, shown.getPixel(0, 0) >>> 24);

        // A package whose switch is not on must hide the view again.
        windowShows(service, "com.android.settings");
        assertEquals(View.INVISIBLE, skinView.getVisibility());
        lock.destroy();
    }

    @Test
    public void permissionPageAsksForTheMissingOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false);
        // With serviceConnected set and overlays denied, the auto button must read "已开启". The
        // window button's dialog submit must then open the overlay permission settings.
        AutoService.serviceConnected = true;
        PermissionSettingActivity activity = Robolectric.setupActivity(PermissionSettingActivity.class);
        assertEquals("已开启", activity.binding.openAutoFuncBtn.getText().toString());
        activity.binding.windowBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.gxxy.bizhi.R.id.submit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.getAction());
    }

    @Test
    public void savedSkinShowsOverQQAfterARestart() throws Exception {
        saveSkin();
        Save.instance.put("qqWallpaperSwitch", Boolean.TRUE);
        AutoService service = Robolectric.buildService(AutoService.class).create().get();
        service.onServiceConnected();
        // Connecting the service with a switch saved starts LockWindow itself. The test builds
        // LockWindow from that same intent, so this covers the start after a restart.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LockWindow.class.getName(), started.getComponent().getClassName());
        ServiceController<LockWindow> lock = Robolectric.buildService(LockWindow.class, started).create();
        windowShows(service, "com.tencent.mobileqq");
        assertEquals(View.VISIBLE, lock.get().overlayView.wallpaperView.getVisibility());
        lock.destroy();
    }
}
