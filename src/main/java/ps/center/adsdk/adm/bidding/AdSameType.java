/*
 * Maps each ad type to the string code sent when it is reported; the declaration order differs
 * from the numeric order of the codes.
 */
package ps.center.adsdk.adm.bidding;

/**
 * 广告类型上报值   1 激励视频  2 开屏
 * 3插屏 4 信息流  5 Banner
 */
public enum AdSameType {
    SPLASH("2"),
    INSERT("3"),
    REWARD_VIDEO("1"),
    FEED("4"),
    BANNER("5");

    private final String reportType;

    AdSameType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportType() {
        return reportType;
    }



}
