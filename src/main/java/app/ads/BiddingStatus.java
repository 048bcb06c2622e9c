/*
 * Holds the result of AdLoader.findBiddingStatus: enabled and adCode are fixed at construction,
 * while appId is assigned afterwards.
 */
package app.ads;

public final class BiddingStatus {
    public String appId;
    public final boolean enabled;
    public final String adCode;

    public BiddingStatus(boolean isEnabled, String code) {
        enabled = isEnabled;
        adCode = code;
    }
}
