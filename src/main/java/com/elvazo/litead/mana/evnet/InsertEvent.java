/*
 * Turns one bid from an insert-ad response into tracking requests and click navigation. The
 * impression, click, win and deeplink-success reports all pass each URL through replaceEvent to
 * fill macros from the shared EventBody. Each report then sends GET requests on a new background
 * thread, logs every outcome and returns nothing to the caller. Macro values are read from
 * eventBody when the thread builds each URL, not when the method is called. clickEvent also
 * chooses how to open the ad: deeplink first, then the installed app by bundle, then a mini app or
 * the click URL.
 */
package com.elvazo.litead.mana.evnet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.utils.WechatPullUtils;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class InsertEvent {

    /**
     * Only clickEvent uses this, to start activities and to query the package manager.
     */
    private final Context context;

    /**
     * Must be non-null before any report runs, because replaceEvent dereferences it inside the
     * background threads; a null there ends that thread's work through its catch block.
     */
    private final EventBody eventBody;

    /**
     * Supplies every URL list, the deeplink, bundle, mini-app and click URL fields that drive both
     * reporting and navigation.
     */
    private final AdInsertAdResponse.SeatbidBean.BidBean source;

    public InsertEvent(Context context, AdInsertAdResponse.SeatbidBean.BidBean source, EventBody eventBody) {
        this.context = context;
        this.eventBody = eventBody;
        this.source = source;
    }

    private String replaceEvent(String url) {

        url = url.replace("_DOWNX_", String.valueOf(eventBody.downX))
                .replace("_DOWNY_", String.valueOf(eventBody.downY))
                .replace("_DP_UP_X_", String.valueOf(eventBody.upX))
                .replace("_DP_UP_Y_", String.valueOf(eventBody.upY))
                .replace("_C_UP_X_", String.valueOf(eventBody.upX))
                .replace("_C_UP_Y_", String.valueOf(eventBody.upY))

                .replace("_ABDOWNX_", String.valueOf(eventBody.downX))
                .replace("_ABDOWNY_", String.valueOf(eventBody.downY))

                .replace("_SLOTX_", String.valueOf(eventBody.slotx))
                .replace("_SLOTY_", String.valueOf(eventBody.sloty))

                .replace("_MTS_", String.valueOf(eventBody.mts))
                .replace("_TS_", String.valueOf(eventBody.ts))

                .replace("_C_DOWN_TIME_", String.valueOf(eventBody.downTime))
                .replace("_C_UP_TIME_", String.valueOf(eventBody.upTime))

                .replace("_CLICKAREA_", String.valueOf(eventBody.clickArea))

                .replace("_AUCTION_PRICE_AES_", String.valueOf(eventBody.price));

        return url;
    }

    /**
     * clickEvent calls this only after startActivity on the deeplink returns without throwing. It
     * returns without starting a thread when the list is null or empty.
     */
    private void reportDeeplinkEvent() {
        List<String> deeplinkSucc = source.deeplinkSucc;
        if (deeplinkSucc == null || deeplinkSucc.size() == 0) {
            return;
        }
        OkHttpClient okhttp = HttpClient.getOkhttp();
        // Runs the requests off the calling thread, since Android rejects network calls on the
        // main thread. The work is fire-and-forget: nothing waits for it or sees its result.
        Thread thread = new Thread() {

            @Override
            public void run() {
                try {
                    // URLs are sent one after another. Because the try wraps the whole loop, one
                    // exception, such as an invalid URL from Request.Builder.url or an I/O
                    // failure, skips every URL after it.
                    for (int i = 0; i < source.deeplinkSucc.size(); i++) {
                        String s = replaceEvent(source.deeplinkSucc.get(i));
                        Request request = new Request.Builder()
                                .url(s)
                                .build();
                        // execute blocks this background thread until the response arrives.
                        Response response = okhttp.newCall(request).execute();
                        String msg;
                        // isSuccessful means a 2xx code. Other codes are only logged, and the loop
                        // moves on to the next URL.
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                String string = body.string();
                                msg = String.format("拉活上报成功, code=%s, url=%s, body=%s", response.code(), s, string);
                            } else {
                                msg = String.format("拉活上报成功, code=%s, url=%s, body=%s", response.code(), s, "null");
                            }
                        } else {
                            msg = String.format("拉活上报失败, code=%s, url=%s", response.code(), s);
                        }
                        Log.e("NativeEvent", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();

    }

    /**
     * When notBidHost is true, no click-tracking requests are sent, but the navigation below still
     * runs.
     */
    public void clickEvent(boolean notBidHost) {
        // An empty click-report list skips the report only; navigation below still runs.
        if (!notBidHost && source.clickMurls != null && source.clickMurls.size() > 0) {
            OkHttpClient okhttp = HttpClient.getOkhttp();
            Thread thread = new Thread() {

                @Override
                public void run() {
                    try {
                        for (int i = 0; i < source.clickMurls.size(); i++) {
                            String s = replaceEvent(source.clickMurls.get(i));
                            Request request = new Request.Builder()
                                    .url(s)
                                    .build();
                            Response response = okhttp.newCall(request).execute();
                            String msg;
                            if (response.isSuccessful()) {
                                ResponseBody body = response.body();
                                if (body != null) {
                                    String string = body.string();
                                    msg = String.format("点击上报成功, code=%s, url=%s, body=%s", response.code(), s, string);
                                } else {
                                    msg = String.format("点击上报成功, code=%s, url=%s, body=%s", response.code(), s, "null");
                                }
                            } else {
                                msg = String.format("点击上报失败, code=%s, url=%s", response.code(), s);
                            }
                            Log.e("NativeEvent", msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            thread.start();
        }

        // A non-null deeplink, even an empty one, takes this branch, so bundle launching below is
        // never tried for such bids.
        if (source.deeplink != null) {
            Intent intent;
            try {
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(source.deeplink));
                // If no activity can handle the URI, startActivity throws and control falls to the
                // fallback chain. Only a launch that does not throw reports deeplinkSucc and
                // returns.
                context.startActivity(intent);
                reportDeeplinkEvent();
                return;
            } catch (Exception ignored) {

            }
            // deeplink could not be opened: fall back to apk link, mini app or click url
            if (source.clickurl != null && source.clickurl.endsWith(".apk")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
            } else {
                if (source.miniAppId != null && source.miniAppPath != null) {
                    WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                    return;
                } else if (source.clickurl != null) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                } else {
                    Log.e("LiteAD:", "没有任何可执行的方式了...");
                    return;
                }
            }
            // Shared launch for the apk and plain click URL intents. It sits outside any try, so
            // an exception here reaches the caller of clickEvent.
            context.startActivity(intent);
        } else if (source.app != null && source.app.bundle != null && source.app.bundle.length() > 0) {
            try {
                String bundleId = source.app.bundle;
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, which leads to the mini app or click URL fallback.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(bundleId);
                if (intent != null) {
                    context.startActivity(intent);
                } else {
                    if (source.miniAppId != null && source.miniAppPath != null) {
                        WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                    } else {
                        Log.e("SplashEvent", "未安装应用");
                        if (source.clickurl != null) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                            context.startActivity(intent1);
                        }
                    }

                }
            } catch (Exception e) {
                // Any exception while launching takes the same order as the null-intent case: mini
                // app first, then click URL. It also logs when neither exists.
                e.printStackTrace();
                Log.e("SplashEvent", "未安装应用");
                if (source.miniAppId != null && source.miniAppPath != null) {
                    WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                } else {
                    if (source.clickurl != null) {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                        context.startActivity(intent1);
                    } else {
                        Log.e("LiteAD:", "没有任何可执行的方式了...");
                    }
                }
            }
        } else {
            // Without a deeplink or bundle, any click URL wins over a mini app, unlike the
            // deeplink fallback, which prefers the mini app over a non-apk URL.
            if (source.clickurl != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                context.startActivity(intent);
            } else if (source.miniAppId != null && source.miniAppPath != null) {
                WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
            } else {
                Log.e("LiteAD:", "没有任何可执行的方式了...");
            }
        }

    }

    /**
     * Sends the single win-notice URL nurl with macros filled, including the price. A null or
     * empty nurl is logged and nothing is sent.
     */
    public void rankingUpperEvent() {
        String nurl = source.nurl;
        if (nurl == null || nurl.length() == 0) {
            Log.e("NativeEvent", "程序化竞胜上报失败， 上报链接(nurl)为空");
            return;
        }
        OkHttpClient okhttp = HttpClient.getOkhttp();
        Thread thread = new Thread() {
            @Override
            public void run() {

                try {
                    // Reads source.nurl again inside the thread instead of using the local checked
                    // copy; both refer to the same field of the final source object.
                    String s = replaceEvent(source.nurl);
                    Request request = new Request.Builder()
                            .url(s)
                            .build();
                    Response response = okhttp.newCall(request).execute();
                    String msg;
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            String string = body.string();
                            msg = String.format("竞胜上报成功, code=%s, url=%s, body=%s", response.code(), s, string);
                        } else {
                            msg = String.format("竞胜上报成功, code=%s, url=%s, body=%s", response.code(), s, "null");
                        }
                    } else {
                        msg = String.format("竞胜上报失败, code=%s, url=%s", response.code(), s);
                    }
                    Log.e("NativeEvent", msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    /**
     * Sends every impression URL in showMurls. It does nothing when the list is null or empty.
     */
    public void showEvent() {
        List<String> showMurls = source.showMurls;
        if (showMurls == null || showMurls.size() == 0) {
            return;
        }
        OkHttpClient okhttp = HttpClient.getOkhttp();
        Thread thread = new Thread() {

            @Override
            public void run() {
                try {
                    // Same sequential behaviour as the other loops: an exception on one impression
                    // URL stops the rest, while a non-2xx response is only logged.
                    for (int i = 0; i < source.showMurls.size(); i++) {
                        String s = replaceEvent(source.showMurls.get(i));
                        Request request = new Request.Builder()
                                .url(s)
                                .build();
                        Response response = okhttp.newCall(request).execute();
                        String msg;
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                String string = body.string();
                                msg = String.format("展示上报成功, code=%s, url=%s, body=%s", response.code(), s, string);
                            } else {
                                msg = String.format("展示上报成功, code=%s, url=%s, body=%s", response.code(), s, "null");
                            }
                        } else {
                            msg = String.format("展示上报失败, code=%s, url=%s", response.code(), s);
                        }
                        Log.e("NativeEvent", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }
}
