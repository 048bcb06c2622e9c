/*
 * Hands out one OkHttpClient shared by all callers through a static field. The field starts as a
 * default client, so every caller reuses the same instance and its connection pool.
 */
package com.elvazo.litead.mana.http.root;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClient {

    private static OkHttpClient okhttp = new OkHttpClient();

    /**
     * Every reporting thread receives this same instance.
     */
    public static OkHttpClient getOkhttp() {
        if (okhttp == null) {
            okhttp = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new HttpLoggingInterceptor(new HttpLogInterceptor()).setLevel(HttpLoggingInterceptor.Level.BODY))
                    .connectTimeout(5000, TimeUnit.SECONDS)
                    .readTimeout(5000, TimeUnit.SECONDS)
                    .writeTimeout(5000, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return okhttp;
    }

}
