package ps.center.adsdk.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ad.config.AdConfigCallback;
import ad.config.InitCountObserver;
import io.reactivex.Observable;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import standin.StandIn;
import standin.StandInServer;
import startup.AdInitTask;

import app.callbacks.TypedCallback;

/** Ad rules from the stand-in server's config: each format shown by its presenter, and the skips. */
@RunWith(RobolectricTestRunner.class)
public class RuleManagerTest {
    private StandInServer server;
    private Activity activity;

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    @Before
    public void start() throws Exception {
        server = StandIn.server();
        CenterConstant.setUser(new User());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] in = {false};
        BusHttp.config().getAppConfig(new Result<AppConfig>() {
            @Override
            public void success(AppConfig config) {
                in[0] = true;
            }
        });
        StandIn.await(() -> in[0]);
    }

    /** The app's ad start: ad config, rules and bidding from the server, then the SDKs and their caches. */
    private void startAds() throws Exception {
        boolean[] ready = {false};
        rule.RuleActionListener state = new rule.RuleActionListener();
        state.listener = new TypedCallback(0, new AdInitTask(r -> ready[0] = r));
        Observable.<Integer>create(e -> BusHttp.config().getAdConfig(new AdConfigCallback(state, e)))
                .subscribe(new InitCountObserver(state, activity, "lite_app"));
        StandIn.await(() -> ready[0]);
        ADInitializeManager ads = ADInitializeManager.get();
        StandIn.await(() -> ads.getCsjAdManager() != null && ads.getTencentManager() != null && ads.getBaiduAdManager() != null
                && ads.getCsjAdManager().getLoader().splashAds.size() > 0 && ads.getCsjAdManager().getLoader().feedAds.size() > 0
                && ads.getTencentManager().getPreloadManager().insertAds.size() > 0 && ads.getTencentManager().getPreloadManager().bannerAds.size() > 0
                && ads.getBaiduAdManager().getLoader().rewardVideoAds.size() > 0
                && ads.getKwaiAdManager() != null && ads.getKwaiAdManager().getLoader().splashAds.size() > 0);
    }

    private int exposures(String scene, String media) {
        int n = 0;
        for (JsonObject r : server.center.reports) {
            if (r.get("kind").getAsString().equals("exposure") && r.get("scenes_id").getAsString().equals(scene)
                    && r.get("media_id").getAsString().equals(media)) n++;
        }
        return n;
    }

    private static void after(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 8 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        StandIn.await(done);
    }

    @Test
    public void eachFormatIsShownByItsPresenterThenHandsOn() throws Exception {
        startAds();
        server.center.reports.clear();
        boolean[] done = new boolean[3];

        // 开屏（穿山甲）：全屏弹窗里展示，倒计时结束后交给监听
        RuleManager.get().executeRule(activity, Scenes.Scenes_08, () -> done[0] = true);
        StandIn.await(() -> exposures("8", AdnType.CSJ.id) == 1);
        assertFalse(done[0]);
        after(() -> done[0]);

        // 插屏（优量汇）：在插屏页展示，关闭后页面结束并交给监听
        RuleManager.get().executeRule(activity, Scenes.Scenes_12, () -> done[1] = true);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsertAdActivity.class.getName(), intent.getComponent().getClassName());
        InsertAdActivity insert = Robolectric.buildActivity(InsertAdActivity.class, intent).setup().get();
        StandIn.await(() -> exposures("12", AdnType.TENCENT.id) == 1);
        after(() -> done[1]);
        assertTrue(insert.isFinishing());

        // 激励视频（百度）
        RuleManager.get().executeRule(activity, Scenes.Scenes_14, () -> done[2] = true);
        StandIn.await(() -> exposures("14", AdnType.BAIDU.id) == 1);
        after(() -> done[2]);

        // 信息流（穿山甲）与Banner（优量汇）放进页面给的容器
        FrameLayout feed = new FrameLayout(activity);
        FrameLayout banner = new FrameLayout(activity);
        activity.setContentView(feed);
        activity.addContentView(banner, new FrameLayout.LayoutParams(-1, -2));
        RuleManager.get().executeRule(activity, feed, Scenes.Scenes_17, () -> { });
        RuleManager.get().executeRule(activity, banner, Scenes.Scenes_22, () -> { });
        StandIn.await(() -> exposures("17", AdnType.CSJ.id) == 1 && exposures("22", AdnType.TENCENT.id) == 1);
        assertEquals(1, feed.getChildCount());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void randomRuleEndsAfterAdNumShowsWhateverTheEcpm() throws Exception {
        JsonObject scene = server.data.getAsJsonObject("ad_show_rules").getAsJsonObject("101").getAsJsonArray("scenes").get(0).getAsJsonObject();
        scene.addProperty("show_rule_index", "trd");
        scene.getAsJsonObject("show_rule").add("trd", JsonParser.parseString("{ad_type:'1',ad_num:'1'}"));
        try {
            startAds();
        } finally {
            scene.addProperty("show_rule_index", "fst");
            scene.getAsJsonObject("show_rule").remove("trd");
        }
        server.center.reports.clear();
        boolean[] done = {false};
        // 随机数规则：一条开屏（ecpm 0）算一次，ad_num 1 即结束
        RuleManager.get().executeRule(activity, Scenes.Scenes_08, () -> done[0] = true);
        after(() -> done[0]);
        assertEquals(1, server.center.reports.stream().filter(r -> r.get("kind").getAsString().equals("exposure")).count());
    }

    @Test
    public void kwaiSplashIsShownByItsPresenterThenHandsOn() throws Exception {
        JsonObject seq = server.data.getAsJsonObject("ad_show_rules").getAsJsonObject("101").getAsJsonArray("scenes").get(0)
                .getAsJsonObject().getAsJsonObject("show_rule").getAsJsonObject("fst").getAsJsonArray("seq_play").get(0).getAsJsonObject();
        seq.addProperty("media", "kwaiplatform");
        try {
            startAds();
            int shown = exposures("8", AdnType.KWAI.id);
            boolean[] done = {false};
            // 开屏（快手）：规则指向快手，展示后点跳过交给监听
            RuleManager.get().executeRule(activity, Scenes.Scenes_08, () -> done[0] = true);
            StandIn.await(() -> exposures("8", AdnType.KWAI.id) == shown + 1);
            ArrayList<View> skip = new ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(skip, "跳过", View.FIND_VIEWS_WITH_TEXT);
            assertFalse(done[0]);
            skip.get(0).performClick();
            assertTrue(done[0]);
            after(() -> ADInitializeManager.get().getKwaiAdManager().getLoader().splashAds.size() > 0);
        } finally {
            seq.addProperty("media", "csjplatform");
        }
    }

    @Test
    public void adsOffOrVipSkipsAndHandsOnAtOnce() throws Exception {
        StandIn.server().data.getAsJsonObject("app_config").getAsJsonObject("standard_conf").getAsJsonObject("ad_switch")
                .getAsJsonObject("func").addProperty("ad_module_sw", "0");
        try {
            start();
        } finally {
            server.data.getAsJsonObject("app_config").getAsJsonObject("standard_conf").getAsJsonObject("ad_switch")
                    .getAsJsonObject("func").addProperty("ad_module_sw", "1");
        }
        boolean[] done = new boolean[2];
        RuleManager.get().executeRule(activity, Scenes.Scenes_12, () -> done[0] = true);
        assertTrue(done[0]);

        start();
        User vip = new User();
        vip.isVip = true;
        CenterConstant.setUser(vip);
        BusHttp.config().getAdShowRuleConfig("101", new Result<AdShowRulesConfig>() {
            @Override
            public void success(AdShowRulesConfig rules) {
            }
        });
        StandIn.await(() -> BusinessConstant.getAdShowRuleConfig() != null);
        RuleManager.get().executeRule(activity, Scenes.Scenes_12, () -> done[1] = true);
        assertTrue(done[1]);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 跳过的规则仍算在运行，会挡住之后没有广告容器的场景
        RuleManager.get().forceStopRule();
    }

    @Test
    public void sceneNamingRule1WithoutItsConfigHandsOn() throws Exception {
        JsonObject rule = server.data.getAsJsonObject("ad_show_rules").getAsJsonObject("101").getAsJsonArray("scenes").get(1)
                .getAsJsonObject().getAsJsonObject("show_rule");
        JsonObject fst = rule.remove("fst").getAsJsonObject();
        try {
            BusHttp.config().getAdShowRuleConfig("101", new Result<AdShowRulesConfig>() {
                @Override
                public void success(AdShowRulesConfig rules) {
                }
            });
            StandIn.await(() -> BusinessConstant.getAdShowRuleConfig() != null);
        } finally {
            rule.add("fst", fst);
        }
        boolean[] done = {false};
        RuleManager.get().executeRule(activity, Scenes.Scenes_12, () -> done[0] = true);
        assertTrue(done[0]);
    }
}
