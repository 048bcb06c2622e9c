/*
 * Adapts Baidu express feed callbacks to an RxJava emitter. A successful load emits every returned
 * response in list order and then completes. Both failure and no-fill report the SDK message as an
 * error through tryOnError. Landing-page and video-download events are ignored.
 */
package app.ad.baidu;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.utils.LogUtils;

public final class ExpressAdLoadListener implements BaiduNativeManager.ExpressAdListener {

    public final ObservableEmitter<ExpressResponse> emitter;

    public ExpressAdLoadListener(ObservableEmitter<ExpressResponse> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onLpClosed() {

    }

    @Override
    public void onNativeFail(int code, String message, ExpressResponse response) {
        LogUtils.w("百度信息流广告加载失败：%s, %s", code, message);
        emitter.tryOnError(new Throwable(message));
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        ObservableEmitter<ExpressResponse> observableEmitter = emitter;
        int i = 0;
        // A null or empty list still completes the stream, so the load ends with no items rather
        // than with an error.
        if (list != null && list.size() > 0) {
            while (i < list.size()) {
                observableEmitter.onNext(list.get(i));
                i++;
            }
        }
        observableEmitter.onComplete();
    }

    @Override
    public void onNoAd(int code, String message, ExpressResponse response) {
        LogUtils.w("百度信息流广告加载失败：%s, %s", code, message);
        // No-fill is handled exactly like onNativeFail: it is logged and surfaced as an error.
        emitter.tryOnError(new Throwable(message));
    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }
}
