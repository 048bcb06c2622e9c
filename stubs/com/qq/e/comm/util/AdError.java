// Stand-in for the Tencent GDT load error (com.qq.e.comm.util.AdError).
package com.qq.e.comm.util;

public final class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
