package com.elvazo.alphawallpaper;

import static com.elvazo.alphawallpaper.WallpapersTest.next;
import static com.elvazo.alphawallpaper.WallpapersTest.useFree;
import static com.elvazo.alphawallpaper.WelcomeActivityTest.runUntil;
import static com.elvazo.alphawallpaper.WelcomeActivityTest.welcome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.elvazo.alphawallpaper.ui.activity.AiCreatActivity;
import com.elvazo.alphawallpaper.ui.activity.LoadingStatusActivity;
import com.elvazo.alphawallpaper.ui.activity.ResultActivity;

import org.junit.After;
import standin.StandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** AI creation: prompt rules, style and size, create behind the free gate, wait, result, save, history. */
@RunWith(RobolectricTestRunner.class)
public class AiCreateTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    @Test
    public void createWaitSaveAndRemember() throws Exception {
        Robolectric.buildActivity(MainActivity.class, welcome("submit")).setup();
        AiCreatActivity creat = Robolectric.buildActivity(AiCreatActivity.class).setup().get();
        runUntil(() -> creat.styleAdapter.getData().size() == 4);
        assertEquals("1", creat.prompt);
        creat.binding.tvBtn.performClick();
        assertEquals("请输入你的灵感，以当前风格进行创作", ShadowToast.getTextOfLatestToast());
        creat.binding.inputEdit.setText("猫".repeat(301));
        creat.binding.tvBtn.performClick();
        assertEquals("超出最多300字的限制", ShadowToast.getTextOfLatestToast());

        creat.binding.rv1.findViewHolderForAdapterPosition(2).itemView.performClick();
        creat.binding.iv2.performClick();
        assertEquals("3", creat.prompt);
        assertEquals(4, creat.maxCount);
        creat.binding.inputEdit.setText("一只戴帽子的猫");
        creat.binding.tvBtn.performClick();
        useFree();
        runUntil(() -> shadowOf(creat).peekNextStartedActivity() != null);
        LoadingStatusActivity loading = next(creat, LoadingStatusActivity.class);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        runUntil(() -> { ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); return shadowOf(loading).peekNextStartedActivity() != null; });
        ResultActivity result = next(loading, ResultActivity.class);
        assertEquals("一只戴帽子的猫", result.binding.tvContent.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        result.binding.llBtn2.performClick();
        useFree();
        runUntil(() -> !result.loadingDialog.isShowing());

        AiCreatActivity again = Robolectric.buildActivity(AiCreatActivity.class).setup().get();
        assertEquals("一只戴帽子的猫", again.hisAdapter.getData().get(0));
    }
}
