package ps.center.business.bean;

/**
 * 支付订单缓存
 */
public class PayOrderData {
    /**
     * 记录订单号
     */
    public static String orderId;
}
