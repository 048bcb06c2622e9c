/*
 * One slot in a rule's play sequence. It holds a fixed ad format and an optional ad network, and
 * the network stays null until setAdnType is called.
 */
package ps.center.adsdk.adm.rule.rule1;

import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.adm.bidding.AdSameType;

public class RuleLine {
    private final AdSameType adSameType;
    private AdnType adnType;

    public RuleLine(AdSameType adSameType) {
        this.adSameType = adSameType;
    }

    public AdSameType getAdSameType() {
        return adSameType;
    }

    public AdnType getAdnType() {
        return adnType;
    }

    public void setAdnType(AdnType adnType) {
        this.adnType = adnType;
    }
}
