/*
 * Requests a splash ad on a dedicated thread and delivers the parsed AdSplashAdResponse, or an
 * error code and message, to a listener on the main thread. start(listener) stores the listener
 * and launches run(). run() POSTs the JSON form synchronously, sorts the reply into success, empty
 * body, server 500 or HTTP failure, and posts the matching callback. Error cases travel as
 * SplashResultRunnable, which re-enters through the static dispatch methods.
 */
package com.elvazo.litead.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.response.AdSplashAdResponse;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SplashHttpRequest extends Thread {
    public interface SplashRequestListener {
        void success(AdSplashAdResponse response);

        void error(int code, String error);
    }

    /**
     * Set only by start(listener); run() checks it before each post and silently stops when it is
     * null.
     */
    private SplashRequestListener splashRequestListener;

    private final AdRequestForm adRequestForm;

    /**
     * Lets run() hand results to the UI thread; listeners must not expect calls on the worker
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void dispatchException(SplashHttpRequest request, Exception e) {
        request.notifyException(e);
    }

    public static void dispatchSuccess(SplashHttpRequest request, AdSplashAdResponse response) {
        request.notifySuccess(response);
    }

    public static void dispatchEmptyBody(SplashHttpRequest request, Response response) {
        request.notifyEmptyBody(response);
    }

    public static void dispatchServerError(SplashHttpRequest request, Response response) {
        request.notifyServerError(response);
    }

    public static void dispatchHttpError(SplashHttpRequest request, Response response) {
        request.notifyHttpError(response);
    }

    public SplashHttpRequest(AdRequestForm adRequestForm) {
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
            // The endpoint comes from the litead.url system property, or the built-in default when
            // absent.
            Request request = new Request.Builder().addHeader("Content-Type", "application/json").post(body).url(System.getProperty("litead.url", "http://203.0.113.10:8080/get/ad")).build();
            Call call = okhttp.newCall(request);
            Response response = call.execute();
            if (response.isSuccessful()) {
                ResponseBody body1 = response.body();
                if (body1 == null) {
                    if (splashRequestListener == null) return;
                    // A null body posts kind 1, which the listener sees as error(httpCode, "body
                    // == null").
                    handler.post(new SplashResultRunnable(this, response, 1));
                } else {
                    String resultBody = body1.string();
                    System.out.println(resultBody);
                    // An empty string is treated like a missing body, so Gson never parses empty
                    // text.
                    if (resultBody.length() <= 0) {
                        if (splashRequestListener == null) return;
                        handler.post(new SplashResultRunnable(this, response, 1));
                        return;
                    }
                    AdSplashAdResponse response1 = gson.fromJson(resultBody, AdSplashAdResponse.class);
                    // Only a code of 500 in the parsed body diverts to the error path; other codes
                    // go to success as parsed.
                    if (response1.code != 500) {
                        if (splashRequestListener == null) return;
                        handler.post(() -> splashRequestListener.success(response1));
                    } else {
                        if (splashRequestListener == null) return;
                        // The error sent for kind 0 carries 500 and the HTTP status text, not a
                        // message from the body.
                        handler.post(new SplashResultRunnable(this, response, 0));
                    }
                }
            } else {
                if (splashRequestListener == null) return;
                // A failed status such as 401 arrives as error(401, status message) through kind
                // 2.
                handler.post(new SplashResultRunnable(this, response, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (splashRequestListener == null) return;
            // Connection failures and unparsable JSON are both reported with code 0.
            handler.post(() -> splashRequestListener.error(0, e.getMessage()));
        }
    }

    /**
     * Listener assignment must precede super.start() so the new thread sees it; calling the plain
     * start() leaves it null.
     */
    public void start(SplashRequestListener splashRequestListener) {
        this.splashRequestListener = splashRequestListener;
        super.start();
    }

    private void notifySuccess(AdSplashAdResponse response) {
        splashRequestListener.success(response);
    }

    private void notifyException(Exception e) {
        splashRequestListener.error(0, e.getMessage());
    }

    private void notifyHttpError(Response response) {
        splashRequestListener.error(response.code(), response.message());
    }

    private void notifyServerError(Response response) {
        splashRequestListener.error(500, response.message());
    }

    private void notifyEmptyBody(Response response) {
        splashRequestListener.error(response.code(), "body == null");
    }
}
