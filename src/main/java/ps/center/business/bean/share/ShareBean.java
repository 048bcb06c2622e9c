/*
 * Gson-mapped reply of getShareInfo; any missing key stays null.
 */
package ps.center.business.bean.share;

/**
 * 分享信息: the shared web page.
 */
public class ShareBean {
    public String title;
    public String content;
    public String link;
}
