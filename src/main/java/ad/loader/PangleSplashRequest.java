/*
 * Builds a mediation splash request with the network name fixed to "pangle", the given app and
 * slot IDs, and null as the last argument.
 */
package ad.loader;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

/**
 * 穿山甲开屏竞价参数
 */
public final class PangleSplashRequest extends MediationSplashRequestInfo {
    public PangleSplashRequest(String mediationAppId,
                               String mediationSlotId) {
        super("pangle", mediationAppId, mediationSlotId, null);
    }
}
