/*
 * Data a banner item exposes: an image source of any type and a title.
 */
package ps.center.utils.xbanner.entity;

/**
 * 轮播项数据
 */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
