// Stand-in for the Baidu download dialog style (com.baidu.mobads.sdk.api.BDDialogParams); no download dialog here.
package com.baidu.mobads.sdk.api;

public final class BDDialogParams {

    public static final class Builder {
        public Builder setDlDialogType(int type) { return this; }
        public Builder setDlDialogAnimStyle(int style) { return this; }

        public BDDialogParams build() {
            return new BDDialogParams();
        }
    }
}
