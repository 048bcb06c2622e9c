/*
 * Loads a video ad: the AdRequestForm is sent as JSON from this thread and the reply is parsed
 * into AdVideoAdResponse. One result is then posted to the main thread, either success(response)
 * or error(code, message). The listener given to start(listener) is stored before the thread
 * starts. Error outcomes are wrapped in VideoResultRunnable with a kind code and routed back into
 * the private notify methods through the static dispatch helpers.
 */
package com.elvazo.litead.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.response.AdVideoAdResponse;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoHttpRequest extends Thread {
    public interface VideoRequestListener {
        void success(AdVideoAdResponse response);

        void error(int code, String error);
    }

    /**
     * Assigned by start(listener) alone; when null, run() finishes without posting any result.
     */
    private VideoRequestListener videoRequestListener;

    private final AdRequestForm adRequestForm;

    /**
     * Every callback is posted here, so the listener always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void dispatchHttpError(VideoHttpRequest request, Response response) {
        request.notifyHttpError(response);
    }

    public static void dispatchException(VideoHttpRequest request, Exception e) {
        request.notifyException(e);
    }

    public static void dispatchSuccess(VideoHttpRequest request, AdVideoAdResponse response) {
        request.notifySuccess(response);
    }

    public static void dispatchEmptyBody(VideoHttpRequest request, Response response) {
        request.notifyEmptyBody(response);
    }

    public static void dispatchServerError(VideoHttpRequest request, Response response) {
        request.notifyServerError(response);
    }

    public VideoHttpRequest(AdRequestForm adRequestForm) {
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
            // The system property litead.url, when set, replaces the default endpoint for this
            // request.
            Request request = new Request.Builder().addHeader("Content-Type", "application/json").post(body).url(System.getProperty("litead.url", "http://203.0.113.10:8080/get/ad")).build();
            Call call = okhttp.newCall(request);
            // Synchronous call, acceptable here because run() is already off the main thread.
            Response response = call.execute();
            if (response.isSuccessful()) {
                ResponseBody body1 = response.body();
                if (body1 == null) {
                    if (videoRequestListener == null) return;
                    // Kind 1 reports the HTTP code with "body == null", for example error(200,
                    // "body == null").
                    handler.post(new VideoResultRunnable(this, response, 1));
                } else {
                    String resultBody = body1.string();
                    System.out.println(resultBody);
                    if (resultBody.length() <= 0) {
                        if (videoRequestListener == null) return;
                        handler.post(new VideoResultRunnable(this, response, 1));
                        return;
                    }
                    AdVideoAdResponse response1 = gson.fromJson(resultBody, AdVideoAdResponse.class);
                    // Exactly 500 in the parsed body means a server failure; any other code goes
                    // to success.
                    if (response1.code != 500) {
                        if (videoRequestListener == null) return;
                        handler.post(() -> videoRequestListener.success(response1));
                    } else {
                        if (videoRequestListener == null) return;
                        // Kind 0 makes the listener receive 500 along with the HTTP status text.
                        handler.post(new VideoResultRunnable(this, response, 0));
                    }
                }
            } else {
                if (videoRequestListener == null) return;
                // Non-2xx statuses take kind 2, so a 500 status from the transport reports
                // error(500, status message) through this path rather than kind 0.
                handler.post(new VideoResultRunnable(this, response, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (videoRequestListener == null) return;
            // Transport errors and Gson parse failures become error(0, e.getMessage()).
            handler.post(() -> videoRequestListener.error(0, e.getMessage()));
        }
    }

    /**
     * The listener is stored before super.start() so run() can reach it; the thread can start only
     * once.
     */
    public void start(VideoRequestListener videoRequestListener) {
        this.videoRequestListener = videoRequestListener;
        super.start();
    }

    private void notifySuccess(AdVideoAdResponse response) {
        videoRequestListener.success(response);
    }

    private void notifyException(Exception e) {
        videoRequestListener.error(0, e.getMessage());
    }

    private void notifyHttpError(Response response) {
        videoRequestListener.error(response.code(), response.message());
    }

    private void notifyServerError(Response response) {
        videoRequestListener.error(500, response.message());
    }

    private void notifyEmptyBody(Response response) {
        videoRequestListener.error(response.code(), "body == null");
    }
}
