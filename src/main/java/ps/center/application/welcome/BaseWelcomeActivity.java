/*
 * Launch screen base that reads the launch extras, records the subclass's main page and asks for
 * the app config, whose handler carries the flow onward. startFlow arms createAppTarget and then
 * creates the user. Once that target runs, the ad config request starts, and when the ad SDK
 * reports ready the splash progress is shown. Subclasses supply the main page and the last
 * preparation step.
 */
package ps.center.application.welcome;

import android.animation.ValueAnimator;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import ad.config.AdConfigCallback;
import ad.config.InitCountObserver;
import app.callbacks.TypedCallback;
import app.listeners.ActionClickListener;
import app.welcome.flow.ConfigResultHandler;
import app.welcome.flow.WelcomeFlowHandler;
import io.reactivex.Observable;
import rule.RuleActionListener;
import startup.AdInitTask;

import ps.center.application.databinding.BusinessActivityWelcomeBinding;
import ps.center.application.guide.GuideActivity;
import ps.center.business.http.base.BusHttp;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 功能：启动页基类
 * 流程：应用配置 -> 首次启动的隐私协议弹窗 -> 创建用户并取用户信息 -> 广告配置、规则、竞价齐全后启动广告SDK
 * -> 开屏进度（WelcomeFlowHandler.showSplashAd）-> preInitAndGoNextPager -> 引导页 / 前置付费 / 主页
 */
public abstract class BaseWelcomeActivity extends BaseActivityVB<BusinessActivityWelcomeBinding> {

    public ValueAnimator progressAnimator;
    /**
     * 启动参数：action、目标页面（"main" 为主页，否则为类名）、打开的链接
     */
    public String action;
    public String packageName;
    public String openUrl;
    /**
     * 用户创建完成后执行
     */
    public NextAction createAppTarget;
    /**
     * logo 连续点击次数，够数后进入调试模式
     */
    public int debugClickCount;

    /**
     * 主页面
     */
    public abstract Class<? extends BaseActivityVB<? extends ViewBinding>> setMainActivityClass();

    /**
     * 跳转前的准备，准备好后调用 next.go()
     */
    public abstract void preInitAndGoNextPager(NextAction next);

    @Override
    public BusinessActivityWelcomeBinding getLayout() {
        return BusinessActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(IntentGet intentGet) {
        Intent intent = intentGet.getIntent();
        // Missing extras leave these fields null.
        action = intent.getStringExtra("action");
        packageName = intent.getStringExtra("packageName");
        openUrl = intent.getStringExtra("openUrl");
        // Saved synchronously before the config request, so the name is in place whatever path the
        // flow takes next.
        Save.instance.put("mainActivityClassName", setMainActivityClass().getName());
        BusHttp.config().getAppConfig(new ConfigResultHandler(this));
    }

    @Override
    public void setListener() {
        binding.logo.setOnClickListener(new ActionClickListener(23, this));
    }

    /**
     * 开始启动流程（隐私协议已同意）
     *
     * @param isShowAd 是否展示开屏
     */
    public void startFlow(boolean isShowAd) {
        // Assigned before createApp2 so the target already exists when user creation finishes and
        // invokes it; isShowAd is captured for the later splash.
        createAppTarget = () -> startAd(isShowAd);
        new WelcomeFlowHandler(this).createApp2(getPackageName(), "");
    }

    //广告配置、展示规则、竞价配置都拿到后启动广告SDK，再开屏
    private void startAd(boolean isShowAd) {
        // One RuleActionListener is shared by the config callback and the observer, so both work
        // on the same state and its listener.
        RuleActionListener state = new RuleActionListener();
        state.listener = new TypedCallback(0,
                new AdInitTask(ready -> new WelcomeFlowHandler(this).showSplashAd(isShowAd)));
        // Observable.create is cold, so the ad config request is only sent when subscribe runs
        // below. The observer also receives this activity and the WX_APP_ID manifest meta-data
        // value.
        Observable.<Integer>create(emitter -> BusHttp.config().getAdConfig(new AdConfigCallback(state, emitter)))
                .subscribe(new InitCountObserver(state, this, ManifestUtils.getMetaDataValue(this, "WX_APP_ID")));
    }

    /**
     * 自定义引导页
     */
    public void jumpCustomGuidePager() {
        startActivity(new Intent(this, GuideActivity.class));
        // finish removes the launch screen so that Back from the guide page does not return to it.
        finish();
    }
}
