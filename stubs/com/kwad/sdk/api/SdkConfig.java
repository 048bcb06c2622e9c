// Stand-in for the Kuaishou start settings (com.kwad.sdk.api.SdkConfig); only the start callback is used here.
package com.kwad.sdk.api;

public final class SdkConfig {
    final KsInitCallback startCallback;

    private SdkConfig(KsInitCallback startCallback) {
        this.startCallback = startCallback;
    }

    public static final class Builder {
        private KsInitCallback startCallback;

        public Builder setStartCallback(KsInitCallback callback) {
            startCallback = callback;
            return this;
        }

        /**
         * These four setters keep nothing.
         */
        public Builder appId(String appId) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder showNotification(boolean show) { return this; }
        public Builder debug(boolean debug) { return this; }

        public SdkConfig build() {
            return new SdkConfig(startCallback);
        }
    }
}
