/*
 * Ad manager backed by a PreloadManager; getPreloadManager casts baseAdLoad back and throws if it
 * holds another type.
 */
package ads.preload;

import ps.center.adsdk.adm.BaseAdManager;

/**
 * 优量汇广告管理器
 *
 */
public final class PreloadAdManager extends BaseAdManager {

    public PreloadAdManager() {
        super();
        this.baseAdLoad = new PreloadManager();
    }

    public final PreloadManager getPreloadManager() {
        return (PreloadManager) baseAdLoad;
    }

}
