/*
 * Sends tracking reports for one video ad bid and carries out its click action. showEvent,
 * rankingUpperEvent and clickEvent fill the placeholders in the bid's tracking URLs from the
 * shared EventBody through replaceEvent. They then issue GET requests one after another on a new
 * background thread, using the shared OkHttp client, and log each outcome. After its reports,
 * clickEvent tries a deeplink, the installed app named by the bid's bundle, a mini program or the
 * click URL, falling back as each is missing or fails. Only a deeplink that starts without an
 * exception triggers the deeplink-success reports.
 */
package com.elvazo.litead.mana.evnet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.response.AdVideoAdResponse;
import com.elvazo.litead.utils.WechatPullUtils;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoEvent {

    /**
     * Used on the caller's thread to start activities and to look up launch intents.
     */
    private final Context context;
    /**
     * Supplies the touch coordinates, timestamps, click area and price placed into URLs; its
     * fields are read when each URL is built on the reporting thread, not when the event method is
     * called.
     */
    private final EventBody eventBody;
    /**
     * The bid whose URL lists, deeplink, app bundle, mini program id and path, and click URL drive
     * every report and the click action.
     */
    private final AdVideoAdResponse.SeatbidBean.BidBean source;

    public VideoEvent(Context context, AdVideoAdResponse.SeatbidBean.BidBean source, EventBody eventBody) {
        this.context = context;
        this.eventBody = eventBody;
        this.source = source;
    }

    /**
     * Replaces each known placeholder with String.valueOf of an EventBody field, in the order
     * written. The _DP_UP_ and _C_UP_ pairs both take the up coordinates, and the _DOWN and
     * _ABDOWN pairs both take the down ones. Unknown placeholders are left as they are, so with
     * downX 120 and ts 42, "x=_DOWNX_&t=_TS_&z=_FOO_" becomes "x=120&t=42&z=_FOO_".
     */
    private String replaceEvent(String eventUrl){
        return eventUrl.replace("_DOWNX_", String.valueOf(eventBody.downX))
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
     * Sends every deeplink-success URL of the bid and is called only from clickEvent, right after
     * the deeplink activity starts. A null or empty list returns before any thread is created.
     */
    private void reportDeeplinkEvent(){
        final List<String> urlList = source.deeplinkSucc;
        if (urlList == null || urlList.size() == 0){
            return;
        }
        final OkHttpClient okhttp = HttpClient.getOkhttp();
        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    String url;
                    // Requests run one at a time because execute blocks. An exception on any URL,
                    // such as a malformed URL rejected by the request builder or a network error,
                    // ends the loop and skips the URLs after it.
                    for (int i = 0; i < source.deeplinkSucc.size(); i++) {
                        url = replaceEvent(source.deeplinkSucc.get(i));
                        Request request = new Request.Builder().url(url).build();
                        Response response = okhttp.newCall(request).execute();
                        String format;
                        // A non-2xx status is logged as a failure and does not stop the loop; only
                        // exceptions do.
                        if (response.isSuccessful()){
                            ResponseBody body = response.body();
                            if (body != null) {
                                String string = body.string();
                                format = String.format("拉活上报成功, code=%s, url=%s, body=%s", response.code(), url, string);
                            } else {
                                format = String.format("拉活上报成功, code=%s, url=%s, body=%s", response.code(), url, "null");
                            }
                        }else{
                            format = String.format("拉活上报失败, code=%s, url=%s", response.code(), url);
                        }
                        Log.e("NativeEvent", format);
                    }
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        };
        thread.start();
    }

    /**
     * Sends click reports unless isSkipClickUrl is true, then runs the launch action whatever the
     * flag. Reports go out on a background thread, so the launch below does not wait for them.
     */
    public void clickEvent(boolean isSkipClickUrl){
        // An empty click-report list skips the report only. The launch action below still runs.
        if (!isSkipClickUrl && source.clickMurls != null && source.clickMurls.size() > 0) {
            final OkHttpClient okhttp = HttpClient.getOkhttp();
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        String url;
                        // Same sequential pattern as the deeplink reports: one URL that throws
                        // stops the rest of the list.
                        for (int i = 0; i < source.clickMurls.size(); i++) {
                            url = replaceEvent(source.clickMurls.get(i));
                            Request request = new Request.Builder().url(url).build();
                            Response response = okhttp.newCall(request).execute();
                            String format;
                            if (response.isSuccessful()) {
                                ResponseBody body = response.body();
                                if (body != null) {
                                    String string = body.string();
                                    format = String.format("点击上报成功, code=%s, url=%s, body=%s", response.code(), url, string);
                                } else {
                                    format = String.format("点击上报成功, code=%s, url=%s, body=%s", response.code(), url, "null");
                                }
                            } else {
                                format = String.format("点击上报失败, code=%s, url=%s", response.code(), url);
                            }
                            Log.e("NativeEvent", format);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            };
            thread.start();
        }

        // Without a deeplink, an installed app named by the bundle comes first; failing that, the
        // mini program, then the click URL opened as a view intent.
        if (source.deeplink == null) {
            if (source.app != null && source.app.bundle != null && source.app.bundle.length() > 0) {
                try {
                    String packageName = source.app.bundle;
                    // Returns null when the package is not installed or has no launchable
                    // activity, which sends control to the fallbacks below.
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (intent != null) {
                        context.startActivity(intent);
                    } else if (source.miniAppId != null && source.miniAppPath != null) {
                        WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                    } else {
                        Log.e("SplashEvent", "未安装应用");
                        if (source.clickurl != null) {
                            Intent startApp2 = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                            context.startActivity(startApp2);
                        }
                    }
                } catch (Exception exception) {
                    // Reached when any step in the try throws, including startActivity or the mini
                    // program call. It again prefers the mini program, and only without one opens
                    // the click URL or logs that nothing is left to try.
                    exception.printStackTrace();
                    Log.e("SplashEvent", "未安装应用");
                    if (source.miniAppId != null && source.miniAppPath != null) {
                            WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                    } else {
                        if (source.clickurl != null) {
                            Intent startApp2 = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                            context.startActivity(startApp2);
                        } else {
                            Log.e("LiteAD:", "没有任何可执行的方式了...");
                        }
                    }
                }
            } else if (source.miniAppId != null && source.miniAppPath != null) {
                WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
            } else {
                if (source.clickurl != null) {
                    Intent startApp2 = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                    context.startActivity(startApp2);
                } else {
                    Log.e("LiteAD:", "没有任何可执行的方式了...");
                }
            }
        } else {
            // startActivity throws when no installed app handles the deeplink URI, so the
            // deeplink-success reports are sent only after a successful start.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(source.deeplink);
                intent.setData(content_url);
                context.startActivity(intent);
                //上报拉活
                reportDeeplinkEvent();
            } catch (Exception e) {
                Intent startApp2;
                // In this fallback, a click URL ending in ".apk" wins even over a mini program.
                // For example, a click URL ending in "app.apk" is opened while a mini program is
                // set, whereas one ending in "page" would pull the mini program instead.
                if (source.clickurl != null && source.clickurl.endsWith(".apk")) {
                    startApp2 = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                } else {
                    if (source.miniAppId != null && source.miniAppPath != null) {
                        WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                        return;
                    }
                    // Both returns end the method without starting startApp2.
                    if (source.clickurl == null) {
                        Log.e("LiteAD:", "没有任何可执行的方式了...");
                        return;
                    }
                    startApp2 = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                }
                context.startActivity(startApp2);
            }
        }
    }

    /**
     * Sends the bid's single win-report URL (nurl) on a background thread; its _AUCTION_PRICE_AES_
     * placeholder, if present, takes EventBody's price. A null or empty nurl is logged and nothing
     * is sent.
     */
    public void rankingUpperEvent() {
        if (source.nurl == null || source.nurl.length() == 0) {
            Log.e("NativeEvent", "程序化竞胜上报失败， 上报链接(nurl)为空");
            return;
        }
        final OkHttpClient okhttp = HttpClient.getOkhttp();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    String url = replaceEvent(source.nurl);
                    Request request = new Request.Builder().url(url).build();
                    // Only one request is made, so any exception here ends the thread after
                    // printing the stack trace.
                    Response response = okhttp.newCall(request).execute();
                    String format;
                    if (response.isSuccessful()){
                        ResponseBody body = response.body();
                        if (body != null) {
                            String string = body.string();
                            format = String.format("竞胜上报成功, code=%s, url=%s, body=%s", response.code(), url, string);
                        } else {
                            format = String.format("竞胜上报成功, code=%s, url=%s, body=%s", response.code(), url, "null");
                        }
                    }else{
                        format = String.format("竞胜上报失败, code=%s, url=%s", response.code(), url);
                    }
                    Log.e("NativeEvent", format);
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        };
        thread.start();
    }

    /**
     * Sends every impression URL in showMurls, one after another on a new thread; a null or empty
     * list returns at once. Calling it twice sends the reports twice, since no state records that
     * they went out.
     */
    public void showEvent() {
        final List<String> urlList = source.showMurls;
        if (urlList == null || urlList.size() == 0){
            return;
        }
        final OkHttpClient okhttp = HttpClient.getOkhttp();
        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    String url;
                    for (int i = 0; i < source.showMurls.size() ; i++) {
                        url = replaceEvent(source.showMurls.get(i));
                        Request request = new Request.Builder().url(url).build();
                        Response response = okhttp.newCall(request).execute();
                        String format;
                        if (response.isSuccessful()){
                            ResponseBody body = response.body();
                            if (body != null) {
                                String string = body.string();
                                format = String.format("展示上报成功, code=%s, url=%s, body=%s", response.code(), url, string);
                            } else {
                                format = String.format("展示上报成功, code=%s, url=%s, body=%s", response.code(), url, "null");
                            }
                        }else{
                            format = String.format("展示上报失败, code=%s, url=%s", response.code(), url);
                        }
                        Log.e("NativeEvent", format);
                    }
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        };
        thread.start();
    }
}
