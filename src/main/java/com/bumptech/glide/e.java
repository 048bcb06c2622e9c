/*
 * Static helpers that apply a chosen locale to a context's resources and save it in
 * SharedPreferences, add a fragment only when its activity is alive and the tag is unused, and map
 * ad types to their network and format. The bidding code picks the highest-ecpm ad from a list,
 * and other methods log lists by ecpm. The rest are general utilities: the last element of a
 * stepped progression, lazy-value factories, coroutine context merging and array-to-list wrapping.
 * The preferences are opened once by a and cached in a_5.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gxxy.bizhi.R;
import com.luck.picture.lib.basic.PictureCommonFragment;

import coroutine.ContextMarker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import bidding.BiddingResult;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import functional.Function0;
import helpers.Helpers;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import lazy.Lazy;
import lazy.SafePublicationLazy;
import lazy.SynchronizedLazy;
import lazy.UnsafeLazy;
import provider.ValueProvider;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.utils.LogUtils;
import sorting.TaggedComparator;

import app.types.EnumOrdinals;

public abstract class e {

  /**
   * Opened by a on first use and reused afterwards.
   */
  public static SharedPreferences a_5;

  /**
   * A non-negative index wins; otherwise a non-negative fallbackIndex is used; if both are
   * negative the resources go back to Locale.getDefault() and nothing is saved to preferences.
   */
  public static void p(Context context, int index, int fallbackIndex) {
    // The caller's argument stays reachable for the whole call, so get() returns the passed
    // context.
    Context targetContext = (Context) new WeakReference(context).get();
    if (index < 0) {
      if (fallbackIndex < 0) {
        Resources resources = targetContext.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.setLocale(Locale.getDefault());
        targetContext.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, displayMetrics);
        return;
      }
      a(targetContext, d.f(fallbackIndex));
      return;
    }
    a(targetContext, d.f(index));
  }

  public static void a(Context context, Locale locale) {
    String language = locale.getLanguage();
    String country = locale.getCountry();
    // The locale is saved under KEY_LOCALE before the comparison below, so it is stored even when
    // the resources already use it.
    String str1 = Helpers.concat(language, "$", country);
    if (a_5 == null) {
      a_5 = context.getSharedPreferences("PictureSpUtils", 0);
    }
    a_5.edit().putString("KEY_LOCALE", str1).apply();
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    Locale locale2 = configuration.locale;
    // Returns early when language and country already match, skipping a configuration update.
    if (c(locale2.getLanguage(), locale.getLanguage()) && c(locale2.getCountry(), locale.getCountry())) {
      return;
    }
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    configuration.setLocale(locale);
    // The returned context is discarded; updateConfiguration is what changes the existing
    // resources in place.
    context.createConfigurationContext(configuration);
    resources.updateConfiguration(configuration, displayMetrics);
  }

  /**
   * True only when the activity is usable and no fragment carries the tag yet, which keeps h from
   * adding duplicates.
   */
  public static boolean b(FragmentActivity activity, String tag) {
    if (i(activity)) {
        return false;
    }
    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
    return supportFragmentManager.findFragmentByTag(tag) == null;
  }

  /**
   * Null-safe equality: the same reference or two nulls are equal, a single null is not, and
   * differing lengths short-circuit before equals.
   */
  public static boolean c(String first, String second) {
    if (first == second) {
        return true;
    }
    if (first == null || second == null || first.length() != second.length()) {
        return false;
    }
    return first.equals(second);
  }

  public static boolean i(Activity activity) {
    return activity == null || activity.isFinishing() || activity.isDestroyed();
  }

  public static void h(FragmentActivity activity, String tag, PictureCommonFragment fragment) {
    // commitAllowingStateLoss lets the add go through after the activity has saved its state,
    // where commit would throw; the tag also names the back-stack entry.
    if (b(activity, tag)) {
      activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, tag)
          .addToBackStack(tag).commitAllowingStateLoss();
    }
  }

  /**
   * adType must be non-null, since switching on a null enum throws NullPointerException; any
   * unlisted type maps to CSJ.
   */
  public static AdnType d(AdType adType) {
    switch (adType) {
      case KS_REWARD_VIDEO_AD:
      case KS_INSERT_AD:
      case KS_FEED_AD:
      case KS_SPLASH_AD:
        return AdnType.KWAI;
      case TENCENT_SPLASH_AD:
      case TENCENT_INSERT_AD:
      case TENCENT_REWARD_VIDEO_AD:
      case TENCENT_FEED_AD:
      case TENCENT_BANNER_AD:
        return AdnType.TENCENT;
      case CSJ_SPLASH_AD:
      case CSJ_INSERT_AD:
      case CSJ_REWARD_VIDEO_AD:
      case CSJ_FEED_AD:
      case CSJ_BANNER_AD:
        return AdnType.CSJ;
      case LITE_SPLASH_AD:
      case LITE_INSERT_AD:
      case LITE_REWARD_VIDEO_AD:
      case LITE_FEED_AD:
      case LITE_BANNER_AD:
        return AdnType.LITE;
      case BAIDU_FEED_AD:
      case BAIDU_SPLASH_AD:
      case BAIDU_INSERT_AD:
      case BAIDU_REWARD_VIDEO_AD:
        return AdnType.BAIDU;
      default:
        return AdnType.CSJ;
    }
  }

  /**
   * Only three networks have banner cases here; any unlisted type falls back to SPLASH.
   */
  public static AdSameType e(AdType adType) {
    switch (adType) {
      case KS_REWARD_VIDEO_AD:
      case TENCENT_REWARD_VIDEO_AD:
      case CSJ_REWARD_VIDEO_AD:
      case LITE_REWARD_VIDEO_AD:
      case BAIDU_REWARD_VIDEO_AD:
        return AdSameType.REWARD_VIDEO;
      case KS_INSERT_AD:
      case TENCENT_INSERT_AD:
      case CSJ_INSERT_AD:
      case LITE_INSERT_AD:
      case BAIDU_INSERT_AD:
        return AdSameType.INSERT;
      case TENCENT_FEED_AD:
      case CSJ_FEED_AD:
      case LITE_FEED_AD:
      case BAIDU_FEED_AD:
      case KS_FEED_AD:
        return AdSameType.FEED;
      case KS_SPLASH_AD:
      case BAIDU_SPLASH_AD:
      case TENCENT_SPLASH_AD:
      case CSJ_SPLASH_AD:
      case LITE_SPLASH_AD:
        return AdSameType.SPLASH;
      case TENCENT_BANNER_AD:
      case CSJ_BANNER_AD:
      case LITE_BANNER_AD:
        return AdSameType.BANNER;
      default:
        return AdSameType.SPLASH;
    }
  }

  /**
   * Returns null for an empty list. The highest ecpm wins, and ties keep the earliest entry. The
   * winner is removed from the passed list, and that same list becomes the losers.
   */
  public static BiddingResult f(List<AdInfo> adInfoList) {
    BiddingResult biddingResult = null;
    if (adInfoList.size() > 0) {
      AdInfo adsInfo = null;
      for (int i = 0; i < adInfoList.size(); i++) {
        adInfoList.get(i).type.getName();
        int ecpm = adInfoList.get(i).ecpm;
        // Strict less-than keeps the first of equal bids, so ecpms 5, 9, 9, 3 pick the entry at
        // index 1 and leave 5, 9, 3 as losers.
        if (adsInfo == null || adsInfo.ecpm < adInfoList.get(i).ecpm) {
          adsInfo = adInfoList.get(i);
        }
      }
      if (adsInfo != null) {
        // remove(Object) drops the first element equal to the winner.
        adInfoList.remove(adsInfo);
        BiddingResult biddingResult2 = new BiddingResult((Object) null);
        biddingResult2.winner = adsInfo;
        biddingResult2.losers = adInfoList;
        biddingResult = biddingResult2;
      }
    }
    return biddingResult;
  }

  // Last element reachable from start toward end with the given step.
  public static final int g(int start, int end, int step) {
    // Moves end down to the nearest value congruent to start modulo step: for start 0, end 10,
    // step 3 the remainders are 1 and 0, diff is 1, and 9 is returned.
    if (step > 0) {
      if (start < end) {
        int endMod = end % step;
        // Java's % keeps the dividend's sign, so a negative remainder is shifted into 0..step-1;
        // -7 % 3 is -1 and becomes 2.
        if (endMod < 0) {
          endMod += step;
        }
        int startMod = start % step;
        if (startMod < 0) {
          startMod += step;
        }
        int diff = (endMod - startMod) % step;
        if (diff < 0) {
          diff += step;
        }
        end -= diff;
      }
    } else {
      // Only step values of 0 or below reach here, so this rejects exactly 0.
      if (step >= 0) {
        throw new IllegalArgumentException("Step is zero.");
      }
      // The descending mirror case: start 10, end 0, step -3 gives remainders 1 and 0, diff 1, and
      // returns 1, the last of 10, 7, 4, 1.
      if (start > end) {
        int modulus = -step;
        int startMod = start % modulus;
        if (startMod < 0) {
          startMod += modulus;
        }
        int endMod = end % modulus;
        if (endMod < 0) {
          endMod += modulus;
        }
        int diff = (startMod - endMod) % modulus;
        if (diff < 0) {
          diff += modulus;
        }
        end += diff;
      }
    }
    // For an empty range (start at or past end in the step's direction) end comes back unchanged.
    return end;
  }

  public abstract void m(ArrayList result, boolean isAdExist);

  /**
   * Logs each ad as type name then ecpm in list order, with nothing between them, as in
   * "type=Xecpm=5".
   */
  public static void o(List<AdInfo> adInfoList) {
    StringBuilder builder = new StringBuilder("\n\n");
    for (AdInfo adInfo : adInfoList) {
      builder.append("type=");
      builder.append(adInfo.type.getName());
      builder.append("ecpm=");
      builder.append(adInfo.ecpm);
      builder.append("\n");
    }
    LogUtils.ww("ECPM排序结束，排序结果如下：%s", builder.toString());
  }

  public static void q(List<AdInfo> adInfoList) {
    // Sorts the caller's list in place before logging its ecpm values, each followed by ", ".
    Collections.sort(adInfoList, new TaggedComparator(2));
    StringBuilder builder = new StringBuilder();
    for (AdInfo adInfo : adInfoList) {
      builder.append(adInfo.ecpm);
      builder.append(", ");
    }
    LogUtils.ww("ECPM排序结束，排序结果如下：%s", builder.toString());
  }

  // Picks the lazy implementation for the thread-safety mode.
  public static final Lazy j(ValueProvider provider) {
    // The mode is the constant 3, so the branch depends only on what EnumOrdinals.ordinal returns
    // for it; an ordinal outside 0..2 throws NoWhenBranchMatchedException.
    Helpers.checkParameter(3, "mode");
    int ordinal = EnumOrdinals.ordinal(3);
    if (ordinal == 0) {
      return new SynchronizedLazy(provider);
    }
    if (ordinal == 1) {
      return new SafePublicationLazy(provider);
    }
    if (ordinal == 2) {
      return new UnsafeLazy(provider);
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Rejects a null initializer, then always uses the synchronized implementation.
   */
  public static final SynchronizedLazy k(Function0 initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    return new SynchronizedLazy(initializer);
  }

  public static CoroutineContext n(CoroutineContext base, CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // An empty context leaves base as it is, skipping plus.
    if (context == EmptyCoroutineContext.INSTANCE) {
      return base;
    }
    return base.plus(context);
  }

  // Walks the caller frames when the context carries the marker.
  public static final void r(kotlin.coroutines.Continuation continuation, CoroutineContext context) {
    // Both guards must pass before the cast below; otherwise the method returns without doing
    // anything.
    if (!(continuation instanceof CoroutineStackFrame)) {
      return;
    }
    if (!(context.get(ContextMarker.INSTANCE) != null)) {
      return;
    }
    CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
    do {
      frame = frame.getCallerFrame();
    } while (frame != null);
  }

  public static final List<Object> l(Object... objects) {
    List<Object> asList;
    // Arrays.asList gives a fixed-size list backed by the argument array; calls with no arguments
    // share the EmptyList singleton.
    if (objects.length > 0) {
      asList = Arrays.asList(objects);
      Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
    } else {
      asList = EmptyList.INSTANCE;
    }
    return asList;
  }

}
