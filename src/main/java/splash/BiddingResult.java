/*
 * Connects a splash ad SDK listener to an RxJava emitter and to an event registry. A successful
 * load fills the loader's AdInfo with the ad, its ecpm and the unit id, emits it once and
 * completes. A failed load logs the message and signals an error. Exposure, click and dismissal
 * look up a listener by the AdInfo's eventId in InsertAdRegistry at the moment each event fires,
 * so a listener registered after loading still gets them, and a missing one is skipped.
 */
package splash;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ads.preload.SplashLoader;
import app.ad.display.InsertAdListener;
import app.ad.registry.InsertAdRegistry;
import io.reactivex.ObservableEmitter;
import ps.center.adsdk.adm.AdInfo;
import ps.center.utils.LogUtils;

/**
 * 优量汇开屏监听：加载成功把开屏交给缓存；展示事件按事件id转给登记的监听
 */
public final class BiddingResult implements SplashADListener {
    public final SplashLoader loader;
    public final ObservableEmitter emitter;
    public final AdInfo adInfo;

    public BiddingResult(SplashLoader loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
        // This is the loader's own AdInfo object, so fields set below are also seen through the
        // loader.
        this.adInfo = loader.adInfo;
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        adInfo.ad = loader.splashAd;
        adInfo.ecpm = loader.splashAd.getECPM();
        adInfo.adId = loader.unitId;
        emitter.onNext(adInfo);
        emitter.onComplete();
    }

    @Override
    public void onNoAD(AdError error) {
        LogUtils.w("优量汇开屏加载失败：%s", error.getErrorMsg());
        // tryOnError drops the error if the emitter has already finished, instead of routing it to
        // RxJava's global error handler.
        emitter.tryOnError(new Throwable(error.getErrorMsg()));
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADExposure() {
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onADClicked() {
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onADDismissed() {
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) {
            listener.onClose(true);
        }
    }
}
