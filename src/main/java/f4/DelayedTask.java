package f4;

import app.listeners.ResultCallback;
import app.pay.ui.H5WebViewClient;
import ps.center.centerinterface.http.CenterHttp;

/**
 * Delayed main-thread tasks, told apart by kind. Kind 2: the H5 pay page asks the server for the
 * order's status (ResultCallback 26 closes the page with the result).
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                H5WebViewClient client = (H5WebViewClient) owner;
                client.activity.loadingDialog.show();
                CenterHttp.get().checkOrderStatus(client.activity.orderId, new ResultCallback(26, client));
                break;
            }
        }
    }
}
