/*
 * Ad manager whose loading is handed to a new LiteAdLoader set as its base loader.
 */
package lite;

import ps.center.adsdk.adm.BaseAdManager;

/***
 * 程序化（litead）
 */
public final class LiteAdManager extends BaseAdManager {

    public LiteAdManager() {
        baseAdLoad = new LiteAdLoader();
    }
}
