// Stand-in for the Alipay SDK's PayTask (not served): there is no Alipay here, so every payment
// answers unpaid; nothing here can pay an order.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocking in the real SDK; answers at once: 4000 for an order string without a trade number, else 6001 (not paid). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        boolean valid = orderInfo != null && orderInfo.contains("out_trade_no=") && activity != null;
        result.put("resultStatus", valid ? "6001" : "4000");
        result.put("memo", valid ? "未安装支付宝，订单未支付" : "订单信息错误");
        result.put("result", "");
        return result;
    }
}
