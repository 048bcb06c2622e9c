// Stand-in for the Umeng debug log helper (com.umeng.commonsdk.debug.UMLogUtils).
package com.umeng.commonsdk.debug;

public final class UMLogUtils {

    private UMLogUtils() {
    }

    /** The log link for a url: with no Umeng log site here, the url itself. */
    public static String makeUrl(String url) {
        return url;
    }
}
