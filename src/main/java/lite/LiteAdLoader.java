/*
 * Starts one LiteAdCache per programmatic ad type when that type's bidding status is enabled. Each
 * loader is kept in an EnumMap, so repeated preloads never start a second loader for the same
 * type.
 */
package lite;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

import app.ads.AdLoader;
import app.ads.BiddingStatus;
import ps.center.adsdk.adm.AdType;

/**
 * 程序化广告预加载：开屏、插屏、信息流、激励视频各一个缓存加载器，只在竞价配置开启时创建，且只创建一次。
 */
public final class LiteAdLoader extends AdLoader {
    private final Map<AdType, LiteAdCache> loaders = new EnumMap<>(AdType.class);

    @Override
    public void preloadAds(Context context) {
        for (AdType type : new AdType[]{AdType.LITE_SPLASH_AD, AdType.LITE_INSERT_AD, AdType.LITE_FEED_AD, AdType.LITE_REWARD_VIDEO_AD}) {
            BiddingStatus status = getBiddingStatus(type);
            // A null or disabled status is skipped, so a later preloadAds call can still create
            // that loader once bidding is switched on.
            if (!loaders.containsKey(type) && status != null && status.enabled) {
                LiteAdCache loader = new LiteAdCache(context, status.adCode, type, this);
                loaders.put(type, loader);
                loader.load();
            }
        }
    }
}
