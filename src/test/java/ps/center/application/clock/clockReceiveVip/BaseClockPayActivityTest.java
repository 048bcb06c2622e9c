/*
 * Checks that BaseClockPayActivity offers the clock only to a user who is not VIP, and that VIP
 * status comes only from an order the server marks paid. ClockPage is the smallest concrete page:
 * its layout is an empty FrameLayout, it reads no intent data, and onPayResult stores the allowed
 * flag in clockShown, which stays null until the page reports. To make the page report again after
 * the user's status changes, the test resets clockShown to null and pauses and resumes the page.
 */
package ps.center.application.clock.clockReceiveVip;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ps.center.centerinterface.bean.OrderInfoBean;
import ps.center.centerinterface.bean.OrderStatus;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import standin.StandIn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BaseClockPayActivityTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    public static class ClockPage extends BaseClockPayActivity<ViewBinding> {
        Boolean clockShown;

        @Override
        public ViewBinding getLayout() {
            FrameLayout root = new FrameLayout(this);
            // ViewBinding's one method is getRoot, so a lambda that returns the same root serves
            // as the binding.
            return () -> root;
        }

        @Override
        public void initData(ps.center.views.activity.IntentGet intentGet) {
        }

        @Override
        public void onPayResult(String icon, boolean allowed) {
            clockShown = allowed;
        }
    }

    @Test
    public void clockOfferOnlyForNonVipAndAnOrderPaysOnlyByTheServer() throws Exception {
        // newUser gives a fresh server account, so the user info fetched next must show a user who
        // is not VIP.
        StandInServer server = StandIn.newUser();
        User user = StandIn.call(r -> CenterHttp.get().getUserInfo(r));
        assertEquals(false, user.isVip);

        ActivityController<ClockPage> page = Robolectric.buildActivity(ClockPage.class).setup();
        StandIn.await(() -> page.get().clockShown != null);
        assertEquals(true, page.get().clockShown);

        // an Alipay order: the stand-in PayTask cannot pay it, the order stays unpaid
        OrderInfoBean order = StandIn.call(r -> CenterHttp.get().createOrder("12", "1", "1", "1", r));
        // The PayTask result status must be "6001". After that the order still has status 0 and
        // the user is still not VIP.
        assertEquals("6001", new com.alipay.sdk.app.PayTask(page.get()).payV2(order.url, true).get("resultStatus"));
        assertEquals(0, StandIn.<OrderStatus>call(r -> CenterHttp.get().checkOrderStatus(order.out_trade_no, r)).status);
        assertEquals(false, StandIn.<User>call(r -> CenterHttp.get().getUserInfo(r)).isVip);

        // Marking the order paid on the server is the step that turns the order status to 1.
        server.center.markPaid(order.out_trade_no);
        assertEquals(1, StandIn.<OrderStatus>call(r -> CenterHttp.get().checkOrderStatus(order.out_trade_no, r)).status);
        // The returned user is ignored, and the assertion reads the user that CenterConstant holds
        // after this fetch.
        StandIn.<User>call(r -> CenterHttp.get().getUserInfo(r));
        assertEquals(true, CenterConstant.getUser().isVip);

        page.get().clockShown = null;
        // Pausing and resuming makes the page report again, and for the now VIP user the report
        // must be false.
        page.pause().resume();
        StandIn.await(() -> page.get().clockShown != null);
        assertEquals(false, page.get().clockShown);
    }
}
