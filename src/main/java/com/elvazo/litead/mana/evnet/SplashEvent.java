/*
 * Reports a splash ad's impression, click, win and deeplink-success trackers, and opens its
 * destination when it is clicked. Tracker URLs come from the bid held at construction and are
 * filled in by replaceEvent with values from the EventBody. They are then sent as GET requests on
 * a fresh background thread per call, and their outcomes are only logged. clickEvent reports the
 * click whenever trackers exist, then on the calling thread tries the deeplink, the installed app,
 * the click URL or a mini program. Deeplink success is reported only once the deeplink activity
 * has launched.
 */
package com.elvazo.litead.mana.evnet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.utils.WechatPullUtils;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no state beyond its three references, so repeated calls resend the same trackers with
 * whatever values eventBody holds at that moment.
 */
public class SplashEvent {

    /**
     * The splash bid: the source of every URL, the package name and the mini program id and path
     * used below.
     */
    private final AdSplashAdResponse.SeatbidBean.BidBean source;
    /**
     * Read lazily: the placeholder values come from its fields at the moment each URL is built.
     */
    private final EventBody eventBody;
    private final Context context;

    public SplashEvent(Context context, AdSplashAdResponse.SeatbidBean.BidBean source, EventBody eventBody) {
        this.context = context;
        this.eventBody = eventBody;
        this.source = source;
    }

    /**
     * Every occurrence of each token is swapped, in chain order, and a URL with no tokens returns
     * as given. Each up or down coordinate fills two token spellings. For example,
     * "?ux=_C_UP_X_&dx=_DP_UP_X_" with upX 300 becomes "?ux=300&dx=300". Each value is inserted as
     * its String.valueOf text.
     */
    private String replaceEvent(String s) {
        return s.replace("_DOWNX_", String.valueOf(eventBody.downX))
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
    }

