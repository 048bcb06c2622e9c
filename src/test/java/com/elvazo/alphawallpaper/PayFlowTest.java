/*
 * Robolectric tests of the pay pages that a wallpaper preview opens when the server's free count
 * is 0. payPage walks the home list to a preview and builds whatever pay activity the preview
 * started; submit confirms SurePayDialog; AdFlowTest reuses both. Each test sets server values
 * (free num, fields of pay_page group 1, pay_page func switches) and restores them in finally.
 * Orders stay unpaid until server.center.markPaid, and afterwards a pause/resume or a type-5
 * change event makes the page re-read them.
 */
package com.elvazo.alphawallpaper;

import static com.elvazo.alphawallpaper.WelcomeActivityTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity;
import com.elvazo.alphawallpaper.ui.fragment.MainFragment;
import com.elvazo.alphawallpaper.ui.fragment.WallpaperListFragment;
import com.google.gson.JsonObject;
import com.gxxy.bizhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.WallpaperPagerAdapter;
import app.wallpaper.SetWallpaperDialog;
import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.pay.ExitPay3Dialog;
import ps.center.application.pay.ExitPayDialog;
import ps.center.application.pay.H5PayActivity;
import ps.center.application.pay.PayActivity;
import ps.center.application.pay.PayScrollActivity;
import ps.center.application.pay.SurePayDialog;
import ps.center.business.bean.PayOrderData;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.views.DataChanger.DataChangeManager;
import standin.StandIn;
import standin.StandInServer;
import zenrobex.ClockSuccessDialog;
import zenrobex.ZenroBexPayDialog;

