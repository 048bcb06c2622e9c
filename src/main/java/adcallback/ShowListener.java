/*
 * Connects Tencent ad SDK callbacks for banner, interstitial and reward video ads to an RxJava
 * emitter and to the event registry. On load, the ad object, its eCPM and its unit id are copied
 * from the loader into the shared AdInfo, which is emitted once before the stream completes. A
 * load failure becomes an error on the same emitter. Show, click and close events are looked up in
 * InsertAdRegistry by the AdInfo's event id and forwarded only when a listener is registered.
 */
package adcallback;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import ads.preload.BannerLoader;
import ads.preload.InterstitialLoader;
import ads.preload.RewardVideoLoader;
import app.ad.display.InsertAdListener;
import app.ad.registry.InsertAdRegistry;
import io.reactivex.ObservableEmitter;
import ps.center.adsdk.adm.AdInfo;
import ps.center.utils.LogUtils;

/**
 * 优量汇Banner(8)、插屏(9)、激励视频(10)的监听：加载成功把广告交给缓存；展示事件按事件id转给登记的监听
 */
public final class ShowListener implements UnifiedBannerADListener, UnifiedInterstitialADListener, RewardVideoADListener {
    public final Object loader;
    public final ObservableEmitter emitter;
    public final AdInfo adInfo;
    /**
     * In onADReceive, type 8 means the loader is a BannerLoader; any other value is read as an
     * InterstitialLoader.
     */
    public final int type;

    public ShowListener(Object loader, ObservableEmitter emitter, AdInfo adInfo, int type) {
        this.loader = loader;
        this.emitter = emitter;
        this.adInfo = adInfo;
        this.type = type;
    }

    /**
     * Same as the other constructor, with adInfo and emitter swapped in the argument order.
     */
    public ShowListener(Object loader, AdInfo adInfo, ObservableEmitter emitter, int type) {
        this(loader, emitter, adInfo, type);
    }

    @Override
    public void onADReceive() {
        switch (type) {
            case 8:
                BannerLoader banner = (BannerLoader) loader;
                loaded(banner.bannerView, banner.bannerView.getECPM(), banner.unitId);
                break;
            default:
                InterstitialLoader insert = (InterstitialLoader) loader;
                loaded(insert.interstitialAd, insert.interstitialAd.getECPM(), insert.unitId);
                break;
        }
    }

    @Override
    public void onADLoad() {
        RewardVideoLoader reward = (RewardVideoLoader) loader;
        loaded(reward.rewardVideoAd, reward.rewardVideoAd.getECPM(), reward.unitId);
    }

    /**
     * Fills the AdInfo in place, so the object emitted is the same one the caller passed in.
     */
    private void loaded(Object ad, int ecpm, String unitId) {
        adInfo.ad = ad;
        adInfo.ecpm = ecpm;
        adInfo.adId = unitId;
        emitter.onNext(adInfo);
        emitter.onComplete();
    }

    @Override
    public void onNoAD(AdError error) {
        onError(error);
    }

    @Override
    public void onError(AdError error) {
        LogUtils.w("优量汇%s加载失败：%s", adInfo.type.getName(), error.getErrorMsg());
        // tryOnError does not throw when the stream has already finished or been disposed, so a
        // failure reported after completion is simply dropped.
        emitter.tryOnError(new Throwable(error.getErrorMsg()));
    }

    @Override
    public void onADExposure() {
        // A null lookup means no one has registered for this event id, so the exposure is ignored.
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onADExpose() {
        onADExposure();
    }

    @Override
    public void onADClicked() {
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onADClick() {
        onADClicked();
    }

    @Override
    public void onReward(Map<String, Object> extra) {
    }

    @Override
    public void onADClosed() {
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) {
            // Passes true here, while AdLoader passes false for its failure paths.
            listener.onClose(true);
        }
    }

    @Override
    public void onADClose() {
        onADClosed();
    }
}
