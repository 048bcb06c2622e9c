/*
 * Receiver for reward ad events, each carrying the AdInfo it concerns.
 */
package app.ad.display;

import ps.center.adsdk.adm.AdInfo;

public interface RewardAdListener {
    void onShow(AdInfo adInfo);

    void onClick(AdInfo adInfo);

    void onClose(boolean isTimeOut, AdInfo adInfo);
}
