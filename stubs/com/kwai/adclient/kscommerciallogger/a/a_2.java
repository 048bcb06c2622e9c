// Stand-in for the Kuaishou commercial-log upload hook (com.kwai.adclient.kscommerciallogger.a.a_2).
package com.kwai.adclient.kscommerciallogger.a;

public interface a_2 {
}
