package app.pay.ui;

import ps.center.application.pay.PayScrollActivity;

/**
 * PayScrollPrefetchTask
 * <p>
 * 只读取 PayScrollActivity 的静态字段，不做其他事情
 *
 * @see PayScrollActivity
 */
public final class PayScrollPrefetchTask implements Runnable {

    @Override
    public final void run() {
        // The read forces class initialisation of PayScrollActivity ahead of its first use; the
        // value itself is ignored.
        int i = PayScrollActivity.initMarker;
        // 读取静态字段会触发 PayScrollActivity 的类初始化
    }
}
