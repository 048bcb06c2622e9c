/*
 * Reply type of CenterHttp.createOrder; field names match the JSON keys, which Gson matches by
 * name.
 */
package ps.center.centerinterface.bean;

/**
 * 下单结果: the order number, the pay URL (H5 page or Alipay order string) and its host.
 */
public class OrderInfoBean {
    public String out_trade_no;
    public String url;
    public String host;
}
