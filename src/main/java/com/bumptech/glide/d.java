/*
 * Static helpers: argument checks that throw on a false condition or a null value, prefix tests
 * that classify MIME types, paths and URIs, and lenient parsers that turn bad input into zero or
 * an empty string. Other methods map integer codes to Locale values and platform names to AdnType,
 * probe the build display string and a system property, and check zoom ordering. The only mutable
 * state used is field a, which j reads and rewrites to debounce calls.
 */
package com.bumptech.glide;

import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.Intrinsics;
import ps.center.adsdk.adm.AdnType;
import kotlinx.coroutines.internal.Symbol;

public abstract class d {

  /**
   * Uptime in milliseconds of the last call j accepted; starts at 0.
   */
  public static long a;
  public static Integer d;
  public static final Symbol b = new Symbol("NULL");
  public static final String[] c_3 = {"samsung"};

  /**
   * The identity check skips self-suppression, which Throwable.addSuppressed rejects with
   * IllegalArgumentException.
   */
  public static final void a(Throwable throwable, Throwable exception) {
    Intrinsics.checkNotNullParameter(throwable, "<this>");
    Intrinsics.checkNotNullParameter(exception, "exception");
    if (throwable != exception) {
      PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
    }
  }

  public static void b(String str, boolean z) {
    if (!z) {
      throw new IllegalArgumentException(str);
    }
  }

  public static void c(Object obj) {
    if (obj == null) {
      throw new NullPointerException("Argument must not be null");
    }
  }

  /**
   * Returns 0 unless Build.DISPLAY contains "Flyme".
   */
  public static int e() {
    int version = 0;
    String str = Build.DISPLAY;
    if (!TextUtils.isEmpty(str) && str.contains("Flyme")) {
      String replaceAll = str.replaceAll("Flyme", "");
      String replaceAll2 = replaceAll.replaceAll("OS", "");
      String replaceAll3 = replaceAll2.replaceAll(" ", "");
      // Only the first character is kept, so "Flyme OS 8.0.1" is stripped to "8.0.1", cut to "8"
      // and returned as 8; a non-digit first character gives 0.
      String substring = replaceAll3.substring(0,1);
      Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
      return pattern.matcher(substring).matches() ? u(substring) : version;
    }
    return version;
  }

  /**
   * Codes 1 through 11 select a fixed locale; every other value, including 0 and negatives, falls
   * through to Locale.CHINESE.
   */
  public static Locale f(int type) {
    switch (type) {
      case 1:
        return Locale.TRADITIONAL_CHINESE;
      case 2:
        return Locale.ENGLISH;
      case 3:
        return Locale.KOREA;
      case 4:
        return Locale.GERMANY;
      case 5:
        return Locale.FRANCE;
      case 6:
        return Locale.JAPAN;
      case 7:
        return new Locale("vi");
      case 8:
        return new Locale("es", "ES");
      case 9:
        return new Locale("pt","PT");
      case 10:
        return new Locale("ar","AE");
      case 11:
        return new Locale("ru", "rRU");
      default:
        return Locale.CHINESE;
    }
  }

  /**
   * Classifies by prefix: "video/mp4" gives 2, "audio/mpeg" gives 3, and null, empty or anything
   * else gives 1.
   */
  public static int g(String mimeType) {
    if (TextUtils.isEmpty(mimeType)) {
        return 1;
    }
    if (mimeType.startsWith("video")) {
        return 2;
    }
    if (mimeType.startsWith("audio")) {
        return 3;
    }
    return 1;
  }

