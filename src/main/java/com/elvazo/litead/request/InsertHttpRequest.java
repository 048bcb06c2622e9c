/*
 * Sends an ad request form as JSON on its own worker thread and reports exactly one result on the
 * main thread: success with the parsed AdInsertAdResponse, or error(code, message).
 * start(listener) stores the listener and then launches the thread. run() serializes, posts
 * synchronously, classifies the reply and hands it to a main-looper Handler as a lambda or an
 * InsertResultRunnable. The static dispatch methods let that runnable reach the private notify
 * methods.
 */
package com.elvazo.litead.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.response.AdInsertAdResponse;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class InsertHttpRequest extends Thread {
    public interface InsertRequestListener {
        void success(AdInsertAdResponse response);

        void error(int code, String error);
    }

    /**
     * Assigned only in start(listener); if it is still null when run() has a result, the result is
     * dropped with no callback.
     */
    private InsertRequestListener insertRequestListener;

    private final AdRequestForm adRequestForm;

    /**
     * Tied to the main looper, so listener calls run on the UI thread while the network work stays
     * on this thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void dispatchEmptyBody(InsertHttpRequest request, Response response) {
        request.notifyEmptyBody(response);
    }

    public static void dispatchException(InsertHttpRequest request, Exception e) {
        request.notifyException(e);
    }

    public static void dispatchSuccess(InsertHttpRequest request, AdInsertAdResponse response) {
        request.notifySuccess(response);
    }

    public static void dispatchServerError(InsertHttpRequest request, Response response) {
        request.notifyServerError(response);
    }

    public static void dispatchHttpError(InsertHttpRequest request, Response response) {
        request.notifyHttpError(response);
    }

    public InsertHttpRequest(AdRequestForm adRequestForm) {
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
            // The litead.url system property overrides the endpoint; without it the built-in
            // default is used.
            Request request = new Request.Builder().addHeader("Content-Type", "application/json").post(body).url(System.getProperty("litead.url", "http://203.0.113.10:8080/get/ad")).build();
            Call call = okhttp.newCall(request);
            Response response = call.execute();
            if (response.isSuccessful()) {
                ResponseBody body1 = response.body();
                if (body1 == null) {
                    if (insertRequestListener == null) return;
                    // Kind 1 becomes error(httpCode, "body == null"), for example error(200, ...)
                    // for an HTTP 200 with no body.
                    handler.post(new InsertResultRunnable(this, response, 1));
                } else {
                    String resultBody = body1.string();
                    System.out.println(resultBody);
                    if (resultBody.length() <= 0) {
                        if (insertRequestListener == null) return;
                        handler.post(new InsertResultRunnable(this, response, 1));
                        return;
                    }
                    AdInsertAdResponse response1 = gson.fromJson(resultBody, AdInsertAdResponse.class);
                    // Only a parsed code of exactly 500 is treated as a failure; every other value
                    // reaches success unchanged.
                    if (response1.code != 500) {
                        if (insertRequestListener == null) return;
                        handler.post(() -> insertRequestListener.success(response1));
                    } else {
                        if (insertRequestListener == null) return;
                        // Kind 0 reports 500 with response.message(), which is the HTTP status
                        // text rather than anything in the parsed body.
                        handler.post(new InsertResultRunnable(this, response, 0));
                    }
                }
            } else {
                if (insertRequestListener == null) return;
                // Kind 2 covers non-2xx statuses: a 404 reply turns into error(404, its status
                // message).
                handler.post(new InsertResultRunnable(this, response, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (insertRequestListener == null) return;
            // Network failures and malformed JSON from Gson both end here as code 0 with the
            // exception's message.
            handler.post(() -> insertRequestListener.error(0, e.getMessage()));
        }
    }

    /**
     * Must be used instead of the inherited no-argument start, which leaves the listener null so
     * run() never delivers a result.
     */
    public void start(InsertRequestListener insertRequestListener) {
        this.insertRequestListener = insertRequestListener;
        super.start();
    }

    private void notifySuccess(AdInsertAdResponse response) {
        insertRequestListener.success(response);
    }

    private void notifyException(Exception e) {
        insertRequestListener.error(0, e.getMessage());
    }

    private void notifyHttpError(Response response) {
        insertRequestListener.error(response.code(), response.message());
    }

    private void notifyServerError(Response response) {
        insertRequestListener.error(500, response.message());
    }

    private void notifyEmptyBody(Response response) {
        insertRequestListener.error(response.code(), "body == null");
    }
}
