/*
 * Wraps a single image URL as a banner entry: getXBannerUrl returns that string unchanged and
 * getXBannerTitle always returns an empty title.
 */
package app.pay.ui;

import ps.center.utils.xbanner.entity.BaseBannerInfo;

/**
 * BannerItem - Banner项数据实体
 * <p>
 * 实现BaseBannerInfo接口，封装Banner图片信息
 * </p>
 *
 * @see BaseBannerInfo
 */
public final class BannerItem implements BaseBannerInfo {

    public final String url;

    public BannerItem(String url) {
        this.url = url;
    }

    @Override
    public final String getXBannerTitle() {
        return "";
    }

    @Override
    public final Object getXBannerUrl() {
        return url;
    }
}
