/*
 * Exercises the rows of MineFragment's settings list by clicking them inside a bare
 * AppCompatActivity. Each check looks at the intent, toast, dialog or row text that follows a
 * click. openMine must run first in every test: it creates a new user, runs getUserInfo, then
 * attaches the fragment. row lays the RecyclerView out by hand so view holders exist. click
 * returns whatever activity the click started, or null if it started none.
 */
package ps.center.application.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.center.application.dialog.IdentityAuthenticationDialog;
import app.center.application.dialog.IdentityAuthenticationTipsDialog;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.views.activity.webview.NativeWebActivity;
import java.util.concurrent.TimeUnit;

import standin.StandIn;
import standin.StandInServer;

/** The mine tab's rows, clicked as the user does, each through MineItemHandler. */
@RunWith(RobolectricTestRunner.class)
public class MineItemHandlerTest {
    /**
     * Set by openMine; click reads started activities from this activity's shadow.
     */
    private AppCompatActivity host;
    private MineFragment mine;

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    private void openMine() throws Exception {
        StandIn.newUser();
        // getUserInfo is run through StandIn.call before the fragment is created, so the fragment
        // is built after the user info request.
        StandIn.<User>call(r -> CenterHttp.get().getUserInfo(r));
        host = Robolectric.setupActivity(AppCompatActivity.class);
        mine = new MineFragment();
        // commitNow rather than commit, so the fragment's view and binding exist as soon as this
        // method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
    }

    private RecyclerView.ViewHolder row(String label) {
        RecyclerView list = mine.binding.settings;
        // Measuring and laying out at 1080 by 4000 binds holders for every row that fits in that
        // height. A row below that height gets no holder, and findViewHolderForAdapterPosition
        // returns null for it.
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        // The index in settingItems is used as the adapter position. A label that is not found
        // fails the test rather than returning null.
        for (int i = 0; i < mine.settingItems.size(); i++) {
            if (mine.settingItems.get(i).label.equals(label)) return list.findViewHolderForAdapterPosition(i);
        }
        throw new AssertionError("no row " + label);
    }

    private Intent click(String label) {
        row(label).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each click sees only what it
        // started itself. A null result means nothing was started, which the vip check relies on.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirPagesAndVipOnlyServiceStopsNonVip() throws Exception {
        openMine();
        assertEquals(MoreSettingActivity.class.getName(), click("关于我们").getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), click("问题反馈").getComponent().getClassName());

        // Setting customer_service.func.is_vip to "1" makes online and phone service vip-only. The
        // guest user from openMine is not vip, so online service starts nothing and both rows
        // toast Vip专属特权.
        AppConfig config = BusinessConstant.getConfig();
        config.standard_conf.customer_service.func.is_vip = "1";
        BusinessConstant.setConfig(config);
        assertNull(click("在线客服"));
        assertEquals("Vip专属特权", ShadowToast.getTextOfLatestToast());
        click("电话客服");
        assertEquals("Vip专属特权", ShadowToast.getTextOfLatestToast());

        // With is_vip set back to "0", online service opens NativeWebActivity and phone service
        // shows a ServiceDialog whose content2 holds the number.
        config.standard_conf.customer_service.func.is_vip = "0";
        BusinessConstant.setConfig(config);
        assertEquals(NativeWebActivity.class.getName(), click("在线客服").getComponent().getClassName());
        click("电话客服");
        ServiceDialog service = (ServiceDialog) ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000", service.binding.content2.getText().toString());
        click("欢迎评分");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ScoreDialog);
        click("免费试玩");
        // The trial grant ends in a toast that arrives asynchronously, so the test waits for it
        // rather than asserting at once.
        StandIn.await(() -> "免费试用资格领取成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void trialTimeEndFetchesTheUserAgain() throws Exception {
        openMine();
        StandInServer server = StandIn.server();
        // Edits the server's app_config data in place. The switch is restored in finally, so a
        // failed await never leaves free_time_sw on.
        JsonObject func = server.data.getAsJsonObject("app_config").getAsJsonObject("standard_conf")
                .getAsJsonObject("free_control").getAsJsonObject("func");
        func.addProperty("free_time_sw", "1");
        try {
            click("免费试玩");
            StandIn.await(() -> "免费试用资格领取成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            func.addProperty("free_time_sw", "0");
        }
        // Waits until quietFor() exceeds 300 and the main looper has nothing queued, so every
        // request the trial started is over before the cached user is changed by hand.
        StandIn.await(() -> server.quietFor() > 300 && ShadowLooper.shadowMainLooper().isIdle());
        // Marking the cached user vip makes onResume show 续费. Advancing the main looper by 31
        // minutes runs any delayed task due in that span. The button then returning to 开通 shows
        // the user was fetched again and came back non-vip.
        User stale = CenterConstant.getUser();
        stale.isVip = true;
        CenterConstant.setUser(stale);
        mine.onResume();
        assertEquals("续费", mine.binding.vipBannerBtn.getText().toString());
        ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES);
        StandIn.await(() -> "开通".equals(mine.binding.vipBannerBtn.getText().toString()));
    }

    /**
     * Invite fetches share info first. Robolectric's package manager has no WeChat installed, so
     * the flow ends in the install-WeChat toast.
     */
    @Test
    public void inviteFetchesShareInfoThenAsksForWeChat() throws Exception {
        openMine();
        click("邀请好友");
        StandIn.await(() -> "您还没有安装微信，请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void identityCheckGoesToTheServerAndMarksTheRow() throws Exception {
        openMine();
        // Each verification attempt goes through the tips dialog first; its submit opens the
        // IdentityAuthenticationDialog form.
        click("实名认证");
        ((IdentityAuthenticationTipsDialog) ShadowDialog.getLatestDialog()).binding.submit.performClick();
        IdentityAuthenticationDialog form = (IdentityAuthenticationDialog) ShadowDialog.getLatestDialog();
        // The first ID number ends in 认证失败 with the form closed. The second differs only in its
        // last character and ends in 认证成功.
        form.binding.name.setText("张三");
        form.binding.idCard.setText("110105194912310021");
        form.binding.submit.performClick();
        StandIn.await(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!form.isShowing());

        click("实名认证");
        ((IdentityAuthenticationTipsDialog) ShadowDialog.getLatestDialog()).binding.submit.performClick();
        form = (IdentityAuthenticationDialog) ShadowDialog.getLatestDialog();
        form.binding.name.setText("张三");
        form.binding.idCard.setText("11010519491231002X");
        form.binding.submit.performClick();
        StandIn.await(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        // Idling the main looper runs the row refresh after success, so statusText reads 已认证.
        // After that, a further click only toasts that verification is already done.
        ShadowLooper.idleMainLooper();
        assertEquals("已认证", ((TextView) row("实名认证").itemView.findViewById(com.gxxy.bizhi.R.id.statusText)).getText().toString());
        click("实名认证");
        assertEquals("您已完成实名认证", ShadowToast.getTextOfLatestToast());
    }
}
