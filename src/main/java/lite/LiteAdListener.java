/*
 * Turns every callback of one litead load into a single stream emission. A request success records
 * the price and asks the loader to build the view, the built view or VideoAd goes into the AdInfo
 * and is emitted once, and an error ends the stream. Show, click and close events go to whichever
 * listener is registered under the ad's eventId at that moment. The loader field must be set
 * before the request starts.
 */
package lite;

import com.elvazo.litead.loader.insert.InsertLoaderListener;
import com.elvazo.litead.loader.insert.LiteAdInsertLoader;
import com.elvazo.litead.loader.nativ.LiteAdNativeLoader;
import com.elvazo.litead.loader.nativ.NativeLoaderListener;
import com.elvazo.litead.loader.splash.LiteAdSplashLoader;
import com.elvazo.litead.loader.splash.SplashLoaderListener;
import com.elvazo.litead.loader.video.LiteAdVideoAdLoader;
import com.elvazo.litead.loader.video.VideoLoaderListener;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.response.AdVideoAdResponse;
import com.elvazo.litead.views.insert.InsertAdView;
import com.elvazo.litead.views.nativead.NativeAdView;
import com.elvazo.litead.views.splash.SplashAdView;
import com.elvazo.litead.views.video.VideoAd;

import app.ad.display.InsertAdListener;
import app.ad.registry.InsertAdRegistry;
import io.reactivex.ObservableEmitter;
import ps.center.adsdk.adm.AdInfo;
import ps.center.utils.LogUtils;

/**
 * 一次程序化加载的回调：请求成功后由 loader 做成广告，做好后交给缓存；展示、点击、关闭转给
 * InsertAdRegistry 里按 eventId 登记的监听。出价（首个 bid 的 price）作为 ecpm 参与竞价。
 */
final class LiteAdListener implements SplashLoaderListener, InsertLoaderListener, NativeLoaderListener, VideoLoaderListener {
    private final AdInfo adInfo;
    private final ObservableEmitter<AdInfo> emitter;
    /**发起请求的 litead loader，请求成功后用它生成广告**/
    Object loader;

    LiteAdListener(AdInfo adInfo, ObservableEmitter<AdInfo> emitter) {
        this.adInfo = adInfo;
        this.emitter = emitter;
    }

    @Override
    public void onStartRequest() {
    }

    @Override
    public void onRequestSuccess(AdSplashAdResponse response) {
        // A missing seat or bid (empty list or null) is swallowed and leaves ecpm unchanged; the
        // view is still built. The cast holds because LiteAdCache pairs this callback with the
        // splash loader.
        try { adInfo.ecpm = response.seatbid.get(0).bid.get(0).price; } catch (RuntimeException ignored) { }
        ((LiteAdSplashLoader) loader).createSplashAdView(response);
    }

    @Override
    public void onRequestSuccess(AdInsertAdResponse response) {
        // Same price rule as for splash; here loader must be the insert loader.
        try { adInfo.ecpm = response.seatbid.get(0).bid.get(0).price; } catch (RuntimeException ignored) { }
        ((LiteAdInsertLoader) loader).createNativeAdView(response);
    }

    @Override
    public void onRequestSuccess(AdNativeAdResponse response) {
        try { adInfo.ecpm = response.seatbid.get(0).bid.get(0).price; } catch (RuntimeException ignored) { }
        ((LiteAdNativeLoader) loader).createNativeAdView(response);
    }

    @Override
    public void onRequestSuccess(AdVideoAdResponse response) {
        try { adInfo.ecpm = response.seatbid.get(0).bid.get(0).price; } catch (RuntimeException ignored) { }
        ((LiteAdVideoAdLoader) loader).createNativeAdView(response);
    }

    /**
     * Completes right after the single item, so one load yields at most one ad.
     */
    private void ready(Object ad) {
        adInfo.ad = ad;
        emitter.onNext(adInfo);
        emitter.onComplete();
    }

    @Override
    public void onSourceSuccess(SplashAdView adView) {
        ready(adView);
    }

    @Override
    public void onSourceSuccess(InsertAdView adView) {
        ready(adView);
    }

    @Override
    public void onSourceSuccess(NativeAdView adView) {
        ready(adView);
    }

    @Override
    public void onSourceSuccess(VideoAd videoAd) {
        ready(videoAd);
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.e("程序化%s加载失败 code=%s, %s", adInfo.type.getName(), code, message);
        // tryOnError does not throw when the stream is already disposed or finished, unlike
        // onError in RxJava.
        emitter.tryOnError(new Exception(message));
    }

    @Override
    public void onShow() {
        // Gives null until a presenter has registered under this eventId, so events that arrive
        // before then are dropped.
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) listener.onShow();
    }

    @Override
    public void onClick() {
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        if (listener != null) listener.onClick();
    }

    @Override
    public void onClose() {
        InsertAdListener listener = InsertAdRegistry.get(adInfo.eventId);
        // A close reported by the ad itself always passes false.
        if (listener != null) listener.onClose(false);
    }

    /**
     * Playback start and end are not forwarded anywhere.
     */
    @Override
    public void startPlay() {
    }

    @Override
    public void endPlay() {
    }
}
