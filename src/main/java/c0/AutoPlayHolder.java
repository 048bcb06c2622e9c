/*
 * Serves two separate uses, picked by the constructor. As a Baidu interstitial listener it turns
 * the load result into an RxJava stream: on success it emits the ad and completes, and on failure
 * it errors. The second constructor builds a type 25 holder instead, whose start fetches barrage
 * data and hands this holder to ResultCallback.
 */
package c0;

import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ResultCallback;
import io.reactivex.ObservableEmitter;
import ps.center.application.config.ApplicationConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.utils.LogUtils;

/**
 * 百度插屏加载监听（type 7）：加载成功把插屏交给缓存，展示期间的事件由展示时设置的监听处理
 */
public final class AutoPlayHolder implements ExpressInterstitialListener {
    /**
     * Listener-side state. The barrage constructor leaves loader, emitter and ad null.
     */
    public final Object loader;
    public final ObservableEmitter emitter;
    public final Object ad;
    public final int type;

    public AutoPlayHolder(Object loader, ObservableEmitter emitter, Object ad, int type) {
        this.loader = loader;
        this.emitter = emitter;
        this.ad = ad;
        this.type = type;
    }

    // 付费页弹幕（type 25）：activity、配置 owner、弹幕列表 recyclerViews
    public Object activity, owner, recyclerViews;

    public AutoPlayHolder(Activity activity, RecyclerView[] recyclerViews) {
        this(null, null, null, 25);
        this.activity = activity;
        // The settings config is read once, when the holder is built.
        this.owner = ApplicationConfig.getSettingConfig();
        this.recyclerViews = recyclerViews;
    }

    /** 取弹幕数据，到后交给 ResultCallback 25 逐行滚动 */
    public void start() {
        BusHttp.config().getBots(new ResultCallback(25, this));
    }

    @Override
    public void onADLoaded() {
        // onComplete right after the single onNext makes the stream a one-item result.
        emitter.onNext(ad);
        emitter.onComplete();
    }

    @Override
    public void onNoAd(int code, String msg) {
        // A no-fill is treated the same as any other load failure.
        onAdFailed(code, msg);
    }

    @Override
    public void onAdFailed(int code, String msg) {
        LogUtils.w("百度插屏加载失败：%s, %s", code, msg);
        // tryOnError does not throw or reach the global RxJava error handler when the stream is
        // already disposed or finished, so a late failure is dropped.
        emitter.tryOnError(new Throwable(msg));
    }

    @Override
    public void onAdCacheSuccess() {
    }

    @Override
    public void onAdCacheFailed() {
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onADExposed() {
    }

    @Override
    public void onADExposureFailed() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onLpClosed() {
    }
}
