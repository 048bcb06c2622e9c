/*
 * Drives the wallpaper features end to end. Each test reaches the home MainFragment through the
 * welcome flow with the privacy dialog agreed, then clicks from a list into a preview or detail
 * screen and on to the system wallpaper, the pay page or the create screen. Every screen change is
 * checked by taking the intent the previous activity started and building the target activity from
 * that intent. Background work is waited on with runUntil, which advances the main looper until
 * its condition holds. The free-use confirm dialog stands in front of every set action, and its
 * free uses are counted across clicks within one test.
 */
package com.elvazo.alphawallpaper;

import static com.elvazo.alphawallpaper.WelcomeActivityTest.runUntil;
import static com.elvazo.alphawallpaper.WelcomeActivityTest.welcome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvazo.alphawallpaper.ui.activity.BizhiDetailsActivity;
import com.elvazo.alphawallpaper.ui.activity.CreateWallpaperActivity;
import com.elvazo.alphawallpaper.ui.activity.HomeGoodActivity;
import com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity;
import com.elvazo.alphawallpaper.ui.fragment.HomeGoodFragment1;
import com.elvazo.alphawallpaper.ui.fragment.MainFragment;
import com.elvazo.alphawallpaper.ui.fragment.WallpaperListFragment;

import org.junit.After;
import standin.StandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.listeners.WallpaperPagerAdapter;
import app.wallpaper.SetWallpaperDialog;

