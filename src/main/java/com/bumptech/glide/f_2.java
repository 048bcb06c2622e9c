/*
 * Helpers that join a message with a value and pass the text to a logger, build request parameter
 * sets from one or two key-value pairs, and turn 1-based integer codes into constant names. Two
 * methods return single-element iterators and report construction failures as
 * ServiceConfigurationError, and two throw ClassCastException.
 */
package com.bumptech.glide;

import com.tencent.mm.opensdk.utils.Log;
import com.umeng.commonsdk.debug.UMLogUtils;
import app.login.LoginNumberDialog;
import app.types.EnumOrdinals;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import ps.center.business.http.base.BusinessRequest;

public abstract class f_2 {

  /**
   * The File contributes its toString form between prefix and suffix.
   */
  public static String b(String prefix, File file, String suffix) {
    return prefix + file + suffix;
  }

  public static int[] _values() {
    return EnumOrdinals.values(18);
  }

  /**
   * Mutates sb by appending the built URL, then returns the builder's whole content.
   */
  public static String c(String url, StringBuilder sb) {
    sb.append(UMLogUtils.makeUrl(url));
    return sb.toString();
  }

  /**
   * Codes are 1-based, and any other value returns the text "null" rather than a null reference;
   * r, s and t follow the same pattern.
   */
  public static String q(int token) {
    if (token == 1) return "BEGIN_ARRAY";
    if (token == 2) return "END_ARRAY";
    if (token == 3) return "BEGIN_OBJECT";
    if (token == 4) return "END_OBJECT";
    if (token == 5) return "NAME";
    if (token == 6) return "STRING";
    if (token == 7) return "NUMBER";
    if (token == 8) return "BOOLEAN";
    if (token == 9) return "NULL";
    if (token == 10) return "END_DOCUMENT";
    return "null";
  }

  public static String r(int strategy) {
    if (strategy == 1) return "SOURCE";
    if (strategy == 2) return "TRANSFORMED";
    if (strategy == 3) return "NONE";
    return "null";
  }

  /**
   * val is only logged; result is returned boxed.
   */
  public static Integer a(String msg, int val, int result) {
    LoginNumberDialog.log(msg + val);
    return result;
  }

  public static String s(int reason) {
    if (reason == 1) return "INITIALIZE";
    if (reason == 2) return "SWITCH_TO_SOURCE_SERVICE";
    if (reason == 3) return "DECODE_DATA";
    return "null";
  }

  /**
   * A null message appends the text "null", and sb keeps everything appended.
   */
  public static void h(Exception e, StringBuilder sb, String tag) {
    sb.append(e.getMessage());
    Log.e(tag, sb.toString());
  }

  public static Iterator d() {
    try {
      // Any construction failure is rethrown as ServiceConfigurationError, the error type
      // ServiceLoader uses.
      return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
    } catch (Throwable ex) {
      throw new ServiceConfigurationError(ex.getMessage(), ex);
    }
  }

  public static BusinessRequest.Params e(String key, String value) {
    BusinessRequest.Params params = new BusinessRequest.Params();
    params.add(key, value);
    return params;
  }

  public static void i(Object obj) {
    // Throws whatever obj is.
    throw new ClassCastException();
  }

  public static void j(String msg, Boolean val) {
    LoginNumberDialog.log(msg + val);
  }

  /**
   * Pairs are added in argument order, k1 before k2.
   */
  public static BusinessRequest.Params f(String k1, String v1, String k2, String v2) {
    BusinessRequest.Params params = new BusinessRequest.Params();
    params.add(k1, v1);
    params.add(k2, v2);
    return params;
  }

  public static void m(String msg, Map map) {
    LoginNumberDialog.log(msg + map);
  }

  public static void g(int n, StringBuilder sb, String tag) {
    // Hex without padding: 255 gives "ff" and -1 gives "ffffffff"; the text then goes to c.d with
    // the tag.
    sb.append(Integer.toHexString(n));
    com.kwad.sdk.core.d.c.d(tag, sb.toString());
  }

  public static String t(int stage) {
    if (stage == 1) return "INITIALIZE";
    if (stage == 2) return "RESOURCE_CACHE";
    if (stage == 3) return "DATA_CACHE";
    if (stage == 4) return "SOURCE";
    if (stage == 5) return "ENCODE";
    if (stage == 6) return "FINISHED";
    return "null";
  }

  public static void n(String msg, boolean val, String tag) {
    com.kwad.sdk.core.d.c.d(tag, msg + val);
  }

  public static void o(kotlin.coroutines.CoroutineContext ctx) {
    // Only a null context returns normally.
    if (ctx != null) {
      throw new ClassCastException();
    }
  }

  public static void k(String msg, String val) {
    LoginNumberDialog.log(msg + val);
  }

  public static void l(String msg, String val, String tag) {
    com.kwad.sdk.core.d.c.d(tag, msg + val);
  }

  public static Iterator p() {
    try {
      return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
    } catch (Throwable ex) {
      throw new ServiceConfigurationError(ex.getMessage(), ex);
    }
  }
}
