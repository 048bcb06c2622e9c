/*
 * Forwards reward video load results to the RxJava emitter given by RewardVideoLoader. On load the
 * ad is emitted and the stream completed; on error the code ID is logged and the stream fails with
 * the SDK message.
 */
package ad.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import io.reactivex.ObservableEmitter;

import ps.center.utils.LogUtils;

// 穿山甲激励视频加载状态
public final class RewardLoadListener implements TTAdNative.RewardVideoAdListener {
    public final RewardVideoLoader loader;
    public final ObservableEmitter emitter;

    public RewardLoadListener(RewardVideoLoader loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.w("穿山甲激励视频加载失败，代码位ID：%s, 失败信息：%s", loader.codeId, message);
        emitter.tryOnError(new Throwable(message));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        emitter.onNext(ad);
        emitter.onComplete();
    }

    // 缓存完成回调，无需处理
    @Override
    public void onRewardVideoCached() {

    }

    /**
     * Cache notifications are ignored, since emission already happened in onRewardVideoAdLoad.
     */
    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {

    }
}
