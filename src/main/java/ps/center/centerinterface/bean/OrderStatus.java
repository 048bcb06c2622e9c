/*
 * Reply type of CenterHttp.checkOrderStatus, read for one order id per call.
 */
package ps.center.centerinterface.bean;

/**
 * 订单状态: 1 paid, anything else unpaid.
 */
public class OrderStatus {
    public int status;
}
