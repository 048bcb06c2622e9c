/*
 * Forwards the Baidu SDK's initialization outcome to whichever AdInitCallback the shared holder
 * carries at that moment.
 */
package app.ad.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

import app.splash.AdInitCallback;

public final class BaiduInitListener implements BDAdConfig.BDAdInitListener {

    public final InitCallbackHolder holder;

    public BaiduInitListener(InitCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void fail() {
        System.out.printf("广告初始化：百度初始化失败%s", ".");
        // The callback is read from the holder at call time, so one set after this listener was
        // built is still reached. A null callback is ignored.
        AdInitCallback adCallback = holder.callback;
        if (adCallback != null) {
            adCallback.fail();
        }
    }

    @Override
    public void success() {
        AdInitCallback adCallback = holder.callback;
        if (adCallback != null) {
            adCallback.success();
        }
    }
}