/** Home lists, preview and set as wallpaper behind the free gate, daily picks and detail, create from a device image. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    /**
     * Builds MainActivity from the intent that the agreed welcome flow started, then searches its
     * fragments for the home tab. Throws AssertionError if none of them is a MainFragment.
     */
    static MainFragment home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, welcome("submit")).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MainFragment) return (MainFragment) f;
        throw new AssertionError("no home tab");
    }

    /**
     * getNextStartedActivity consumes the intent, so each call moves one step along the started
     * activities. The screen is built from that same intent, so any extras the caller set, such as
     * the clicked index, reach it.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The free gate's confirm dialog: "立即使用" runs the feature. */
    static void useFree() throws InterruptedException {
        // The list lives outside the lambda, so matches collect across polls. The loop ends as
        // soon as the latest showing dialog holds any view with the text, and only the first match
        // is clicked.
        ArrayList<View> use = new ArrayList<>();
        runUntil(() -> {
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(use, "立即使用", View.FIND_VIEWS_WITH_TEXT);
            return !use.isEmpty();
        });
        use.get(0).performClick();
    }

    @Test
    public void listPagesThenPreviewSetsHomeWallpaper() throws Exception {
        MainFragment home = home();
        WallpaperListFragment list = (WallpaperListFragment) ((WallpaperPagerAdapter) home.binding.viewPager.getAdapter()).first;
        // The first page must bring exactly 12 items. autoLoadMore then fetches the next page,
        // which adds 4 for a total of 16, and page must then read 2.
        runUntil(() -> list.adapter != null && list.adapter.getData().size() == 12);
        list.binding.refreshLayout.autoLoadMore();
        runUntil(() -> list.adapter.getData().size() == 16);
        assertEquals(2, list.page);
        // Clicking position 1 must open the preview at currentIndex 1, so the clicked position is
        // carried in the intent.
        list.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        PreviewWallpaperActivity preview = next(home.getActivity(), PreviewWallpaperActivity.class);
        assertEquals(1, preview.currentIndex);
        preview.binding.guideBtn.performClick();
        preview.binding.setting.performClick();
        // The free gate's dialog comes before the set dialog. Only after useFree confirms it does
        // a SetWallpaperDialog appear.
        useFree();
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof SetWallpaperDialog);
        ((SetWallpaperDialog) ShadowDialog.getLatestDialog()).binding.phoneBtn.performClick();
        runUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // phoneBtn must end with the "设置成功" toast and a bitmap stored for FLAG_SYSTEM. The lock
        // test below checks FLAG_LOCK the same way after lockBtn.
        assertNotNull(shadowOf(WallpaperManager.getInstance(preview)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void dailyPicksDetailSetsLockWallpaper() throws Exception {
        MainFragment home = home();
        home.binding.newBtn.performClick();
        HomeGoodActivity picks = next(home.getActivity(), HomeGoodActivity.class);
        // Assumes the first fragment added to the picks screen is its HomeGoodFragment1.
        HomeGoodFragment1 first = (HomeGoodFragment1) picks.getSupportFragmentManager().getFragments().get(0);
        runUntil(() -> first.adapter.getData().size() == 6);
        // The list is measured and laid out by hand at 320x640 so that RecyclerView creates view
        // holders. Without a layout pass, findViewHolderForAdapterPosition(2) would return null.
        first.binding.recyclerView.measure(0, 0);
        first.binding.recyclerView.layout(0, 0, 320, 640);
        first.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        BizhiDetailsActivity detail = next(first.getActivity(), BizhiDetailsActivity.class);
        // The detail pager must open on item 2, the position that was clicked.
        assertEquals(2, detail.binding.viewpager.getCurrentItem());
        detail.binding.tvBtn.performClick();
        useFree();
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof SetWallpaperDialog);
        ((SetWallpaperDialog) ShadowDialog.getLatestDialog()).binding.lockBtn.performClick();
        runUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void setWallpaperWithoutFreeUsesOpensPayPage() throws Exception {
        MainFragment home = home();
        WallpaperListFragment list = (WallpaperListFragment) ((WallpaperPagerAdapter) home.binding.viewPager.getAdapter()).first;
        runUntil(() -> list.adapter != null && !list.adapter.getData().isEmpty());
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        PreviewWallpaperActivity preview = next(home.getActivity(), PreviewWallpaperActivity.class);
        // Each round clicks setting, takes a free use and dismisses the set dialog without
        // choosing a target. After three rounds the fourth click shows no free dialog and instead
        // starts an activity whose class lies in ps.center.application.pay.
        for (int i = 0; i < 3; i++) {
            preview.binding.setting.performClick();
            useFree();
            runUntil(() -> ShadowDialog.getLatestDialog() instanceof SetWallpaperDialog);
            ShadowDialog.getLatestDialog().dismiss();
        }
        preview.binding.setting.performClick();
        // peekNextStartedActivity looks without consuming, so the getNextStartedActivity in the
        // assert still returns the same intent.
        runUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        assertTrue(shadowOf(preview).getNextStartedActivity().getComponent().getClassName().startsWith("ps.center.application.pay."));
    }

    @Test
    public void createListsDeviceImagesWithoutTiff() throws Exception {
        // Images is registered under MediaStore's authority and READ_MEDIA_IMAGES is granted
        // before the create screen opens, so the screen's image query is answered by Images.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainFragment home = home();
        home.binding.zhizuo.performClick();
        CreateWallpaperActivity create = next(home.getActivity(), CreateWallpaperActivity.class);
        // Images returns a jpeg row and a tiff row. Only the jpeg may be listed, so the size must
        // be 1, field c must hold the a.jpg path and emptyText must be hidden.
        runUntil(() -> create.adapter.getData().size() == 1);
        assertEquals("/sdcard/DCIM/a.jpg", create.adapter.getData().get(0).c);
        assertEquals(View.GONE, create.binding.emptyText.getVisibility());
    }

    /** The device's images as MediaStore lists them. */
    public static final class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores selection, args and order and always returns the same two rows. Each row fills
         * the requested columns in order with the path and then the MIME type. MatrixCursor.addRow
         * throws unless the value count equals the column count, so a query must ask for exactly
         * two columns.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"/sdcard/DCIM/a.jpg", "image/jpeg"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/b.tiff", "image/tiff"});
            return cursor;
        }
        /**
         * The remaining provider methods do nothing: getType and insert return null, and delete
         * and update report zero rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
