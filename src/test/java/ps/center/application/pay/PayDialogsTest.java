/*
 * Checks two pay dialogs against server data. ExitPay2Dialog is built from the first price of the
 * group named by the third show rule, and it reports user actions by passing values to a callback,
 * collected here in calls. SurePayDialog reads its text from the app config, so the config is
 * fetched and awaited before the dialog is built. Both tests assert the exact sequence of callback
 * values, so the order of clicks matters.
 */
package ps.center.application.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ps.center.business.BusinessConstant;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.http.CenterHttp;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PayDialogsTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    @Test
    public void retainDialogShowsServerPriceAndNeedsAgreementBeforeSubmit() throws Exception {
        StandIn.newUser();
        PayPage page = StandIn.call(r -> CenterHttp.get().getPayPage(r));
        // the dialog's price group is the one named by the third show rule
        String groupId = page.show_rules.get(2).get(0);
        PayPage.GroupsBean group = null;
        for (PayPage.GroupsBean g : page.groups) if (String.valueOf(g.id).equals(groupId)) group = g;

        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Object> calls = new ArrayList<>();
        // calls::add receives each value the dialog emits. That lets the test check the order:
        // nothing before agreement, then true and submit, then close.
        ExitPay2Dialog dialog = new ExitPay2Dialog(activity, "后置付费", group.price_info.get(0), new ArrayList<>(page.show_rules.get(2)), false, calls::add);
        dialog.show();
        // 48 and 限时年卡 come from the price_info entry passed in, and delayedView starts hidden.
        assertEquals("48", dialog.binding.price.getText().toString());
        assertEquals("限时年卡", dialog.binding.typeName.getText().toString());
        assertEquals(View.GONE, dialog.binding.delayedView.getVisibility());

        // With the agreement unchecked, submit emits nothing and only shows a toast.
        dialog.binding.submit.performClick();
        assertTrue(calls.isEmpty());
        assertEquals("请先阅读同意并勾选协议", ShadowToast.getTextOfLatestToast());

        dialog.binding.payCheckBox.performClick();
        dialog.binding.submit.performClick();
        // With the box checked, a single submit emits true and then submit, in that order.
        assertEquals(List.of(true, "submit"), calls);

        // Advancing the main looper by 3 seconds reveals delayedView. Clicking it emits close as
        // the third value.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, dialog.binding.delayedView.getVisibility());
        dialog.binding.delayedView.performClick();
        assertEquals("close", calls.get(2));
    }

    @Test
    public void surePayDialogAsksWithConfigTextAndOnlySubmitPays() throws Exception {
        // Starts the server, then fetches the app config with a null callback. Awaiting getConfig
        // shows the config is stored even when no callback is given.
        StandIn.server();
        BusHttp.config().getAppConfig(null);
        StandIn.await(() -> BusinessConstant.getConfig() != null);
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Object> calls = new ArrayList<>();
        SurePayDialog dialog = new SurePayDialog(activity, calls::add);
        dialog.show();
        assertEquals("限时优惠，现在开通立减", dialog.binding.content.getText().toString());
        // Cancel dismisses without calling back. Showing the dialog again and pressing submit
        // dismisses it and emits only submit.
        dialog.binding.cancel.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(calls.isEmpty());
        dialog.show();
        dialog.binding.submit.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("submit"), calls);
    }
}
