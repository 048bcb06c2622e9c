/*
 * Shows one interstitial that a rule stored in InsertAdRegistry.adMap under the id extra. It is
 * shown inside this screen's ad layout, optionally with a repeating countdown task, and finishAd
 * ends the screen once.
 */
package ps.center.adsdk.view;

import java.util.Timer;

import app.ad.display.InterstitialPresenter;
import app.ad.registry.InsertAdRegistry;
import app.ads.dispatch.RuleActionListener;
import app.task.DispatchTimerTask;
import ps.center.adsdk.adm.AdConstant;
import ps.center.application.databinding.AlphaAdActivityBinding;
import ps.center.views.activity.IntentGet;

/**
 * 插屏广告页：按id取出规则登记的广告在透明页上展示，关闭（或倒计时到点）后结束页面并回调规则
 */
public class InsertAdActivity extends BaseAdActivity<AlphaAdActivityBinding> {
    public static final int NONE = 0;
    public String adId;
    public InterstitialPresenter presenter;
    public Timer countDownTimer;
    public int countDown;
    public boolean isTipsToast;

    @Override
    public AlphaAdActivityBinding getLayout() {
        return AlphaAdActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(IntentGet intentGet) {
        adId = getIntent().getStringExtra("id");
        isTipsToast = getIntent().getBooleanExtra("isTipsToast", false);
        // remove takes the ad out of the map, so each stored ad is shown by only one screen; an
        // unknown id passes null to the presenter.
        presenter = new InterstitialPresenter(this, InsertAdRegistry.adMap.remove(adId));
        // The callback is set before showInterstitial, so results produced while showing still
        // reach the rule listener.
        presenter.callback = new RuleActionListener(7, this);
        if (getIntent().getBooleanExtra("isCountDownTimer", false)) {
            countDown = AdConstant.insertCountDownTimer;
            countDownTimer = new Timer();
            // The first run comes one second after creation and then repeats every second on the
            // Timer's own thread; countDown holds the starting value for that task.
            countDownTimer.schedule(new DispatchTimerTask(2, this), 1000, 1000);
        }
        presenter.showInterstitial(binding.adLayout);
    }

    public void finishAd() {
        // Guards against calling finish twice when both the close path and the countdown reach
        // this method.
        if (!isFinishing()) {
            finish();
        }
    }
}
