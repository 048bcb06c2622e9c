/*
 * Gson-mapped entry of the list that getBots returns, one per shown buyer.
 */
package ps.center.business.bean.config;

/**
 * One line of the pay page's barrage: who bought what.
 */
public class Bots {
    public String nickname;
    public String good_name;
    public String headimgurl;
}
