/*
 * Process-wide singleton holding one pay-page listener that overrides nothing; get() always
 * returns the same instance, and the listener never changes.
 */
package ps.center.application.config;

import ps.center.application.config.evnet.PayCustomListener;

/**
 * 说明: 应用自定义事件, 支付页面的回调默认什么也不改
 **/
public final class AppCustomEvent {

    private static final AppCustomEvent instance = new AppCustomEvent();

    private final PayCustomListener payCustomListener = new PayCustomListener() {
    };

    public static AppCustomEvent get() {
        return instance;
    }

    public PayCustomListener getPayCustomListener() {
        return payCustomListener;
    }
}
