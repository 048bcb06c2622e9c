/*
 * Lists each pairing of ad network and format, each with a Chinese display label returned by
 * getName. The Baidu and KS entries cover splash, insert, reward video and feed. CSJ, LITE and
 * TENCENT also have a Banner entry, and CSJ alone has a second splash entry.
 */
package ps.center.adsdk.adm;

/**
 * 广告类型
 */
public enum AdType {

    /**
     * 百度-开屏
     */
    BAIDU_SPLASH_AD("百度-开屏"),
    /**
     * 百度-插屏
     */
    BAIDU_INSERT_AD("百度-插屏"),
    /**
     * 百度-激励视频
     */
    BAIDU_REWARD_VIDEO_AD("百度-激励视频"),
    /**
     * 百度-信息流
     */
    BAIDU_FEED_AD("百度-信息流"),

    /**
     * 穿山甲-开屏
     */
    CSJ_SPLASH_AD("穿山甲-开屏"),
    /**
     * Second CSJ splash entry with its own label, so code can tell it apart from CSJ_SPLASH_AD.
     */
    CSJ_SPLASH_DD_AD("穿山甲-开屏-兜底"),
    /**
     * 穿山甲-插屏
     */
    CSJ_INSERT_AD("穿山甲-插屏"),
    /**
     * 穿山甲-激励视频
     */
    CSJ_REWARD_VIDEO_AD("穿山甲-激励视频"),
    /**
     * 穿山甲-信息流
     */
    CSJ_FEED_AD("穿山甲-信息流"),
    /**
     * 穿山甲-Banner
     */
    CSJ_BANNER_AD("穿山甲-Banner"),

    /**
     * 快手-开屏
     */
    KS_SPLASH_AD("快手-开屏"),
    /**
     * 快手-插屏
     */
    KS_INSERT_AD("快手-插屏"),
    /**
     * 快手-激励视频
     */
    KS_REWARD_VIDEO_AD("快手-激励视频"),
    /**
     * 快手-信息流
     */
    KS_FEED_AD("快手-信息流"),

    /**
     * 程序化-开屏
     */
    LITE_SPLASH_AD("程序化-开屏"),
    /**
     * 程序化-插屏
     */
    LITE_INSERT_AD("程序化-插屏"),
    /**
     * 程序化-激励视频
     */
    LITE_REWARD_VIDEO_AD("程序化-激励视频"),
    /**
     * 程序化-信息流
     */
    LITE_FEED_AD("程序化-信息流"),
    /**
     * 程序化-Banner
     */
    LITE_BANNER_AD("程序化-Banner"),

    /**
     * 广点通-开屏
     */
    TENCENT_SPLASH_AD("广点通-开屏"),
    /**
     * 广点通-插屏
     */
    TENCENT_INSERT_AD("广点通-插屏"),
    /**
     * 广点通-激励视频
     */
    TENCENT_REWARD_VIDEO_AD("广点通-激励视频"),
    /**
     * 广点通-信息流
     */
    TENCENT_FEED_AD("广点通-信息流"),
    /**
     * 广点通-Banner
     */
    TENCENT_BANNER_AD("广点通-Banner");

    /**
     * Display label returned by getName. It is separate from name(), which still returns the
     * constant's identifier, such as CSJ_SPLASH_AD.
     */
    private final String name;

    AdType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
