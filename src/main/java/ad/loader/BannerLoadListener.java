/*
 * Bridges the SDK's banner load callbacks into the RxJava emitter supplied by
 * BannerAdLoader.loading(). Errors become a Throwable carrying the SDK message, and a successful
 * load emits only the first ad and then completes.
 */
package ad.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

// 穿山甲Banner加载状态回调
public final class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BannerAdLoader loader;
    public final ObservableEmitter emitter;

    public BannerLoadListener(BannerAdLoader loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.w("穿山甲Banner加载出错，代码位ID：%s, 失败信息：%s", loader.codeId, message);
        // tryOnError keeps a failure that arrives after disposal away from the global RxJava error
        // handler.
        emitter.tryOnError(new Throwable(message));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list emits nothing, so the stream is neither completed nor failed.
        if (list != null && list.size() > 0) {
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("1")) {
                // 提前生成广告视图
                list.get(0).getExpressAdView();
            }
            emitter.onNext(list.get(0));
            emitter.onComplete();
        }
    }
}
