/*
 * Reports the outcome of a bidding attempt: fail carries no detail, and success carries the
 * winning AdInfo.
 */
package app.ads;

import ps.center.adsdk.adm.AdInfo;

public interface BiddingCallback {
    void fail();

    void success(AdInfo adInfo);
}
