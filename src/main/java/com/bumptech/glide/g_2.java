package com.bumptech.glide;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdnType;

/**
 * Null checks and equality in the style of kotlin's Intrinsics, map sizing, and the network names
 * sent in bidding reports.
 */
public abstract class g_2 {

  public static boolean a(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  public static void e(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " must not be null");
    }
  }

  public static void f(Object value, String paramName) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }
  }

  // Initial capacity of a hash map that holds expectedSize entries without resizing.
  public static int r(int expectedSize) {
    if (expectedSize < 0) {
      return expectedSize;
    }
    if (expectedSize < 3) {
      return expectedSize + 1;
    }
    if (expectedSize < (1 << 30)) {
      return (int) ((float) expectedSize / 0.75f + 1.0f);
    }
    return Integer.MAX_VALUE;
  }

  // The ad network's id (AdnType) of an ad, from its type name such as CSJ_SPLASH_AD.
  public static String k(AdInfo adInfo) {
    String name = adInfo.type.name();
    for (AdnType adnType : AdnType.values()) {
      if (name.startsWith(adnType == AdnType.KWAI ? "KS" : adnType.name())) {
        return adnType.getId();
      }
    }
    return AdnType.CSJ.getId();
  }

  // The ad network's display name, e.g. 穿山甲 for 穿山甲-开屏.
  public static String l(AdInfo adInfo) {
    return adInfo.type.getName().split("-")[0];
  }
}
