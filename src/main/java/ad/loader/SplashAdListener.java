/*
 * Turns the SDK's splash callbacks into emitter events. Load failure and render failure end the
 * stream with an error that carries the SDK message. Render success emits the ad and completes.
 * Load success does nothing, so only the render callback delivers an ad.
 */
package ad.loader;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import io.reactivex.ObservableEmitter;

import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

/**
 * 穿山甲开屏监听器
 */
public final class SplashAdListener implements TTAdNative.CSJSplashAdListener {
    public final SplashLoader loader;
    public final ObservableEmitter emitter;

    public SplashAdListener(SplashLoader loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd ad) {

    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        LogUtils.w("\u7a7f\u5c71\u7532\u5f00\u5c4f\u52a0\u8f7d\u5931\u8d25\uff0c\u4ee3\u7801\u4f4dID\uff1a%s, \u5931\u8d25\u4fe1\u606f\uff1a%s"
                , loader.codeId
                , error.getMsg());

        Throwable throwable = new Throwable(error.getMsg());
        // tryOnError does not route the error to the global RxJava handler when the emitter is
        // already terminated or disposed.
        emitter.tryOnError(throwable);
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        // The splash view is requested only when ad_module_state is not "3".
        if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
            ad.getSplashView();
        }

        // Exactly one ad is emitted, and the stream then completes.
        emitter.onNext(ad);
        emitter.onComplete();
    }

    /**
     * Render failures end the load with an error.
     */
    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        emitter.tryOnError(new Throwable(error.getMsg()));
    }
}
