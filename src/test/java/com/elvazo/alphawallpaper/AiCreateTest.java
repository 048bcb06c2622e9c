/*
 * Drives the AI creation screen through Robolectric and the AI tab's detail screen. The first test
 * checks the prompt rules, picks a style and a size, and creates through the free gate. It then
 * lets the loading screen hand over to the result, saves after the storage permission, and finds
 * the prompt again in history. The second test pages the AI list, refuses the permission once,
 * then grants it and saves. Shared steps come from WallpapersTest, WelcomeActivityTest and
 * FaceTest.
 */
package com.elvazo.alphawallpaper;

import static com.elvazo.alphawallpaper.WallpapersTest.next;
import static com.elvazo.alphawallpaper.WallpapersTest.useFree;
import static com.elvazo.alphawallpaper.WelcomeActivityTest.runUntil;
import static com.elvazo.alphawallpaper.WelcomeActivityTest.welcome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.elvazo.alphawallpaper.model.http.CommonBean;
import com.elvazo.alphawallpaper.ui.activity.AiDetailsActivity;
import com.elvazo.alphawallpaper.ui.fragment.AiFragment;

import com.elvazo.alphawallpaper.ui.activity.AiCreatActivity;
import com.elvazo.alphawallpaper.ui.activity.LoadingStatusActivity;
import com.elvazo.alphawallpaper.ui.activity.ResultActivity;

import org.junit.After;

import app.wallpaper.PermissionDialog2;
import standin.StandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** AI creation: prompt rules, style and size, create behind the free gate, wait, result, save, history. */
@RunWith(RobolectricTestRunner.class)
public class AiCreateTest {

    /**
     * JUnit runs this after every test, even a failed one, so StandIn.settle is always reached
     * before the next test.
     */
    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    @Test
    public void createWaitSaveAndRemember() throws Exception {
        // The main screen is set up first with the intent from welcome("submit"). Only its effects
        // matter, since the controller is dropped.
        Robolectric.buildActivity(MainActivity.class, welcome("submit")).setup();
        AiCreatActivity creat = Robolectric.buildActivity(AiCreatActivity.class).setup().get();
        // Styles arrive after setup, so the test waits for all four before reading the default
        // prompt "1".
        runUntil(() -> creat.styleAdapter.getData().size() == 4);
        assertEquals("1", creat.prompt);
        // An empty input is refused with a toast. Then 301 characters, one over the 300 limit, is
        // refused with another.
        creat.binding.tvBtn.performClick();
        assertEquals("请输入你的灵感，以当前风格进行创作", ShadowToast.getTextOfLatestToast());
        creat.binding.inputEdit.setText("猫".repeat(301));
        creat.binding.tvBtn.performClick();
        assertEquals("超出最多300字的限制", ShadowToast.getTextOfLatestToast());

        // Style position 2 gives prompt "3", and iv2 sets maxCount to 4. Both must hold before the
        // valid prompt is typed.
        creat.binding.rv1.findViewHolderForAdapterPosition(2).itemView.performClick();
        creat.binding.iv2.performClick();
        assertEquals("3", creat.prompt);
        assertEquals(4, creat.maxCount);
        creat.binding.inputEdit.setText("一只戴帽子的猫");
        creat.binding.tvBtn.performClick();
        // The create click passes the free gate through useFree before the loading screen is
        // started.
        useFree();
        runUntil(() -> shadowOf(creat).peekNextStartedActivity() != null);
        LoadingStatusActivity loading = next(creat, LoadingStatusActivity.class);
        // The loading screen moves on clock time. The main looper is pushed one second, then three
        // seconds per poll, until it starts ResultActivity.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        runUntil(() -> { ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); return shadowOf(loading).peekNextStartedActivity() != null; });
        ResultActivity result = next(loading, ResultActivity.class);
        assertEquals("一只戴帽子的猫", result.binding.tvContent.getText().toString());

        // Saving goes through the free gate again and then the permission dialog. The loading
        // dialog must close once the save ends.
        result.binding.llBtn2.performClick();
        useFree();
        grantedThenSaved(result);
        runUntil(() -> !result.loadingDialog.isShowing());

        // A fresh creation screen reads its history, and the prompt just used is at index 0.
        AiCreatActivity again = Robolectric.buildActivity(AiCreatActivity.class).setup().get();
        assertEquals("一只戴帽子的猫", again.hisAdapter.getData().get(0));
    }

    /** The permission dialog closes on either answer; once Android grants what 同意 asked, the save goes on. */
    static void grantedThenSaved(Activity page) throws InterruptedException {
        // The dialog opens only after the free gate, so it is waited for. The right button must
        // close it at once.
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof PermissionDialog2);
        PermissionDialog2 dialog = (PermissionDialog2) ShadowDialog.getLatestDialog();
        dialog.rightButton.performClick();
        assertFalse(dialog.isShowing());
        // The system request is not shown, so storage is granted here. The result is fed back
        // under the request code the page used, with 0 meaning granted.
        FaceTest.grantStorage();
        page.onRequestPermissionsResult(shadowOf(page).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        FaceTest.savedToPictures();
    }

    @Test
    public void aiTabPagesThenDetailSavesAfterPermission() throws Exception {
        // Tab 1 holds AiFragment, found by type among the main activity's fragments.
        MainActivity main = (MainActivity) WallpapersTest.home().getActivity();
        FaceTest.click(main.binding.tabList, 1);
        AiFragment ai = (AiFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AiFragment).findFirst().get();
        // The first page gives 12 items and one load more brings the total to 14, so row 13 is the
        // last of the second page.
        runUntil(() -> ai.adapter.getData().size() == 12);
        ai.binding.refreshLayout.autoLoadMore();
        runUntil(() -> ai.adapter.getData().size() == 14);
        FaceTest.click(ai.binding.recyclerView, 13);
        AiDetailsActivity detail = next(main, AiDetailsActivity.class);
        detail.binding.button.performClick();
        useFree();
        // The left button refuses, and the dialog must still close. A second click passes the gate
        // and shows the dialog again.
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof PermissionDialog2);
        ((PermissionDialog2) ShadowDialog.getLatestDialog()).leftButton.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        detail.binding.button.performClick();
        useFree();
        grantedThenSaved(detail);
        runUntil(() -> !detail.loadingDialog.isShowing());
        // The detail screen saved the picture it was opened on, since its pager field equals row
        // 13's url.
        assertEquals(((CommonBean) ai.adapter.getData().get(13)).url, detail.pager);
    }
}
