// Stand-in for the CSJ mediation price info (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo): no bidding here, price 0.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationAdEcpmInfo {
    private final String slotId;

    public MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() { return slotId; }
    /**
     * Every getter but getSlotId returns a fixed value, whatever ad was shown.
     */
    public String getEcpm() { return "0"; }
    public String getSdkName() { return "pangle"; }
    public String getCustomSdkName() { return ""; }
    public String getLevelTag() { return ""; }
    public int getReqBiddingType() { return 0; }
    public String getErrorMsg() { return ""; }
    public String getRitType() { return ""; }
    public String getSegmentId() { return ""; }
}
