/*
 * Runs one of two delayed actions, chosen by kind, with owner cast to the type that kind needs.
 * Kind 4 builds a lite native loader for the fragment's adId and swaps the result into adLayout.
 * Kind 2 shows the pay page's loading dialog and checks the order status. Other kinds do nothing.
 */
package f4;

import com.elvazo.litead.loader.nativ.LiteAdNativeLoader;
import com.elvazo.litead.loader.nativ.NativeLoaderListener;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.views.nativead.NativeAdView;

import app.listeners.ResultCallback;
import app.pay.ui.H5WebViewClient;
import ps.center.application.test.TestLiteAdMineFragment;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.LogUtils;

/**
 * Delayed main-thread tasks, told apart by kind. Kind 2: the H5 pay page asks the server for the
 * order's status (ResultCallback 26 closes the page with the result). Kind 4: the lite-ad mine page
 * loads one lite feed ad for its adId into adLayout.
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
            case 4: {
                TestLiteAdMineFragment fragment = (TestLiteAdMineFragment) owner;
                // requireContext throws if the fragment is no longer attached when the task runs.
                LiteAdNativeLoader loader = LiteAdNativeLoader.with(fragment.requireContext()).setAdId(fragment.adId).build();
                loader.startLoadAd(new NativeLoaderListener() {
                    public void onStartRequest() {
                    }

                    public void onRequestSuccess(AdNativeAdResponse response) {
                        // Only turning the response into a view happens here; adLayout changes in
                        // onSourceSuccess and onClose.
                        loader.createNativeAdView(response);
                    }

                    public void onSourceSuccess(NativeAdView adView) {
                        // Clearing first keeps at most one ad view in the layout.
                        fragment.binding.adLayout.removeAllViews();
                        fragment.binding.adLayout.addView(adView);
                    }

                    public void onShow() {
                    }

                    public void onClick() {
                    }

                    public void onClose() {
                        fragment.binding.adLayout.removeAllViews();
                    }

                    public void onError(int code, String message) {
                        // Errors are only logged, and the layout is left unchanged.
                        LogUtils.e("程序化信息流加载失败 code=%s, %s", code, message);
                    }
                });
                break;
            }
            case 2: {
                H5WebViewClient client = (H5WebViewClient) owner;
                // The dialog is shown before the request so it covers the wait; ResultCallback 26
                // receives the result together with the client.
                client.activity.loadingDialog.show();
                CenterHttp.get().checkOrderStatus(client.activity.orderId, new ResultCallback(26, client));
                break;
            }
        }
    }
}
