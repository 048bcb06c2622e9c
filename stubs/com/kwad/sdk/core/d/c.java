// Stand-in for the Kuaishou ad SDK's logger (com.kwad.sdk.core.d.c; the SDK is not served): writes to logcat.
package com.kwad.sdk.core.d;

import android.util.Log;

public final class c {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
