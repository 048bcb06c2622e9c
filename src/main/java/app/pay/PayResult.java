/*
 * Acts on the reply to an order request. On success the OrderInfoBean starts one of three flows:
 * an H5PayActivity web page, WeChat pay through the shared WeChat manager, or a PayThread that
 * runs Alipay. On error it shows a toast and reports the code and message to the bot. The mode
 * value only decides whether the order id is stored in PayOrderData and which mode PayThread
 * receives.
 */
package app.pay;

import android.app.Activity;
import android.content.Intent;

import ps.center.application.manager.WeChat;
import ps.center.application.pay.H5PayActivity;
import ps.center.business.bean.PayOrderData;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.OrderInfoBean;
import ps.center.library.http.base.Result;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public final class PayResult extends Result {
    /**
     * Mode 0 stores out_trade_no in PayOrderData.orderId and passes 0 to PayThread; any other
     * value skips the store and passes 1.
     */
    public final int mode;
    public final Activity activity;
    /**
     * PayThread posts the Alipay outcome to this manager's mHandler, so it is needed on the Alipay
     * path as well as for WeChat pay.
     */
    public final WeChat wechat;
    public final String payType;
    public final String payMethod;

    public PayResult(WeChat wechat, String payType, Activity activity, String payMethod, int mode) {
        this.mode = mode;
        this.wechat = wechat;
        this.payType = payType;
        this.activity = activity;
        this.payMethod = payMethod;
    }

    @Override
    public void success(Object data) {
        // Both branches call handleOrder, so data is always cast to OrderInfoBean.
        switch (mode) {
            case 0:
                handleOrder((OrderInfoBean) data);
                break;
            default: handleOrder((OrderInfoBean) data);
        }
    }

    public void handleOrder(OrderInfoBean bean) {
        switch (mode) {
            case 0:
                PayOrderData.orderId = bean.out_trade_no;
                // payType "0" or "4" opens the web page whatever payMethod says. Otherwise
                // payMethod "0" means WeChat and any other value means Alipay.
                if (payType.equals("0") || payType.equals("4")) {

                    String url = bean.url;
                    String host = bean.host;

                    // referer
                    String referer = String.format("http://%s", host);

                    Intent intent = new Intent(activity, H5PayActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("referer", referer);
                    intent.putExtra("orderId", bean.out_trade_no);
                    activity.startActivity(intent);
                } else if (payMethod.equals("0")) {
                    wechat.pullWeChatPay(bean);
                } else {
                    // Only failures to create or start the thread are caught here; the Alipay call
                    // itself runs later on that thread.
                    try {
                        new PayThread(this, bean, 0).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(Super.getContext(),"支付宝调起失败, 请使用其他支付方式支付");
                    }
                }
                break;
            default:
                if (payType.equals("0") || payType.equals("4")) {

                    String url = bean.url;
                    String host = bean.host;

                    // referer
                    String referer = String.format("http://%s", host);

                    Intent intent = new Intent(activity, H5PayActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("referer", referer);
                    intent.putExtra("orderId", bean.out_trade_no);
                    activity.startActivity(intent);
                } else if (payMethod.equals("0")) {
                    wechat.pullWeChatPay(bean);
                } else {
                    try {
                        new PayThread(this, bean, 1).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(Super.getContext(),"支付宝调起失败, 请使用其他支付方式支付");
                    }
                }
        }
    }

    @Override
    public void err(int code, String message) {
        // Both branches behave the same: they call the base handler, toast a retry message, and
        // send the code and message to the bot.
        switch (mode) {
            case 0:
                super.err(code, message);
                ToastUtils.show(Super.getContext(),"支付订单获取失败，请稍后再试");

                BusHttp.bot().dingBotErr(String.format("获取订单报错, code=%s, message=%s", code, message), null);
                break;
            default:
                super.err(code, message);
                ToastUtils.show(Super.getContext(),"支付订单获取失败，请稍后再试");

                BusHttp.bot().dingBotErr(String.format("获取订单报错, code=%s, message=%s", code, message), null);
        }


    }
}
