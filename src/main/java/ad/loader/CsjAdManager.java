package ad.loader;

import ps.center.adsdk.adm.BaseAdManager;

// 穿山甲广告管理器
public final class CsjAdManager extends BaseAdManager {
    public CsjAdManager() {
        // getLoader casts baseAdLoad, so it must stay an AdPreloader.
        baseAdLoad = new AdPreloader();
    }


    public AdPreloader getLoader() {
        return (AdPreloader) baseAdLoad;
    }
}
