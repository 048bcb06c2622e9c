/*
 * Fetches a native ad: serializes an AdRequestForm to JSON, POSTs it from this thread and parses
 * the reply as AdNativeAdResponse. The outcome reaches the listener on the main thread through a
 * Handler. Success is a lambda, while the three error shapes go through NativeResultRunnable and
 * back into the private notify methods via the static dispatch helpers. The listener arrives
 * through start(listener), which must run before the thread starts.
 */
package com.elvazo.litead.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.response.AdNativeAdResponse;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NativeHttpRequest extends Thread {
    public interface NativeRequestListener {
        void success(AdNativeAdResponse response);

        void error(int code, String error);
    }

    /**
     * Written once by start(listener) before the thread launches; each post in run() is skipped
     * when it is null.
     */
    private NativeRequestListener nativeRequestListener;

    private final AdRequestForm adRequestForm;

    /**
     * Created on the thread that builds this object but bound to the main looper, so callbacks
     * never run on the worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void dispatchSuccess(NativeHttpRequest request, AdNativeAdResponse response) {
        request.notifySuccess(response);
    }

    public static void dispatchHttpError(NativeHttpRequest request, Response response) {
        request.notifyHttpError(response);
    }

    public static void dispatchServerError(NativeHttpRequest request, Response response) {
        request.notifyServerError(response);
    }

    public static void dispatchEmptyBody(NativeHttpRequest request, Response response) {
        request.notifyEmptyBody(response);
    }

    public static void dispatchException(NativeHttpRequest request, Exception e) {
        request.notifyException(e);
    }

    public NativeHttpRequest(AdRequestForm adRequestForm) {
        this.adRequestForm = adRequestForm;
    }

    @Override
    public void run() {
        try {
            OkHttpClient okhttp = HttpClient.getOkhttp();
            Gson gson = new Gson();
            String json = gson.toJson(adRequestForm);
            System.out.println(json);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            // Reads litead.url from the system properties on every run, falling back to the
            // default endpoint when it is unset.
            Request request = new Request.Builder().addHeader("Content-Type", "application/json").post(body).url(System.getProperty("litead.url", "http://203.0.113.10:8080/get/ad")).build();
            Call call = okhttp.newCall(request);
            // Blocks until the reply arrives; connection failures throw and are reported by the
            // catch block below.
            Response response = call.execute();
            if (response.isSuccessful()) {
                ResponseBody body1 = response.body();
                if (body1 == null) {
                    if (nativeRequestListener == null) return;
                    handler.post(new NativeResultRunnable(this, response, 1));
                } else {
                    // The body can be read only once, so its text is kept for both the emptiness
                    // check and the parse.
                    String resultBody = body1.string();
                    System.out.println(resultBody);
                    // A 2xx reply whose body text is empty is reported as kind 1 with the HTTP
                    // code, for example error(204, "body == null").
                    if (resultBody.length() <= 0) {
                        if (nativeRequestListener == null) return;
                        handler.post(new NativeResultRunnable(this, response, 1));
                        return;
                    }
                    AdNativeAdResponse response1 = gson.fromJson(resultBody, AdNativeAdResponse.class);
                    // A body code of 500 is the one value that signals a server failure; anything
                    // else is accepted as a native ad result.
                    if (response1.code != 500) {
                        if (nativeRequestListener == null) return;
                        handler.post(() -> nativeRequestListener.success(response1));
                    } else {
                        if (nativeRequestListener == null) return;
                        handler.post(new NativeResultRunnable(this, response, 0));
                    }
                }
            } else {
                if (nativeRequestListener == null) return;
                // Non-2xx replies use kind 2, so a 503 arrives as error(503, status message).
                handler.post(new NativeResultRunnable(this, response, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (nativeRequestListener == null) return;
            // Any exception, including a JSON syntax error from Gson, becomes error(0,
            // e.getMessage()).
            handler.post(() -> nativeRequestListener.error(0, e.getMessage()));
        }
    }

    /**
     * Stores the listener first so run() can see it, then begins the thread; a thread can be
     * started only once.
     */
    public void start(NativeRequestListener nativeRequestListener) {
        this.nativeRequestListener = nativeRequestListener;
        super.start();
    }

    private void notifySuccess(AdNativeAdResponse response) {
        nativeRequestListener.success(response);
    }

    private void notifyException(Exception e) {
        nativeRequestListener.error(0, e.getMessage());
    }

    private void notifyHttpError(Response response) {
        nativeRequestListener.error(response.code(), response.message());
    }

    private void notifyServerError(Response response) {
        nativeRequestListener.error(500, response.message());
    }

    private void notifyEmptyBody(Response response) {
        nativeRequestListener.error(response.code(), "body == null");
    }
}