  /**
   * Runs getprop and returns the first output line, or null when there is no output or an
   * IOException occurs; any other Throwable is rethrown after the reader is closed.
   */
  public static String h() {
    BufferedReader bufferedReader = null;
    try {
      Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
      bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
      String line = bufferedReader.readLine();
      bufferedReader.close();
      return line;
    } catch (IOException e) {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
          return null;
        } catch (IOException closeError) {
          closeError.printStackTrace();
          return null;
        }
      }
      return null;
    } catch (Throwable t) {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException closeError) {
          closeError.printStackTrace();
        }
      }
      throw t;
    }
  }

  public static boolean i(String path) {
    if (TextUtils.isEmpty(path)) {
        return false;
    }
    return path.startsWith("content://");
  }

  /**
   * Returns true when less than 600 ms of uptime has passed since the last accepted call,
   * otherwise stores now in a and returns false. Rejected calls leave a unchanged: after a call
   * accepted at 1000, a call at 1500 returns true and one at 1700 returns false.
   */
  public static boolean j() {
    long elapsedRealtime = SystemClock.elapsedRealtime();
    if (elapsedRealtime - a < 600) {
        return true;
    }
    a = elapsedRealtime;
    return false;
  }

  public static boolean k(String mimeType) {
    return mimeType != null && mimeType.startsWith("audio");
  }

  public static boolean l(String mimeType) {
    if (TextUtils.isEmpty(mimeType)) {
        return false;
    }
    return mimeType.startsWith("image/bmp") || mimeType.startsWith("image/x-ms-bmp") || mimeType.startsWith("image/vnd.wap.wbmp");
  }

  /**
   * Only the exact strings "image/gif" and "image/GIF" match, so "image/Gif" returns false.
   */
  public static boolean m(String mimeType) {
    return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
  }

  public static boolean n(String url) {
    if (TextUtils.isEmpty(url)) {
        return false;
    }
    return url.startsWith("http") || url.startsWith("https");
  }

  public static boolean o(String mimeType) {
    return mimeType != null && mimeType.startsWith("image");
  }

  public static boolean p(String mimeType) {
    return mimeType != null && mimeType.startsWith("video");
  }

  /**
   * True only for content URIs whose authority is exactly "media".
   */
  public static boolean q(Uri uri) {
    return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
  }

  public static boolean r() {
    return Build.VERSION.SDK_INT >= 29;
  }

  public static AdnType s(String adnType) {
    // Checked before the switch because switching on a null String throws NullPointerException;
    // unknown names also return null.
    if (adnType == null) {
        return null;
    }
    switch (adnType) {
      case "csjplatform":
        return AdnType.CSJ;
      case "bdplatform":
        return AdnType.BAIDU;
      case "ylhplatform":
        return AdnType.TENCENT;
      case "kwaiplatform":
        return AdnType.KWAI;
      case "cxhplatform":
        return AdnType.LITE;
      default:
        return null;

    }
  }

  /**
   * Trims and parses, so " 3.5 " gives 3.5; null or unparseable text gives 0.
   */
  public static double t(String value) {
    try {
        if (value == null) {
            return 0;
        }
        return Double.parseDouble(value.toString().trim());
    } catch (Exception ignored) {
      return 0;
    }
  }

  /**
   * Cuts the trimmed text at its last dot before parsing, so "12.9" gives 12 and "-3.7" gives -3;
   * "1.2.3" becomes "1.2", fails to parse and gives 0, as do null and values outside int range.
   */
  public static int u(Object obj) {
    int result = 0;
    try {
        if (obj == null) {
            return 0;
        }
        String trim = obj.toString().trim();
        if (trim.contains(".")) {
            trim = trim.substring(0, trim.lastIndexOf("."));
        }
        return Integer.parseInt(trim);
    } catch (Exception ignored) {
      return result;
    }
  }

  /**
   * Same truncation as u with a long result, so "9999999999.5" gives 9999999999.
   */
  public static long v(Object obj) {
    long result = 0;
    try {
      if (obj == null) {
          return 0L;
      }
      String trim = obj.toString().trim();
      if (trim.contains(".")) {
          trim = trim.substring(0, trim.lastIndexOf("."));
      }
      result = Long.parseLong(trim);
      return result;
    } catch (Exception ignored) {
      return result;
    }
  }

  public static String w(Number number) {
    try {
      if (number == null) {
          return "";
      }
      return number.toString();
    } catch (Exception ignored) {
      return "";
    }
  }

  /**
   * Requires minZoom < zoom < maxZoom strictly; equal neighbours throw too, with the minimum
   * checked first.
   */
  public static void d(float minZoom, float zoom, float maxZoom) {
    if (minZoom >= zoom) {
      throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
    } else if (maxZoom <= zoom) {
      throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
    }
  }

}
