/*
 * Turns a native ad's bid into impression, click, win-notice and deeplink-success tracking
 * requests, and opens the ad's destination when it is clicked. Every tracker URL first passes
 * through replaceEvent, which fills placeholder tokens with values from the EventBody given at
 * construction. Each report method sends GET requests on the shared OkHttp client, one after
 * another on a new background thread, and only logs the results, so callers never wait on the
 * network. clickEvent starts its report thread and then navigates on the calling thread, trying
 * the deeplink, the installed app, the click URL and a mini program in a fixed order.
 */
package com.elvazo.litead.mana.evnet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.utils.WechatPullUtils;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps no flags between calls, so calling a report method again resends its trackers.
 */
public class NativeEvent {

    /**
     * Bid data read by every method: tracker lists, nurl, deeplink, app bundle, clickurl and the
     * mini program id and path.
     */
    private final AdNativeAdResponse.SeatbidBean.BidBean source;
    /**
     * Its fields are read each time a URL is built on a worker thread, not captured at
     * construction.
     */
    private final EventBody eventBody;
    private final Context context;

    public NativeEvent(Context context, AdNativeAdResponse.SeatbidBean.BidBean source, EventBody eventBody) {
        this.context = context;
        this.eventBody = eventBody;
        this.source = source;
    }

