/*
 * Plain holder of one content string, with no behaviour or parcel support.
 */
package ps.center.business.bean.config;

public class AgreementUrl {
    public String content;
}
