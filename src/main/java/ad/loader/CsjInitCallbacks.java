/*
 * Shared mutable slot for the AdInitCallback that CsjResultRunnable notifies.
 */
package ad.loader;

import app.splash.AdInitCallback;

// 持有接收穿山甲初始化结果的回调
public final class CsjInitCallbacks {
    public AdInitCallback listener;
}