    /**
     * Each token is replaced literally wherever it occurs, in chain order, and a string without
     * tokens comes back unchanged. The up coordinates fill both the _DP_UP_ and _C_UP_ spellings,
     * and the down coordinates fill both the plain and _AB forms. For example,
     * "?x=_DOWNX_&ax=_ABDOWNX_" with downX 120 becomes "?x=120&ax=120". _TS_ cannot match inside
     * _MTS_, because there the T follows an M rather than an underscore.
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
     * clickEvent calls this only after startActivity for the deeplink returned without throwing. A
     * null or empty list returns before any thread is started.
     */
    private void reportDeeplinkEvent() {
        List<String> deeplinkSucc = source.deeplinkSucc;
        if (deeplinkSucc == null || deeplinkSucc.size() == 0) return;
        // The client is fetched on the calling thread and captured by the worker.
        OkHttpClient okhttp = HttpClient.getOkhttp();
        new Thread() {
            @Override
            public void run() {
                try {
                    // Requests run one at a time on this thread. A non-2xx status is only logged
                    // and the loop goes on, but any thrown exception ends the loop, so the later
                    // trackers are not sent.
                    for (int i = 0; i < source.deeplinkSucc.size(); i++) {
                        String downUrl = replaceEvent(source.deeplinkSucc.get(i));
                        Request downRequest = new Request.Builder().url(downUrl).build();
                        // execute() blocks, which is why the loop runs off the calling thread.
                        Response downResponse = okhttp.newCall(downRequest).execute();

                        String downResult;
                        if (downResponse.isSuccessful()) {
                            if (downResponse.body() != null) {
                                // string() consumes the whole body just for this log line.
                                downResult = String.format("拉活上报成功, code=%s, url=%s, body=%s", downResponse.code(), downUrl, downResponse.body().string());
                            } else {
                                downResult = String.format("拉活上报成功, code=%s, url=%s, body=%s", downResponse.code(), downUrl, "null");
                            }
                        } else {
                            downResult = String.format("拉活上报失败, code=%s, url=%s", downResponse.code(), downUrl);
                        }
                        Log.e("NativeEvent", downResult);
                    }
                } catch (Exception e) {
                    // Failures are printed and dropped; nothing is retried or returned to the
                    // caller.
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * Reports the click unless isSkipClickEventReport is true, then opens the destination. Whether
     * deeplink is non-null, or else app.bundle is non-empty, picks one branch, and fallbacks apply
     * only inside that branch, so a deeplink ad never tries the bundle. Some startActivity calls
     * sit outside any try: the deeplink fallback, the bundle catch block and the last branch.
     * Their exceptions reach the caller.
     */
    public void clickEvent(boolean isSkipClickEventReport) {
        // 点击上报
        if (!isSkipClickEventReport && source.clickMurls != null && source.clickMurls.size() > 0) {
            // Missing trackers only skip reporting; navigation below still runs, as in SplashEvent.
            OkHttpClient okhttp = HttpClient.getOkhttp();
            // This thread and the navigation below run concurrently, so the tracker requests are
            // not ordered relative to the app switch.
            new Thread() {
                @Override
                public void run() {
                    try {
                        for (int i = 0; i < source.clickMurls.size(); i++) {
                            String downUrl = replaceEvent(source.clickMurls.get(i));
                            Request downRequest = new Request.Builder().url(downUrl).build();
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
                            Log.e("NativeEvent", downResult);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }

        // 处理跳转
        if (source.deeplink != null) {
            // If no activity handles the deeplink URI, startActivity throws and control moves to
            // the fallback, so deeplink success is not reported.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(source.deeplink));
                context.startActivity(intent);
                reportDeeplinkEvent();
            } catch (Exception e) {
                // deeplink跳转失败回退方案
                Intent intent;
                // Fallback when no activity handles the deeplink. If clickurl is null only the
                // mini program can be opened.
                if (source.clickurl != null && source.clickurl.endsWith(".apk")) {
                    // An APK clickurl beats the mini program. For example, if the deeplink fails,
                    // clickurl is "game.apk" and a mini program is set, the APK URL opens and the
                    // mini program is ignored.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                } else {
                    // For any other clickurl, the mini program wins when both its id and its path
                    // are non-null.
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
                // This call is outside the try, so a failure here propagates out of clickEvent.
                context.startActivity(intent);
            }
        } else if (source.app != null && source.app.bundle != null && source.app.bundle.length() > 0) {
            // This branch is taken only when deeplink is null. Here the mini program is tried
            // before clickurl, whatever the URL's suffix.
            try {
                String packageName = source.app.bundle;
                PackageManager packageManager = context.getPackageManager();
                // Returns null, rather than throwing, when the package is not installed or has no
                // launch activity, which sends control to the fallbacks.
                Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);

                if (launchIntent != null) {
                    context.startActivity(launchIntent);
                } else {
                    if (source.miniAppId != null && source.miniAppPath != null) {
                        // 拉起小程序
                        WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                    } else {
                        Log.e("SplashEvent", "未安装应用");
                        // With neither a mini program nor a clickurl, only the not-installed
                        // message is logged.
                        if (source.clickurl != null) {
                            // 如果未安装应用，则下载应用
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                            context.startActivity(intent);
                        }

                    }
                }
            } catch (Exception s) {
                // Reached when the lookup or the launch throws. The same order applies (mini
                // program, then clickurl), but these calls are not guarded.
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
            // With no deeplink or bundle, clickurl comes first, and the mini program is used only
            // when clickurl is null.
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
     * Sends the win notice to nurl once. A null or empty nurl is logged and no thread starts. The
     * _AUCTION_PRICE_AES_ token receives eventBody.price through replaceEvent.
     */
    public void rankingUpperEvent() {
        // nurl不为空才参与上报
        if (source.nurl == null || source.nurl.length() == 0)
            Log.e("NativeEvent", "程序化竞胜上报失败， 上报链接(nurl)为空");
        else {
            OkHttpClient okhttp = HttpClient.getOkhttp();
            new Thread() {
                @Override
                public void run() {
                    try {
                        // A single request with no loop; a failure is printed and the notice is
                        // not retried.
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
                        Log.e("NativeEvent", downResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Sends every impression tracker in list order on one new thread; a null or empty list returns
     * at once. Each call starts a new thread and sends the whole list again.
     */
    public void showEvent() {
        List<String> showMurls = source.showMurls;
        if (showMurls == null || showMurls.size() == 0) return;
        OkHttpClient okhttp = HttpClient.getOkhttp();
        new Thread() {
            @Override
            public void run() {
                try {
                    // An exception on one URL stops the impression trackers after it.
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
                        Log.e("NativeEvent", downResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
