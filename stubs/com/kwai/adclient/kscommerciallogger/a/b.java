// Stand-in for the Kuaishou commercial-log print hook (com.kwai.adclient.kscommerciallogger.a.b).
package com.kwai.adclient.kscommerciallogger.a;

public interface b {
    void L(String tag, String message);
}
