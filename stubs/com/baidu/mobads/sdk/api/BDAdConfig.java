// Stand-in for the Baidu Mobads SDK start (com.baidu.mobads.sdk.api.BDAdConfig): init succeeds for an app id, no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import adstub.AdPlaceholder;

public final class BDAdConfig {

    public interface BDAdInitListener {
        void success();
        void fail();
    }

    private final String appsid;
    private final BDAdInitListener listener;

    private BDAdConfig(Builder b) {
        appsid = b.appsid;
        listener = b.listener;
    }

    /** Succeeds on the main thread when an app id was given, fails without one. */
    public void init() {
        if (listener == null) return;
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(appsid)) listener.fail();
            else listener.success();
        });
    }

    public static final class Builder {
        private String appsid;
        private BDAdInitListener listener;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The app name, the dialog style and the debug flag are dropped here, while the real
         * builder passes them on to the SDK.
         */
        public Builder setAppName(String appName) { return this; }
        public Builder setDialogParams(BDDialogParams params) { return this; }
        public Builder setDebug(boolean debug) { return this; }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
