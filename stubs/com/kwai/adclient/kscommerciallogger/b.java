// Stand-in for the Kuaishou commercial-log text check (com.kwai.adclient.kscommerciallogger.b).
package com.kwai.adclient.kscommerciallogger;

public final class b {

    private b() {
    }

    /** True when the text is null or empty. */
    public static boolean z(String text) {
        return text == null || text.isEmpty();
    }
}
