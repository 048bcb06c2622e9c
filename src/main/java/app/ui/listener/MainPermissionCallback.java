/*
 * Handles the answers to a permission request for MainFragment, plus an activity result that
 * carries a permission map. Both permission answers hide the fragment's permissionTip. showPage
 * opens CreateWallpaperActivity when passed true, and showPermissionHint shows a toast instead.
 * onActivityResult logs the map's two wallpaper permission entries and sets a bundled image as the
 * device wallpaper.
 */
package app.ui.listener;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.ui.activity.CreateWallpaperActivity;
import com.elvazo.alphawallpaper.ui.fragment.MainFragment;

import java.util.Map;

import permission.PermissionListener;
import permission.PermissionResultListener;
import ps.center.utils.LogUtils;
import ps.center.utils.ToastUtils;

public final class MainPermissionCallback implements PermissionListener, PermissionResultListener, ActivityResultCallback {

    public final MainFragment mainFragment;

    public MainPermissionCallback(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void showPage(boolean ignored) {
        // The tip is hidden first whatever the flag, so it does not stay on screen once the
        // request is answered.
        mainFragment.binding.permissionTip.setVisibility(View.GONE);
        if (ignored) {
            mainFragment.startActivity(new Intent(mainFragment.getContext(), CreateWallpaperActivity.class));
        }
    }

    @Override
    public void showPermissionHint() {
        mainFragment.binding.permissionTip.setVisibility(View.GONE);
        // The toast text is fixed, and the activity is not opened on this path.
        ToastUtils.show("请开启权限后再试");
    }

    @Override
    public void onActivityResult(Object result) {
        // The result must be a Map keyed by permission name; a permission missing from it comes
        // back as null in the log.
        Map map = (Map) result;
        LogUtils.e("权限申请结果：%s, %s", map.get(Manifest.permission.SET_WALLPAPER), map.get(Manifest.permission.SET_WALLPAPER_HINTS));
        Fragment fragment = mainFragment;
        // getContext must be non-null here, so the fragment has to be attached; the application
        // context is handed to WallpaperManager.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(fragment.getContext().getApplicationContext());
        try {
            // setBitmap can throw IOException, or SecurityException without SET_WALLPAPER. The
            // catch only prints the trace, so on failure the wallpaper stays unchanged and nothing
            // is shown to the user.
            wallpaperManager.setBitmap(BitmapFactory.decodeResource(fragment.getResources(), R.mipmap.test_wallpaper_img));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
