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

import ps.center.business.BusinessConstant;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ListPayActivityTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    @Test
    public void listPageShowsServerPricesAndPaysOnlyAfterAgreement() throws Exception {
        StandIn.server();
        PayPage[] page = {null};
        CenterHttp.get().createApp("com.gxxy.bizhi", "", new Result<CreateApp>() {
            @Override
            public void success(CreateApp app) {
                Save.instance.put("uid", app.uid);
                CenterHttp.get().getPayPage(new Result<PayPage>() {
                    @Override
                    public void success(PayPage p) {
                        page[0] = p;
                    }
                });
            }
        });
        BusHttp.config().getAppConfig(null);
        StandIn.await(() -> page[0] != null && BusinessConstant.getConfig() != null);
        PayPage.GroupsBean group = null;
        for (PayPage.GroupsBean g : page[0].groups) if (String.valueOf(g.id).equals(page[0].show_rules.get(1).get(0))) group = g;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPayActivity.class)
                .putExtra("action", "后置付费").putExtra("payInfo", group).putExtra("dialogPayInfo", group)
                .putStringArrayListExtra("showRules", new ArrayList<>(page[0].show_rules.get(1)));
        ListPayActivity activity = Robolectric.buildActivity(ListPayActivity.class, intent).setup().get();
        assertEquals(activity.selectedPriceInfo.button, activity.binding.actionButton.getText().toString());
        assertEquals(group.price_info.size(), activity.binding.thirdList.getAdapter().getItemCount());

        // pay_pop_up is "1": no order before the agreement box is ticked
        activity.binding.actionButton.performClick();
        assertEquals("请选阅读并同意协议", ShadowToast.getTextOfLatestToast());
        activity.binding.fifthImage.performClick();
        assertEquals(true, activity.isAgreementChecked());

        activity.binding.fourthLayout.performClick();
        assertEquals(false, activity.useRenewGroup);
        assertEquals(View.VISIBLE, activity.binding.thirdList.getVisibility());
    }
}
