/*
 * Adapts full-screen video load callbacks to the RxJava emitter from InsertAdLoader. The loaded ad
 * is emitted and the stream completed as soon as it arrives, and errors fail the stream with the
 * SDK message.
 */
package ad.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import io.reactivex.ObservableEmitter;

import ps.center.utils.LogUtils;

// 穿山甲插屏广告加载状态
public final class InsertLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final InsertAdLoader loader;
    public final ObservableEmitter emitter;

    public InsertLoadListener(InsertAdLoader loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.w("穿山甲插屏广告加载失败，代码位ID：%s, 失败信息：%s", loader.codeId, message);
        emitter.tryOnError(new Throwable(message));
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        emitter.onNext(ad);
        emitter.onComplete();
    }

    // 缓存完成回调，无需处理
    @Override
    public void onFullScreenVideoCached() {

    }

    /**
     * Like the overload above, this ignores cache completion, since the ad was already emitted in
     * onFullScreenVideoAdLoad.
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

    }
}