    /**
     * Runs only after the deeplink activity started without an exception. A null or empty
     * deeplinkSucc list means no thread is started.
     */
    private void reportDeeplinkEvent() {
        List<String> deeplinkSucc = source.deeplinkSucc;
        if (deeplinkSucc == null || deeplinkSucc.size() == 0) return;
        OkHttpClient okhttp = HttpClient.getOkhttp();
        new Thread() {
            @Override
            public void run() {
                try {
                    // Trackers go out one after another. An HTTP error status is logged and the
                    // loop continues, while a thrown exception skips every later URL.
                    for (int i = 0; i < source.deeplinkSucc.size(); i++) {
                        String downUrl = replaceEvent(source.deeplinkSucc.get(i));
                        Request downRequest = new Request.Builder().url(downUrl).build();
                        // A blocking call, which is why the whole loop lives on a separate thread.
                        Response downResponse = okhttp.newCall(downRequest).execute();

                        String downResult;
                        if (downResponse.isSuccessful()) {
                            if (downResponse.body() != null) {
                                // string() reads the whole body into memory only for the log
                                // message.
                                downResult = String.format("拉活上报成功, code=%s, url=%s, body=%s", downResponse.code(), downUrl, downResponse.body().string());
                            } else {
                                downResult = String.format("拉活上报成功, code=%s, url=%s, body=%s", downResponse.code(), downUrl, "null");
                            }
                        } else {
                            downResult = String.format("拉活上报失败, code=%s, url=%s", downResponse.code(), downUrl);
                        }
                        Log.e("SplashEvent", downResult);
                    }
                } catch (Exception e) {
                    // The exception is printed and swallowed; the caller never learns that
                    // reporting stopped.
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * Trackers are optional here: an empty list only skips reporting and navigation still runs.
     * Tracking and navigation run at the same time.
     */
    public void clickEvent() {
        // 点击上报
        List<String> clickMurls = source.clickMurls;
        // Missing trackers only skip reporting; navigation below still runs.
        if (clickMurls != null && clickMurls.size() > 0) {
            // Fetched before the thread starts and shared with it.
            OkHttpClient okhttp = HttpClient.getOkhttp();
            new Thread() {
                @Override
                public void run() {
                    try {
                        for (int i = 0; i < source.clickMurls.size(); i++) {
                            String downUrl = replaceEvent(source.clickMurls.get(i));
                            Request downRequest = new Request.Builder().url(downUrl).build();
                            // As in the other loops, one exception ends click reporting for this
                            // call.
                            Response downResponse = okhttp.newCall(downRequest).execute();

                            String downResult;
                            if (downResponse.isSuccessful()) {
                                if (downResponse.body() != null) {
                                    downResult = String.format("点击上报成功, code=%s, url=%s, body=%s", downResponse.code(), downUrl, downResponse.body().string());
                                } else {
                                    downResult = String.format("点击上报成功, code=%s, url=%s, body=%s", downResponse.code(), downUrl, "null");
                                }
                            } else {
                                downResult = String.format("点击上报失败, code=%s, url=%s", downResponse.code(), downUrl);
                            }
                            Log.e("SplashEvent", downResult);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }

        // 处理跳转
        if (source.deeplink != null) {
            // If no activity accepts the deeplink URI, startActivity throws and the fallback runs
            // without reporting deeplink success.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(source.deeplink));
                context.startActivity(intent);
                // Reached only when startActivity returned, so only a launched deeplink counts as
                // a success.
                reportDeeplinkEvent();
            } catch (Exception e) {
                // deeplink跳转失败回退方案
                Intent intent;
                // With no clickurl and no mini program, a deeplink failure only logs.
                if (source.clickurl != null && source.clickurl.endsWith(".apk")) {
                    // An APK link takes priority over the mini program. Any other clickurl yields
                    // to the mini program when both its id and its path are set.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                } else {
                    if (source.miniAppId != null && source.miniAppPath != null) {
                        // 拉起小程序
                        WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                        return;
                    }
                    if (source.clickurl == null) {
                        Log.e("LiteAD:", "没有任何可执行的方式了...");
                        return;
                    }
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                }
                // Not inside a try, so an exception here leaves clickEvent.
                context.startActivity(intent);
            }
        } else if (source.app != null && source.app.bundle != null && source.app.bundle.length() > 0) {
            // Taken only if deeplink is null and app.bundle has text.
            try {
                String packageName = source.app.bundle;
                PackageManager packageManager = context.getPackageManager();
                // A null result means the app is not installed or has no launch entry; the call
                // does not throw.
                Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);

                if (launchIntent != null) {
                    context.startActivity(launchIntent);
                } else {
                    // When the mini program data is complete, it wins over clickurl in this
                    // branch, regardless of the URL's suffix.
                    if (source.miniAppId != null && source.miniAppPath != null) {
                        // 拉起小程序
                        WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                    } else {
                        Log.e("SplashEvent", "未安装应用");
                        // With no clickurl, the not-installed log is the only outcome.
                        if (source.clickurl != null) {
                            // 如果未安装应用，则下载应用
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                            context.startActivity(intent);
                        }

                    }
                }
            } catch (Exception s) {
                // Any exception while looking up or launching the app lands here, and the fallback
                // calls in this block are themselves unguarded.
                s.printStackTrace();
                Log.e("SplashEvent", "未安装应用");
                if (source.miniAppId != null && source.miniAppPath != null) {
                    // 拉起小程序
                    WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                    return;
                }

                if (source.clickurl != null) {
                    // 如果未安装应用，则下载应用
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                    context.startActivity(intent);
                    return;
                }
                Log.e("LiteAD:", "没有任何可执行的方式了...");
            }
        } else {

            // Without a deeplink or bundle, clickurl is preferred, and the mini program is used
            // only when clickurl is null.
            if (source.clickurl != null) {
                // 打开点击链接
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                context.startActivity(intent);
            } else {
                if (source.miniAppId != null && source.miniAppPath != null) {
                    // 拉起小程序
                    WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                    return;
                }
                Log.e("LiteAD:", "没有任何可执行的方式了...");
            }
        }
    }


    /**
     * Win notice: one request to nurl with its tokens filled in, including _AUCTION_PRICE_AES_
     * from eventBody.price. A null or empty nurl is only logged.
     */
    public void rankingUpperEvent() {
        // nurl不为空才参与上报
        if (source.nurl == null || source.nurl.length() == 0)
            Log.e("SplashEvent", "程序化竞胜上报失败， 上报链接(nurl)为空");
        else {
            OkHttpClient okhttp = HttpClient.getOkhttp();
            new Thread() {
                @Override
                public void run() {
                    try {
                        // No loop here; a failure is printed and the notice is not retried.
                        String downUrl = replaceEvent(source.nurl);
                        Request downRequest = new Request.Builder().url(downUrl).build();
                        Response downResponse = okhttp.newCall(downRequest).execute();
                        String downResult;
                        if (downResponse.isSuccessful()) {
                            if (downResponse.body() != null) {
                                downResult = String.format("竞胜上报成功, code=%s, url=%s, body=%s", downResponse.code(), downUrl, downResponse.body().string());
                            } else {
                                downResult = String.format("竞胜上报成功, code=%s, url=%s, body=%s", downResponse.code(), downUrl, "null");
                            }
                        } else {
                            downResult = String.format("竞胜上报失败, code=%s, url=%s", downResponse.code(), downUrl);
                        }
                        Log.e("SplashEvent", downResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Fires the impression trackers in list order on a new thread, and a null or empty showMurls
     * list returns immediately. Each call sends the full list again.
     */
    public void showEvent() {
        List<String> showMurls = source.showMurls;
        if (showMurls == null || showMurls.size() == 0) return;
        OkHttpClient okhttp = HttpClient.getOkhttp();
        new Thread() {
            @Override
            public void run() {
                try {
                    // An exception on any URL drops the impressions after it.
                    for (int i = 0; i < source.showMurls.size(); i++) {
                        String downUrl = replaceEvent(source.showMurls.get(i));
                        Request downRequest = new Request.Builder().url(downUrl).build();
                        Response downResponse = okhttp.newCall(downRequest).execute();
                        String downResult;
                        if (downResponse.isSuccessful()) {
                            if (downResponse.body() != null) {
                                downResult = String.format("展示上报成功, code=%s, url=%s, body=%s", downResponse.code(), downUrl, downResponse.body().string());
                            } else {
                                downResult = String.format("展示上报成功, code=%s, url=%s, body=%s", downResponse.code(), downUrl, "null");
                            }
                        } else {
                            downResult = String.format("展示上报失败, code=%s, url=%s", downResponse.code(), downUrl);
                        }
                        Log.e("SplashEvent", downResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
