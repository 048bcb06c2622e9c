/*
 * Maps an ad's AdType to its network's id and display name for bidding reports.
 */
package ps.center.adsdk.adm.bidding;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdnType;

/**
 * The network names sent in bidding reports.
 */
public abstract class AdnNames {

  // The ad network's id (AdnType) of an ad, from its type name such as CSJ_SPLASH_AD.
  public static String adnId(AdInfo adInfo) {
    String name = adInfo.type.name();
    for (AdnType adnType : AdnType.values()) {
      // KWAI types are named with a KS prefix, so that prefix is matched instead of the enum name.
      // A type matching no network falls back to CSJ's id.
      if (name.startsWith(adnType == AdnType.KWAI ? "KS" : adnType.name())) {
        return adnType.getId();
      }
    }
    return AdnType.CSJ.getId();
  }

  // The ad network's display name, e.g. 穿山甲 for 穿山甲-开屏.
  public static String adnName(AdInfo adInfo) {
    // Returns the text before the first hyphen; a name without a hyphen is returned whole.
    return adInfo.type.getName().split("-")[0];
  }
}
