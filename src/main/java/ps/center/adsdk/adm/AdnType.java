/*
 * Names each ad network with a fixed string ID, readable through the field or getId.
 */
package ps.center.adsdk.adm;

/**
 * 广告后台标识，例如：穿山甲、广点通、百度等等
 */
public enum AdnType {

    // 参数为对应广告厂商的ID
    CSJ("1"),
    /**
     * Declaration order differs from ID order, so ordinal() does not match the ID.
     */
    TENCENT("4"),
    BAIDU("3"),
    KWAI("2"),
    LITE("5");

    public final String id;
    AdnType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
