/*
 * Installs a BaiduAdLoader as the manager's base loader and returns it with its Baidu type through
 * getLoader.
 */
package app.ad.baidu;

import ps.center.adsdk.adm.BaseAdManager;

/***
 * 百度
 */
public final class BaiduAdManager extends BaseAdManager {

    public BaiduAdManager() {
        baseAdLoad = new BaiduAdLoader();
    }

    public final BaiduAdLoader getLoader() {
        return (BaiduAdLoader) baseAdLoad;
    }
}
