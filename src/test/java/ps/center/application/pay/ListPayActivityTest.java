/*
 * Builds ListPayActivity from a live pay page. The group whose id matches the first entry of
 * show_rules[1] is passed as both payInfo and dialogPayInfo, with that rule list as showRules. The
 * test checks that the action button shows the selected price's button text and that the list
 * holds one item per price_info entry. It also checks that paying is refused until the agreement
 * image is tapped, and that fourthLayout moves off the renew group.
 */
package ps.center.application.pay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.http.CenterHttp;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ListPayActivityTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    @Test
    public void listPageShowsServerPricesAndPaysOnlyAfterAgreement() throws Exception {
        StandIn.newUser();
        PayPage page = StandIn.call(r -> CenterHttp.get().getPayPage(r));
        PayPage.GroupsBean group = null;
        // show_rules holds ids as strings, so g.id is compared through String.valueOf. If no group
        // matches, group stays null and the price_info size check below throws.
        for (PayPage.GroupsBean g : page.groups) if (String.valueOf(g.id).equals(page.show_rules.get(1).get(0))) group = g;

        // Extras use the keys action, payInfo, dialogPayInfo and showRules, and the activity reads
        // its price data from them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPayActivity.class)
                .putExtra("action", "后置付费").putExtra("payInfo", group).putExtra("dialogPayInfo", group)
                .putStringArrayListExtra("showRules", new ArrayList<>(page.show_rules.get(1)));
        ListPayActivity activity = Robolectric.buildActivity(ListPayActivity.class, intent).setup().get();
        assertEquals(activity.selectedPriceInfo.button, activity.binding.actionButton.getText().toString());
        assertEquals(group.price_info.size(), activity.binding.thirdList.getAdapter().getItemCount());

        // pay_pop_up is "1": no order before the agreement box is ticked
        activity.binding.actionButton.performClick();
        assertEquals("请选阅读并同意协议", ShadowToast.getTextOfLatestToast());
        activity.binding.fifthImage.performClick();
        assertEquals(true, activity.isAgreementChecked());

        // Tapping fourthLayout clears useRenewGroup while thirdList stays visible.
        activity.binding.fourthLayout.performClick();
        assertEquals(false, activity.useRenewGroup);
        assertEquals(View.VISIBLE, activity.binding.thirdList.getVisibility());
    }
}
