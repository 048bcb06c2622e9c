// Stand-in for the CSJ mediation manager an ad hands out (getMediationManager()): readiness and the shown price.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(String slotId) {
        showEcpm = new MediationAdEcpmInfo(slotId);
    }

    /** A placeholder ad does not expire. */
    public boolean isReady() {
        return true;
    }

    /**
     * Always the same fixed-price info made from the slot id.
     */
    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
