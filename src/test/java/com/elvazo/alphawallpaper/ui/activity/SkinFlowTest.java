/*
 * Follows a server image from the setting screen to the overlay. Without overlay permission,
 * submit leads to PermissionSettingActivity. With permission, progress 60 and the chooser's
 * wechatLayout start LockWindow, save a skin whose alpha is 102, and make the overlay show for the
 * chosen app. The other tests page the default skins from the server and list local images on the
 * QQWallpaperActivity tabs. Each test starts with StandIn.newUser(), and click() waits for a
 * showing dialog before clicking its first view with the given text.
 */
package com.elvazo.alphawallpaper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.elvazo.alphawallpaper.WallpapersTest;
import com.elvazo.alphawallpaper.http.Http;
import com.elvazo.alphawallpaper.manager.AutoService;
import com.elvazo.alphawallpaper.manager.LockWindow;
import com.elvazo.alphawallpaper.model.http.GetWallpaperList;
import com.elvazo.alphawallpaper.ui.fragment.LocalWallpaperFragment;
import com.elvazo.alphawallpaper.ui.fragment.QQDefaultWallpaperFragment;
import com.gxxy.bizhi.R;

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

import java.util.ArrayList;
import java.util.List;

import app.listeners.WallpaperPagerAdapter;
import ps.center.utils.Save;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinFlowTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    /**
     * Unlike useFree, this waits only for a showing dialog, so the text must already be there when
     * the dialog appears.
     */
    private static void click(String text) throws InterruptedException {
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> views = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    @Test
    public void serverImageAt60PercentGoesOverWeChat() throws Exception {
        StandIn.newUser();
        // The list comes from a real request through Http and is passed to the screen with index 0
        // as parcelable extras.
        List<GetWallpaperList> list = StandIn.call(r -> Http.get().getWallpaperList("1", 0, r));
        AutoService service = Robolectric.buildService(AutoService.class).create().get();
        service.onServiceConnected();

        // without the overlay permission the permission page opens
        ShadowSettings.setCanDrawOverlays(false);
        // wallpaperSwitch is saved as on before the screen opens.
        Save.instance.put("wallpaperSwitch", Boolean.TRUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingWallpaperActivity.class)
                .putParcelableArrayListExtra("listData", new ArrayList<>(list)).putExtra("index", 0);
        SettingWallpaperActivity activity = Robolectric.buildActivity(SettingWallpaperActivity.class, intent).setup().get();
        activity.binding.submit.performClick();
        click("立即使用");
        // Waits for the dialog that holds rootLayout. Its submit must then open
        // PermissionSettingActivity, because overlays are denied.
        StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rootLayout) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals(PermissionSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ShadowSettings.setCanDrawOverlays(true);
        // After progress 60, the saved skin's alpha is expected to be 102 further down.
        activity.binding.seekBar.setProgress(60);
        activity.binding.submit.performClick();
        click("立即使用");
        StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wechatLayout) != null);
        Dialog choose = ShadowDialog.getLatestDialog();
        // Selecting wechatLayout and then submit must start the LockWindow service.
        choose.findViewById(R.id.wechatLayout).performClick();
        choose.findViewById(R.id.submit).performClick();
        assertEquals(LockWindow.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

        ServiceController<LockWindow> lock = Robolectric.buildService(LockWindow.class).create();
        LockWindow window = lock.get();
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOWS_CHANGED));
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.tencent.mm");
        service.onAccessibilityEvent(event);
        assertEquals(View.VISIBLE, window.overlayView.wallpaperView.getVisibility());
        // Reads back the file whose path the flow saved, so this checks the bitmap on disk rather
        // than the view.
        Bitmap skin = BitmapFactory.decodeFile(Save.instance.getString("wallpaper_file_path", ""));
        assertNotNull(skin);
        assertEquals(102, skin.getPixel(0, 0) >>> 24);
        lock.destroy();
    }

    @Test
    public void defaultSkinsPageThroughTheServersList() throws Exception {
        StandIn.newUser();
        QQWallpaperActivity hub = Robolectric.setupActivity(QQWallpaperActivity.class);
        QQDefaultWallpaperFragment skins = (QQDefaultWallpaperFragment) ((WallpaperPagerAdapter) hub.binding.viewPager.getAdapter()).first;
        // As with the home list, the first page must hold 12 skins and load more must bring the
        // total to 16.
        StandIn.await(() -> skins.adapter.getData().size() == 12);
        skins.binding.refresh.autoLoadMore();
        StandIn.await(() -> skins.adapter.getData().size() == 16);
    }

    @Test
    public void localTabListsImagesOnceReadingThemIsGranted() throws Exception {
        StandIn.newUser();
        Robolectric.setupContentProvider(WallpapersTest.Images.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        // as on a phone: no all-files access (Robolectric allows it by default)
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        QQWallpaperActivity hub = Robolectric.setupActivity(QQWallpaperActivity.class);
        // tab2 switches to the local tab, which is the adapter's second fragment. The single
        // listed image is the jpeg row from WallpapersTest.Images.
        hub.binding.tab2.performClick();
        LocalWallpaperFragment local = (LocalWallpaperFragment) ((WallpaperPagerAdapter) hub.binding.viewPager.getAdapter()).second;
        StandIn.await(() -> local.adapter.getData().size() == 1);
    }
}
