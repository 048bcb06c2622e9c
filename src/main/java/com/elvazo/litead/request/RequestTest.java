/*
 * Posts a caller-supplied JSON string to the default ad endpoint on a new thread and only logs
 * what comes back. Nothing is returned and no callback is made.
 */
package com.elvazo.litead.request;

import android.util.Log;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestTest {

    public static void test(String content) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // Builds a fresh client for each call instead of the shared
                    // HttpClient.getOkhttp(), and the URL has no system-property override.
                    OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
                    Request request = new Request.Builder().addHeader("Content-Type", "application/json").post(body).url("http://203.0.113.10:8080/get/ad").build();
                    Call call = okHttpClient.newCall(request);
                    Response response = call.execute();
                    if (response.isSuccessful()) {
                        Log.e("TAG", "请求成功");
                        ResponseBody body1 = response.body();
                        if (body1 == null) {
                            // A 2xx reply without a body ends the thread after the success line
                            // has been logged.
                            return;
                        }
                        String json = body1.string();
                        Log.e("TAG", json);
                    } else {
                        // Failures are logged with status code and message, for example code=404.
                        Log.e("TAG", "请求失败:code=" + response.code() + "message:" + response.message());
                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed, so the caller learns nothing of them.
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
