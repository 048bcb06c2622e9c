/*
 * Holds status and num, both kept as raw Strings.
 */
package ps.center.business.bean;

public class ClockRecvVipResponse {

    public String status;
    public String num;

}
