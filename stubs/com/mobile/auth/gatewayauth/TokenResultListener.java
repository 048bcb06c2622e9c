package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the phone-number one-click sign-in SDK (com.mobile.auth.gatewayauth): the listener
 * that gets the sign-in token, or the reason there is none, as a JSON text.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
