/*
 * Runs the blocking Alipay payV2 call off the caller's thread. It uses the order's url as the
 * payment string and the PayResult's activity. It then posts the result map to the WeChat
 * manager's mHandler with what = 200. Both mode branches do the same steps.
 */
package app.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import ps.center.centerinterface.bean.OrderInfoBean;
import ps.center.library.http.base.Result;

public final class PayThread extends Thread {
    public final int mode;
    /**
     * This must be a PayResult: run casts it to reach the activity and the handler.
     */
    public final Result result;
    public final OrderInfoBean orderInfo;

    /**
     * constructor of Payment thread.
     */
    public PayThread(Result result, OrderInfoBean orderInfo, int mode) {
        this.mode = mode;
        this.result = result;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                String payInfo = orderInfo.url;
                PayTask alipay = new PayTask(((PayResult) result).activity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = 200;
                msg.obj = result;
                ((PayResult) this.result).wechat.mHandler.sendMessage(msg);
                break;
            }
            default: {
                String payInfo = orderInfo.url;
                PayTask alipay = new PayTask(((PayResult) result).activity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = 200;
                msg.obj = result;
                ((PayResult) this.result).wechat.mHandler.sendMessage(msg);
            }
        }
    }
}
