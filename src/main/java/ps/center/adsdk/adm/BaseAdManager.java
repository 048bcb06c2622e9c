/*
 * Base for per-network managers, holding the AdLoader that subclasses assign; it is null until
 * set.
 */
package ps.center.adsdk.adm;

import app.ads.AdLoader;

/**
 * 管理每个广告SDK
 */
public class BaseAdManager {


    public AdLoader getBaseAdLoad() {
        return baseAdLoad;
    }

    protected AdLoader baseAdLoad;
}
