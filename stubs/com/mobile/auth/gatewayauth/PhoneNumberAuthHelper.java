/*
 * getLoginToken ignores its context and timeout, and quitLoginPage has an empty body, since no
 * sign-in page is ever opened.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the phone-number one-click sign-in SDK (com.mobile.auth.gatewayauth): no carrier
 * gateway is reachable here, so every token request answers, on the main thread, that one-click
 * sign-in is not available.
 */
public final class PhoneNumberAuthHelper {
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed("{\"code\":\"-1\",\"msg\":\"本机号码一键登录不可用\"}"));
    }

    public void quitLoginPage() {
    }
}
