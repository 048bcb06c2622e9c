package com.elvazo.litead.response;

/**
 * Reply of the ad server to a native (feed) request: the same fields as the interstitial reply.
 * code 500 means the server refused it; only the first bid of the first seat is shown.
 */
public class AdNativeAdResponse extends AdInsertAdResponse {
}
