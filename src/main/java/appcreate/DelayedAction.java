/*
 * Runnable that starts the welcome flow on the held activity. The flag passed to startFlow is true
 * exactly when this build is not a store package.
 */
package appcreate;

import ps.center.application.welcome.BaseWelcomeActivity;
import ps.center.utils.StoreUtils;

/**
 * 同意隐私协议后延时执行（kind 为 5，只有这一种）：开始启动流程，商店渠道包不展示开屏
 */
public final class DelayedAction implements Runnable {

    public final BaseWelcomeActivity activity;

    public DelayedAction(int kind, BaseWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startFlow(!StoreUtils.isStorePacket());
    }
}
