/*
 * Mutable slot for the AdInitCallback that BaiduInitListener reads on each init result. While it
 * holds null, nobody is notified.
 */
package app.ad.baidu;

import app.splash.AdInitCallback;

public final class InitCallbackHolder {

    public AdInitCallback callback;
}
