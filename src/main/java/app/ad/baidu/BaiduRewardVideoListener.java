/*
 * Bridges Baidu reward-video callbacks to the loader's emitter and to display listeners. A
 * successful load completes the shared AdInfo and emits it once, and a failure ends the stream
 * with an error. Show, click and close events look up an InsertAdListener in InsertAdRegistry by
 * the AdInfo's eventId and forward to it when one is registered. Skip, download, completion and
 * reward-verify callbacks do nothing.
 */
package app.ad.baidu;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import io.reactivex.ObservableEmitter;

import app.ad.display.InsertAdListener;

import app.ad.registry.InsertAdRegistry;

import ps.center.adsdk.adm.AdInfo;
import ps.center.utils.LogUtils;

public final class BaiduRewardVideoListener implements RewardVideoAd.RewardVideoAdListener {

    public final BaiduRewardVideoAdLoader loader;
    public final AdInfo adInfo;
    public final ObservableEmitter emitter;

    public BaiduRewardVideoListener(BaiduRewardVideoAdLoader loader, AdInfo adInfo, ObservableEmitter emitter) {
        this.loader = loader;
        this.adInfo = adInfo;
        this.emitter = emitter;
    }

    @Override
    public void onAdShow() {
        // If no listener is registered under the AdInfo's eventId, the event is dropped.
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onAdClose(float v) {
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) {
            // Close is reported as true here, whatever value the SDK passes in.
            listener.onClose(true);
        }
    }

    @Override
    public void onAdSkip(float v) {
    }

    @Override
    public void onAdClick() {
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void playCompletion() {
    }

    @Override
    public void onAdLoaded() {
        // The ad is read from the loader's field, since this callback carries no ad object.
        adInfo.ad = loader.rewardVideoAd;
        adInfo.adId = loader.placementId;
        String ecpmStr = loader.rewardVideoAd.getECPMLevel();
        int ecpm;
        // A non-integer level, such as null, becomes eCPM 0 rather than failing the load.
        try {
            ecpm = Integer.parseInt(ecpmStr);
        } catch (Exception e) {
            ecpm = 0;
        }
        adInfo.ecpm = ecpm;
        // Exactly one AdInfo is emitted, and then the stream completes.
        emitter.onNext(adInfo);
        emitter.onComplete();
    }

    @Override
    public void onAdFailed(String message) {
        LogUtils.w("百度激励视频广告加载失败：%s", message);
        // tryOnError does not throw if the stream has already ended or been disposed. It only
        // reports whether the error was delivered.
        emitter.tryOnError(new Throwable(message));
    }

    @Override
    public void onRewardVerify(boolean paramBoolean) {
    }
}
