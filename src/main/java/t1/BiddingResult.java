/*
 * Connects a splash ad SDK's interaction listener to an RxJava emitter, covering loading only. On
 * success it emits the loader's splashAd once and completes. On failure it logs the message and
 * signals an error. Every other callback, from caching to dismissal, does nothing here.
 */
package t1;

import com.baidu.mobads.sdk.api.SplashInteractionListener;

import app.ad.baidu.BaiduSplashAdLoader;
import io.reactivex.ObservableEmitter;
import ps.center.utils.LogUtils;

/**
 * 百度开屏加载监听：加载成功把开屏交给缓存，展示期间的事件由展示时设置的监听处理
 */
public final class BiddingResult implements SplashInteractionListener {
    public final BaiduSplashAdLoader loader;
    public final ObservableEmitter emitter;

    public BiddingResult(BaiduSplashAdLoader loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public void onADLoaded() {
        // splashAd is read when the callback fires, so the loader must have assigned it before
        // loading finishes.
        emitter.onNext(loader.splashAd);
        emitter.onComplete();
    }

    @Override
    public void onAdFailed(String msg) {
        LogUtils.w("百度开屏加载失败：%s", msg);
        // tryOnError drops the error if the emitter has already finished, instead of passing it to
        // RxJava's global handler.
        emitter.tryOnError(new Throwable(msg));
    }

    @Override
    public void onAdCacheSuccess() {
    }

    @Override
    public void onAdCacheFailed() {
    }

    @Override
    public void onAdPresent() {
    }

    @Override
    public void onAdExposed() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onLpClosed() {
    }
}
