/*
 * Bridges Tencent native express ad events to the feed loading stream and to registered insert-ad
 * listeners. The first loaded view is stored in the shared AdInfo with its eCPM and unit id, then
 * emitted. A no-ad error ends the stream with an error. Click, close and exposure events look up
 * an InsertAdListener by the AdInfo's eventId and forward to it if one is registered.
 */
package ads.preload;

import app.ad.display.InsertAdListener;

import app.ad.registry.InsertAdRegistry;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdInfo;
import ps.center.utils.LogUtils;

/**
 * 信息流广告监听
 *
 */
public final class FeedAdListener implements NativeExpressAD.NativeExpressADListener {

    public final FeedLoader loader;
    public final AdInfo adInfo;
    public final ObservableEmitter emitter;

    public FeedAdListener(FeedLoader loader, AdInfo adInfo, ObservableEmitter emitter) {
        this.loader = loader;
        this.adInfo = adInfo;
        this.emitter = emitter;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        // eventId is the feed ad type's name, so every feed ad shares one registry entry; with
        // nothing registered the event is dropped.
        InsertAdListener adListener = InsertAdRegistry.get(adInfo.eventId);
        if (adListener != null) {
            adListener.onClick();
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        InsertAdListener adListener = InsertAdRegistry.get(adInfo.eventId);
        if (adListener != null) {
            // Always passes true, whatever caused the close.
            adListener.onClose(true);
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        InsertAdListener adListener = InsertAdRegistry.get(adInfo.eventId);
        if (adListener != null) {
            adListener.onShow();
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onADLoaded(List list) {
        // Only the first view is kept even though two are requested. An empty or null list still
        // completes the emitter, with nothing cached.
        if (list != null && list.size() > 0) {
            NativeExpressADView ad = (NativeExpressADView) list.get(0);
            adInfo.ad = ad;
            adInfo.ecpm = ad.getECPM();
            adInfo.adId = loader.unitId;
            emitter.onNext(adInfo);
        }
        emitter.onComplete();
    }

    @Override
    public final void onNoAD(AdError adError) {
        LogUtils.w("优量汇信息流广告加载失败：%s", adError.getErrorMsg());
        // Unlike onError, tryOnError does not throw if the stream is already disposed, and
        // onComplete is not called after it.
        emitter.tryOnError(new Throwable(adError.getErrorMsg()));
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
    }
}
