/*
 * Holds one mutable AdInitCallback reference that other code sets and reads.
 */
package kwai;

import app.splash.AdInitCallback;

/**
 * 快手初始化回调
 */
public final class KwaiInitCallbacks {
    public AdInitCallback callback;
}