/** Pay pages as the free gate opens them for a user without free uses: prices, unpaid orders, exit dialog, VIP after a paid order. */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    /** With no free uses, the preview's set button opens the pay page the config names. */
    static <T extends Activity> ActivityController<T> payPage(Class<T> type, PreviewWallpaperActivity[] preview) throws Exception {
        // The first page of the home pager's adapter is the wallpaper list.
        MainFragment home = WallpapersTest.home();
        WallpaperListFragment list = (WallpaperListFragment) ((WallpaperPagerAdapter) home.binding.viewPager.getAdapter()).first;
        // Waits for the list data before clicking item 0.
        runUntil(() -> list.adapter != null && !list.adapter.getData().isEmpty());
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Written into preview[0] so the caller can reach the preview after payment.
        preview[0] = WallpapersTest.next(home.getActivity(), PreviewWallpaperActivity.class);
        preview[0].binding.setting.performClick();
        // Uses peek rather than get so the started intent is still there for
        // getNextStartedActivity below.
        runUntil(() -> shadowOf(preview[0]).peekNextStartedActivity() != null);
        ShadowChoreographer.setPaused(true); // frames only as the clock moves: the pay page's barrage scrolls for 1000 s
        // setup takes the pay activity through create, start and resume with the preview's intent.
        return Robolectric.buildActivity(type, shadowOf(preview[0]).getNextStartedActivity()).setup();
    }

    static void submit() throws InterruptedException {
        // Waits until the confirm dialog is the latest dialog and showing before tapping submit.
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof SurePayDialog && ShadowDialog.getLatestDialog().isShowing());
        ((SurePayDialog) ShadowDialog.getLatestDialog()).binding.submit.performClick();
    }

    @Test
    public void ordersStayUnpaidUntilMarkedPaidThenGateRunsFeature() throws Exception {
        StandInServer server = StandIn.server();
        JsonObject free = server.data.getAsJsonObject("free");
        JsonObject group = server.data.getAsJsonObject("pay_page").getAsJsonArray("groups").get(1).getAsJsonObject();
        free.addProperty("num", 0);
        // Set to "4" for this test and restored to "1" in finally.
        group.addProperty("is_double_pay", "4");
        try {
            PreviewWallpaperActivity[] preview = {null};
            ActivityController<PayActivity> page = payPage(PayActivity.class, preview);
            PayActivity pay = page.get();
            // Three price cards, with the selected one priced "68".
            assertEquals(3, pay.binding.list.getAdapter().getItemCount());
            assertEquals("68", pay.selectedPriceInfo.price);

            pay.binding.payCheckBox.performClick();
            pay.binding.payBtn.performClick();
            submit();
            // The first attempt uses the default method; the order is unpaid, so the toast says
            // payment did not complete.
            runUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
            // Switching to the wx option and paying again fails because that app is not installed,
            // which the toast shows.
            pay.binding.wxPayCheckLayout.performClick();
            pay.binding.payBtn.performClick();
            submit();
            runUntil(() -> "您还没有安装微信，请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
            // Read after both attempts, so this is the second order's id.
            String orderId = PayOrderData.orderId;
            assertFalse(CenterConstant.getUser().isVip);

            runUntil(() -> pay.binding.returnBtn.getVisibility() == View.VISIBLE);
            // Return opens the exit dialog and leaves the page open.
            pay.binding.returnBtn.performClick();
            runUntil(() -> ShadowDialog.getLatestDialog() instanceof ExitPayDialog);
            assertFalse(pay.isFinishing());

            // Only after this mark and the pause/resume does the user become VIP.
            server.center.markPaid(orderId);
            page.pause().resume();
            runUntil(() -> CenterConstant.getUser().isVip && pay.isFinishing()); // bind check, then scene 14 closes the page
            // Back on the preview, the gate now lets the VIP through to the set-wallpaper dialog.
            preview[0].binding.setting.performClick();
            runUntil(() -> ShadowDialog.getLatestDialog() instanceof SetWallpaperDialog);
        } finally {
            free.addProperty("num", 3);
            group.addProperty("is_double_pay", "1");
        }
    }

    @Test
    public void payPageShowsConfiguredPicturesPriceCardsAndAgreementBox() throws Exception {
        JsonObject free = StandIn.server().data.getAsJsonObject("free");
        free.addProperty("num", 0);
        try {
            PayActivity pay = payPage(PayActivity.class, new PreviewWallpaperActivity[1]).get();
            // Waits for all three configured pictures to load.
            runUntil(() -> pay.binding.bannerImage.getDrawable() != null && pay.binding.noticeImage.getDrawable() != null && pay.binding.banner.getDrawable() != null);

            // Position 2 being bound means all three cards are laid out.
            runUntil(() -> pay.binding.list.findViewHolderForAdapterPosition(2) != null);
            View month = pay.binding.list.findViewHolderForAdapterPosition(0).itemView, year = pay.binding.list.findViewHolderForAdapterPosition(1).itemView;
            // Card 0 is unselected and card 1 selected; both the background and the price colour
            // follow selection.
            assertEquals(R.mipmap.pay_3_no_select_item, shadowOf(month.getBackground()).getCreatedFromResId());
            assertEquals(R.mipmap.pay_3_select_item, shadowOf(year.getBackground()).getCreatedFromResId());
            assertEquals(Color.parseColor("#333333"), ((TextView) month.findViewById(R.id.price)).getCurrentTextColor());
            assertEquals(Color.parseColor("#EE6424"), ((TextView) year.findViewById(R.id.price)).getCurrentTextColor());

            // One click switches the checkbox drawable from off to selected.
            assertEquals(R.mipmap.business_checkbox_off, shadowOf(pay.binding.payCheckBox.getDrawable()).getCreatedFromResId());
            pay.binding.payCheckBox.performClick();
            assertEquals(R.mipmap.check_box_selected, shadowOf(pay.binding.payCheckBox.getDrawable()).getCreatedFromResId());
        } finally {
            free.addProperty("num", 3);
        }
    }

    @Test
    public void scrollPageByConfigPaysOnH5AndLeavesThroughThirdExitDialog() throws Exception {
        StandInServer server = StandIn.server();
        JsonObject free = server.data.getAsJsonObject("free");
        JsonObject func = server.data.getAsJsonObject("app_config").getAsJsonObject("standard_conf").getAsJsonObject("pay_page").getAsJsonObject("func");
        JsonObject group = server.data.getAsJsonObject("pay_page").getAsJsonArray("groups").get(1).getAsJsonObject();
        free.addProperty("num", 0);
        // pay_page_switch "2" opens PayScrollActivity instead of PayActivity, and popup_switch "3"
        // and pay_type "0" lead to the third exit dialog and the H5 page checked below.
        func.addProperty("pay_page_switch", "2");
        func.addProperty("popup_switch", "3");
        group.addProperty("pay_type", "0");
        try {
            PreviewWallpaperActivity[] preview = {null};
            PayScrollActivity scroll = payPage(PayScrollActivity.class, preview).get();
            assertEquals(3, scroll.binding.thirdList.getAdapter().getItemCount());
            assertEquals("68", scroll.selectedPrice.price);

            // fourthImage is tapped before payButton and the confirm dialog.
            scroll.binding.fourthImage.performClick();
            scroll.binding.payButton.performClick();
            submit();
            runUntil(() -> shadowOf(scroll).peekNextStartedActivity() != null);
            H5PayActivity h5 = WallpapersTest.next(scroll, H5PayActivity.class);
            String url = shadowOf(h5.binding.h5WebView).getLastLoadedUrl();
            // The loaded URL must carry the order id that H5PayActivity holds.
            assertTrue(url, url.contains("/pay/h5?order=" + h5.orderId));
            // Calls onPageFinished directly; with the order unpaid, the page shows its toast and
            // finishes.
            shadowOf(h5.binding.h5WebView).getWebViewClient().onPageFinished(h5.binding.h5WebView, url);
            runUntil(() -> "订单未支付成功".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(h5.isFinishing());

            runUntil(() -> scroll.binding.fifthImage.getVisibility() == View.VISIBLE);
            scroll.binding.fifthImage.performClick();
            runUntil(() -> ShadowDialog.getLatestDialog() instanceof ExitPay3Dialog);
            assertFalse(scroll.isFinishing());

            // paid after all, with the year card (index 1) chosen: the renewing month card leaves the shown cards
            scroll.mainGroup.price_info.get(0).renew_type = "1";
            boolean[] redrawn = {false};
            // Records the adapter's full notify so the test waits for the redraw, not a fixed
            // time.
            scroll.priceAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    redrawn[0] = true;
                }
            });
            server.center.markPaid(h5.orderId);
            // Type 5 is the event that makes the scroll page re-read the order here.
            DataChangeManager.get().change(5, "");
            runUntil(() -> redrawn[0]);
            // Three cards less the renewing month card leaves two.
            assertEquals(2, scroll.priceAdapter.getItemCount());
        } finally {
            free.addProperty("num", 3);
            func.addProperty("pay_page_switch", "1");
            func.addProperty("popup_switch", "1");
            group.addProperty("pay_type", "1");
        }
    }

    @Test
    public void clockInFromPayPageShowsStatusAndRecordsToday() throws Exception {
        StandInServer server = StandIn.server();
        JsonObject free = server.data.getAsJsonObject("free");
        free.addProperty("num", 0);
        try {
            PayActivity pay = payPage(PayActivity.class, new PreviewWallpaperActivity[1]).get();
            // The clock-in button shows only once the page has loaded its state.
            runUntil(() -> pay.binding.clockBtn.getVisibility() == View.VISIBLE);
            pay.binding.clockBtn.performClick();
            ClockReceiveVipActivity clock = WallpapersTest.next(pay, ClockReceiveVipActivity.class);
            runUntil(() -> clock.clockStatus != null);
            // "7天" is the configured length, with 0 days signed so far.
            assertEquals("7天", clock.binding.daysText.getText().toString());
            assertEquals("0", clock.binding.signDaysText.getText().toString());

            clock.binding.submitButton.performClick();
            runUntil(() -> ShadowDialog.getLatestDialog() instanceof ZenroBexPayDialog);
            ((ZenroBexPayDialog) ShadowDialog.getLatestDialog()).binding.lookAdBtn.performClick();
            // Watching the ad in ZenroBexPayDialog completes the clock-in: the signed count
            // becomes 1 and the submit button's tag is set to "1".
            runUntil(() -> ShadowDialog.getLatestDialog() instanceof ClockSuccessDialog);
            assertEquals("1", clock.binding.signDaysText.getText().toString());
            assertEquals("1", clock.binding.submitButton.getTag());
        } finally {
            free.addProperty("num", 3);
        }
    }
}
