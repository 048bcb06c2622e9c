/*
 * Mutable holder for a loaded ad plus the fields AdReportHelper sends with its reports.
 */
package ps.center.adsdk.adm;

import ps.center.adsdk.adm.rule.Scenes;

/**
 * 广告数据的属性
 */
public class AdInfo {
    public Object ad;
    public AdType type;
    public Scenes scenes;
    public String scenesName;
    public int ecpm;
    public String eventId;
    public String adId;
    public String nativeAdId;
}
