/*
 * Completes either the show-rule request (mode 0) or the bidding request (any other mode), and
 * pushes 1 to the shared emitter on success.
 */
package ad.config;

import io.reactivex.ObservableEmitter;

import ps.center.business.bean.config.AdBidding;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;

/**
 * 规则．竞价回调
 */
public final class AdRuleBiddingCallback extends Result {
    public final int mode;
    public final ObservableEmitter emitter;

    /**
     * 规则．竞价回调
     *
     * @param emitter 被观察者
     * @param mode    模式（0规则，1竞价）
     */
    public AdRuleBiddingCallback(ObservableEmitter emitter,
                                 int mode) {
        this.mode = mode;
        this.emitter = emitter;
    }

    @Override
    public final void success(Object data) {
        // If the data does not match the mode, the cast throws here before anything is emitted.
        switch (mode) {
            case 0:
                AdShowRulesConfig rules = (AdShowRulesConfig) data;
                break;
            default:
                AdBidding bidding = (AdBidding) data;
                break;
        }

        emitter.onNext(1);
    }

    @Override
    public final void err(int code, String err) {
        // Show-rule failures are silent and bidding failures show a toast; neither one emits a
        // value.
        switch (mode) {
            case 0:
                break;
            default:
                ToastUtils.show(String.format("bidding config err:%s", err));
                break;
        }
    }
}
