/*
 * Plain data holder whose fields, all strings, describe one date with its counts and flags, plus a
 * list of ListBean rows giving per-date flags.
 */
package ps.center.business.bean.common;

import java.util.List;

public class ClockRecvVipStatus {

    public String date;
    public String days;
    public String is_show;
    public String sign_days;
    public String sign_status;
    public String vip_type;
    public List<ListBean> list;

    public static class ListBean {

        public String date;
        public String is_sign;
        public String progressStatus;
    }
}
