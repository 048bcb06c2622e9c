/*
 * Runs a started service that places a WallpaperLockView in a system overlay window covering the
 * whole screen including the status bar, and listens on DataChangeManager for commands. The window
 * is added and the wallpaper loaded in onCreate, and both are torn down in onDestroy; the static
 * running flag mirrors that lifetime so AutoService can avoid starting a second instance. Messages
 * 291, 292 and 293 reload the wallpaper, show it and hide it.
 */
package com.elvazo.alphawallpaper.manager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.core.WallpaperLockView;

import ps.center.utils.Super;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;

public class LockWindow extends Service implements DataChangeCallBack {
    public static boolean running;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public WallpaperLockView overlayView;

    @Override
    public final void onCreate() {
        super.onCreate();
        running = true;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // TYPE_APPLICATION_OVERLAY is required from Android O onward; older releases use
            // TYPE_PHONE.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // RGBA_8888 gives the window an alpha channel so transparent parts of the wallpaper view
        // show what is underneath.
        layoutParams.format = PixelFormat.RGBA_8888;

        // Screen height plus the status bar height
        int height = Super.getHeight();
        Resources resources = Super.getContext().getResources();
        layoutParams.height = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
                + height;
        // NOT_FOCUSABLE and NOT_TOUCHABLE let input pass through to the app below;
        // LAYOUT_IN_SCREEN and LAYOUT_NO_LIMITS let the window extend over the status bar area.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        overlayView = new WallpaperLockView(this);
        windowManager.addView((RelativeLayout) overlayView.root, layoutParams);
        overlayView.loadWallpaper();
        // Registering only after addView means a 291 message cannot reach updateViewLayout before
        // the view is attached to the window manager.
        DataChangeManager.get().registerChangCallBack(this);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        running = false;
        windowManager.removeView((RelativeLayout) overlayView.root);
        DataChangeManager.get().unregisterChangCallBack(this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; binding to it is not supported.
        return null;
    }

    @Override
    public final void change(int type, Object obj) {
        switch (type) {
            case 291:
                if (overlayView != null) {
                    overlayView.loadWallpaper();
                    // Reapplies the same layoutParams after reloading so the window re-lays out
                    // with the new content.
                    windowManager.updateViewLayout((RelativeLayout) overlayView.root, layoutParams);
                }
                break;
            case 292:
                if (overlayView != null) {
                    overlayView.wallpaperView.setVisibility(View.VISIBLE);
                }
                break;
            case 293:
                if (overlayView != null) {
                    overlayView.wallpaperView.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }
}
