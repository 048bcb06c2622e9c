// Stand-in for the CSJ mediation splash fallback (com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo).
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {

    /**
     * All four arguments are dropped.
     */
    protected MediationSplashRequestInfo(String adnName, String appId, String slotId, String appKey) {
    }
}
