/*
 * Routes each line from OkHttp's logging interceptor to the Android error log under one fixed tag.
 */
package com.elvazo.litead.mana.http.root;

import android.util.Log;

import androidx.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogInterceptor implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(@NonNull String message) {
        Log.e("LITEMOB-LOG", message);
    }

}
