// Stand-in for the Kuaishou lost-bid notice (com.kwad.sdk.api.model.AdExposureFailedReason).
package com.kwad.sdk.api.model;

public final class AdExposureFailedReason {
    public int winEcpm;
    public String adnName;
}
