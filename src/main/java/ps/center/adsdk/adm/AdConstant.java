package ps.center.adsdk.adm;

/**
 * 记录相关广告的一些常量信息
 */
public class AdConstant {

    // <editor-fold defaultstate="collapsed" desc="缓存数量">

    // 开屏预缓存广告数量
    public static int splashCacheNumber = 1;
    // 插屏预缓存广告数量
    public static int insertCacheNumber = 1;
    // 激励视频预缓存广告数量
    public static int rewardVideoCacheNumber = 1;
    // 信息流预缓存广告数量
    public static int feedCacheNumber = 1;
    // Banner预缓存广告数量
    public static int bannerCacheNumber = 1;

    /**
     * 设置所有广告缓存数量
     * @param cacheNumber 缓存数量
     */
    public static void setCacheNumber(int cacheNumber) {
        // Overwrites all five per-format counts with one value; no range check is done.
        splashCacheNumber = cacheNumber;
        insertCacheNumber = cacheNumber;
        rewardVideoCacheNumber = cacheNumber;
        feedCacheNumber = cacheNumber;
        bannerCacheNumber = cacheNumber;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="超时时间">

    // 用户最大ecpm
    public static int userMaxEcpm = 0;
    // 开屏加载超时时间
    public static int splashCountDownTimer = 4;
    // 穿山甲开屏加载超时时间
    public static int splashCSJCountDownTimer = 3;
    // 插屏加载超时时间
    public static int insertCountDownTimer = 15;
    // 激励视频加载超时时间
    public static int rewardVideoCountDownTimer = 15;

    /**
     * 设置各个广告超时时间
     * @param splashCountDownTimer 开屏
     * @param splashCSJCountDownTimer 穿山甲开屏
     * @param insertCountDownTimer 插屏
     * @param rewardVideoCountDownTimer 激励
     */
    public static void setTimers(int splashCountDownTimer, int splashCSJCountDownTimer, int insertCountDownTimer, int rewardVideoCountDownTimer) {
        AdConstant.splashCountDownTimer = splashCountDownTimer;
        AdConstant.splashCSJCountDownTimer = splashCSJCountDownTimer;
        AdConstant.insertCountDownTimer = insertCountDownTimer;
        AdConstant.rewardVideoCountDownTimer = rewardVideoCountDownTimer;
    }

    // </editor-fold>

}
