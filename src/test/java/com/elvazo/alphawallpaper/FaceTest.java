/*
 * Covers the emoticon tab, the avatar pages and a category list, each ending with an image saved
 * to the device's Pictures folder. Static helpers, also used by other test classes, do the shared
 * steps. They open the emoticon tab, click a list row after forcing a layout, grant storage, and
 * check the media store for the saved image. Each save passes the free gate first, then the
 * permission dialog unless storage was already granted. The last test spends the free uses and
 * expects a pay page instead.
 */
package com.elvazo.alphawallpaper;

import static com.elvazo.alphawallpaper.WallpapersTest.home;
import static com.elvazo.alphawallpaper.WallpapersTest.next;
import static com.elvazo.alphawallpaper.WallpapersTest.useFree;
import static com.elvazo.alphawallpaper.WelcomeActivityTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.alphawallpaper.model.http.CommonBean;
import com.elvazo.alphawallpaper.ui.activity.AvatarDetailsActivity;
import com.elvazo.alphawallpaper.ui.activity.FaceAllActivity;
import com.elvazo.alphawallpaper.ui.activity.FaceDetailsActivity;
import com.elvazo.alphawallpaper.ui.activity.HomeGoodActivity;
import com.elvazo.alphawallpaper.ui.activity.JustListActivity;
import com.elvazo.alphawallpaper.ui.fragment.FaceFragment;
import com.elvazo.alphawallpaper.ui.fragment.HomeGoodFragment2;
import com.elvazo.alphawallpaper.ui.fragment.MainFragment;

import org.junit.After;
import standin.StandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.wallpaper.PermissionDialog2;

/** Emoticon tab and avatars: paged lists, details, save to the gallery behind the free gate and the storage permission. */
@RunWith(RobolectricTestRunner.class)
public class FaceTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    /**
     * Opens home, switches to tab 2 and returns the FaceFragment found by type. The pager
     * assertion makes a wrong tab fail here rather than later.
     */
    static FaceFragment faceTab() throws Exception {
        MainActivity main = (MainActivity) home().getActivity();
        click(main.binding.tabList, 2);
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FaceFragment) return (FaceFragment) f;
        throw new AssertionError("no emoticon tab");
    }

    static void click(RecyclerView list, int position) {
        // A RecyclerView has no size until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. The 6400
        // pixel height leaves room for rows as deep as position 13.
        list.measure(0, 0);
        list.layout(0, 0, 320, 6400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void savedToPictures() throws InterruptedException {
        // Waits for the saved toast, then queries the media store. The first image row's relative
        // path must begin with the Pictures directory.
        runUntil(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.RELATIVE_PATH}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0).startsWith(Environment.DIRECTORY_PICTURES));
        }
    }

    static void grantStorage() {
        // Grants both READ_MEDIA_IMAGES and WRITE_EXTERNAL_STORAGE, so a check for either one
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void emoticonTabPagesThenDetailSavesAfterPermission() throws Exception {
        FaceFragment face = faceTab();
        // The first load fills 8 emoticons and 12 random items. One more page brings the random
        // list to 14 and page to 2.
        runUntil(() -> face.emoticonAdapter.getData().size() == 8 && face.randomAdapter.getData().size() == 12);
        face.binding.refreshLayout.autoLoadMore();
        runUntil(() -> face.randomAdapter.getData().size() == 14);
        assertEquals(2, face.page);
        click(face.binding.recyclerView2, 13);
        // Clicking row 13 opens the detail pager on the same index.
        FaceDetailsActivity detail = next(face.getActivity(), FaceDetailsActivity.class);
        assertEquals(13, detail.binding.viewPager.getCurrentItem());
        detail.binding.llBtn1.performClick();
        useFree();
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof PermissionDialog2);
        ((PermissionDialog2) ShadowDialog.getLatestDialog()).rightButton.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Storage is granted only after the dialog closes, so the permission result fed back next
        // is what lets the save go on.
        grantStorage();
        detail.onRequestPermissionsResult(shadowOf(detail).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        savedToPictures();
        runUntil(() -> !detail.loadingDialog.isShowing());
        // The detail's tag holds the url of the shown picture, which matches row 13 of the list.
        assertEquals(detail.tag, ((CommonBean) face.randomAdapter.getData().get(13)).url);
    }

    @Test
    public void avatarsPageThenRoundDetailSaves() throws Exception {
        MainFragment home = home();
        // The header button opens the full avatar list, where 12 items grow to 13 after one load
        // more.
        home.binding.headerBtn.performClick();
        FaceAllActivity all = next(home.getActivity(), FaceAllActivity.class);
        runUntil(() -> all.adapter.getData().size() == 12);
        all.binding.smartfresh.autoLoadMore();
        runUntil(() -> all.adapter.getData().size() == 13);
        home.binding.newBtn.performClick();
        HomeGoodActivity picks = next(home.getActivity(), HomeGoodActivity.class);
        // Selecting tab 1 of the picks page brings up the avatar fragment, which is the second
        // fragment of the activity.
        picks.binding.smarttablayout.getTabAt(1).performClick();
        HomeGoodFragment2 avatars = (HomeGoodFragment2) picks.getSupportFragmentManager().getFragments().get(1);
        runUntil(() -> avatars.adapter.getData().size() == 13);
        click(avatars.binding.recyclerView, 3);
        AvatarDetailsActivity detail = next(picks, AvatarDetailsActivity.class);
        // The right title icon turns on round mode, seen in both the checked flag and the image
        // adapter.
        detail.binding.titleBar.rightImage.performClick();
        assertTrue(detail.checked && detail.imageAdapter.circleMode);
        // Storage is granted before the click, so no permission dialog is handled and the save
        // follows the free gate directly.
        grantStorage();
        detail.binding.button.performClick();
        useFree();
        savedToPictures();
        runUntil(() -> !detail.loadingDialog.isShowing());
    }

    @Test
    public void categorySaveWithoutFreeUsesOpensPayPage() throws Exception {
        FaceFragment face = faceTab();
        face.binding.ltbbImage.performClick();
        JustListActivity list = next(face.getActivity(), JustListActivity.class);
        assertEquals("聊天趣玩", list.binding.llTitle.title.getText().toString());
        runUntil(() -> list.adapter.getData().size() == 14);
        click(list.binding.rv, 0);
        FaceDetailsActivity detail = next(list, FaceDetailsActivity.class);
        grantStorage();
        // Three saves pass the free gate, each waited for until the toast shows and the loading
        // dialog closes. The toast is reset first so an earlier toast cannot end the wait.
        for (int i = 0; i < 3; i++) {
            ShadowToast.reset();
            detail.binding.llBtn2.performClick();
            useFree();
            runUntil(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()) && !detail.loadingDialog.isShowing());
        }
        // The fourth click comes after the three uses, the count PayFlowTest restores free.num to.
        // Without useFree, it must start an activity from the pay package.
        detail.binding.llBtn2.performClick();
        runUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().startsWith("ps.center.application.pay."));
    }
}
