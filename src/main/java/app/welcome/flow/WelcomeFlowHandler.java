/*
 * Drives the welcome screen between startup and the next page. showSplashAd picks one of three
 * paths: a progress animation when splash ads are enabled, a bounded countdown when they are not,
 * or a direct hand-off to preInitAndGoNextPager. call reacts to the permission dialog's "cancel"
 * or "submit". go chooses the next screen. The handler keeps no state except the activity: it
 * reads and writes that shared BaseWelcomeActivity's binding, progressAnimator, action,
 * packageName and openUrl. Save flags and the business config decide each branch.
 */
package app.welcome.flow;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import anim.AnimatorEndListener;
import anim.AnimatorUpdateHandler;
import appcreate.AppCreateCallback;
import appcreate.AppCreateDao;
import appcreate.DelayedAction;
import app.login.ButtonCountDownTimer;

import com.umeng.commonsdk.UMConfigure;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.manager.PayManager;
import ps.center.application.welcome.BaseWelcomeActivity;
import ps.center.application.welcome.NextAction;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdConfig;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.ActivityUtils;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.views.dialog.BaseDialogVB2;

public final class WelcomeFlowHandler implements BaseDialogVB2.Call, NextAction {

  public final BaseWelcomeActivity activity;

  public WelcomeFlowHandler(BaseWelcomeActivity activity) {
    this.activity = activity;
  }

  public final void showSplashAd(boolean isShowAd) {
    if (isShowAd) {
      AdConfig adConfig = BusinessConstant.getAdConfig();
      //是否显示开屏广告
      boolean isShowSplashAd = adConfig.ad_conf.opscreen_ad.func.ad_module_state.equals("1") || adConfig.ad_conf.opscreen_ad.func.ad_module_state.equals("3");

      if (isShowSplashAd) {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.binding.progressBar.getLayoutParams();
        // The margin scales with width; for example, width 1080 and ratio 0.2 give 216.
        layoutParams.bottomMargin = (int) (Super.getWidth() * ApplicationConfig.getSettingConfig().progressBottomRatio);
        activity.binding.progressBar.setLayoutParams(layoutParams);

        activity.binding.progressBar.setProgress(5);
        // The bar animates from 5 to 30 over 4 s when action is null, or to 50 over 6 s otherwise.
        activity.progressAnimator = ValueAnimator.ofInt(5, activity.action == null ? 30 : 50);
        activity.progressAnimator.setDuration(activity.action == null ? 4000 : 6000);
        activity.progressAnimator.addUpdateListener(new AnimatorUpdateHandler(activity, 1));
        activity.progressAnimator.addListener(new AnimatorEndListener(2, activity));
        activity.progressAnimator.start();
      } else {
        float maxCountdownTime;
        try {
          // Values containing a dot parse as float, others as int, so "2.5" gives 2.5 and "2"
          // gives 2.0; an out-of-range or unparsable value becomes 1.5.
          maxCountdownTime = adConfig.ad_conf.opscreen_ad.func.ad_loading_time.contains(".") ? Float.parseFloat(adConfig.ad_conf.opscreen_ad.func.ad_loading_time) : Integer.parseInt(adConfig.ad_conf.opscreen_ad.func.ad_loading_time);
          if (maxCountdownTime < 1 || maxCountdownTime > 3) {
            maxCountdownTime = 1.5F;
          }
        } catch (Exception e) {
          LogUtils.e("广告缓存最大倒计时配置错误，您配置的是：%s，正确的配置应该是1-3之间的整数或小数, 已强制更高为1.5F", adConfig.ad_conf.opscreen_ad.func.ad_loading_time);
          maxCountdownTime = 1.5F;
        }

        LogUtils.e("广告缓存时间配置为：%s毫秒，真实值为：%s", maxCountdownTime * 1000, adConfig.ad_conf.opscreen_ad.func.ad_loading_time);
        // Seconds become milliseconds, so 1.5 gives a 1500 ms timer ticking every 500 ms.
        new ButtonCountDownTimer(activity, (long) (maxCountdownTime * 1000), 500L, 7).start();
      }
    } else {
      activity.preInitAndGoNextPager(new WelcomeFlowHandler(activity));
    }
  }

  /**
   * Packs the activity's createAppTarget with the package and URL into an AppCreateDao, then sends
   * a create-app request with a callback that holds the dao.
   */
  public final void createApp2(String packageName, String url) {
    AppCreateDao appCreateDao = new AppCreateDao();
    appCreateDao.target = activity.createAppTarget;
    appCreateDao.packageName = packageName;
    appCreateDao.url = url;

    CenterHttp.get().createApp(appCreateDao.packageName, appCreateDao.url, new AppCreateCallback(appCreateDao, 0));
  }

  @Override
  public final void call(Object data) {
    Context context = activity;
    // data must be non-null; values other than "cancel" and "submit" are ignored.
    if (data.equals("cancel")) {
      ActivityUtils.jumpPhoneHome(context);
    } else if (data.equals("submit")) {
      // Storing this flag makes ConfigResultHandler skip the permission dialog on later launches.
      Save.instance.put("permissionDialogShow", true);

      //友盟同意个人信息保护弹窗
      UMConfigure.submitPolicyGrantResult(context.getApplicationContext(), true);

      // The continuation runs on the main thread 200 ms later through a DelayedAction bound to the
      // activity.
      new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(5, activity), 200L);
    }
  }

  //跳转
  @Override
  public final void go() {
    Class mainClass = activity.setMainActivityClass();
    String action = activity.action;
    String packageName = activity.packageName;
    String openUrl = activity.openUrl;
    //带有目标页面时直接打开目标页面
    boolean jump = false;
    // A non-null packageName requests a direct jump. "main" maps to the activity's main class, and
    // any other value is loaded as a class name. action, packageName and openUrl are passed as
    // extras.
    if (packageName != null) {
      boolean isMain = packageName.equals("main");
      try {
        Intent intent;
        if (isMain) {
          intent = new Intent(activity, mainClass);
        } else {
          Class targetClass = Class.forName(packageName);
          intent = new Intent(activity, targetClass);
        }
        intent.putExtra("action", action);
        intent.putExtra("packageName", packageName);
        intent.putExtra("openUrl", openUrl);
        activity.startActivity(intent);
        jump = true;
      } catch (Exception e) {
        e.printStackTrace();
        jump = false;
      }
    }
    if (jump) {
      // Only a successful direct jump finishes the welcome activity here.
      activity.finish();
    } else {
      if (Save.instance.getBoolean("isGuideWelcomePager", false)) {
        //如果走过引导页面，则前往前置付费或主activity
        if (!CenterConstant.getUser().isVip && BusinessConstant.getConfig().standard_conf.pay_page.comm.is_active.equals("1") && BusinessConstant.getConfig().standard_conf.pay_page.func.prepay_sw.equals("1")) {
          new PayManager(activity, "前置付费", 0).go();
        } else {
          LogUtils.e("前往mainActivity");
          // If the stored class name cannot be loaded, the error is printed and no activity
          // starts.
          String className = Save.instance.getString("mainActivityClassName", "");
          try {
            Class c = Class.forName(className);
            Intent intent = new Intent(activity, c);
            activity.startActivity(intent);
          } catch (ClassNotFoundException e) {
            e.printStackTrace();
          }
        }
      } else {
        // A custom guide also needs at least one configured guide type; otherwise the
        // prepay-or-main choice applies.
        if (BusinessConstant.getConfig().standard_conf.guide_page.comm.is_active.equals("1") && BusinessConstant.getConfig().standard_conf.guide_page.func.guide_with_type.size() > 0) {//自定义引导页
          activity.jumpCustomGuidePager();
        } else {
          //如果开启了前置付费
          if (!CenterConstant.getUser().isVip && BusinessConstant.getConfig().standard_conf.pay_page.comm.is_active.equals("1") && BusinessConstant.getConfig().standard_conf.pay_page.func.prepay_sw.equals("1")) {
            new PayManager(activity, "前置付费", 0).go();
          } else {
            LogUtils.e("前往mainActivity");
            String className = Save.instance.getString("mainActivityClassName", "");
            try {
              Class c = Class.forName(className);
              Intent intent = new Intent(activity, c);
              activity.startActivity(intent);
            } catch (ClassNotFoundException e) {
              e.printStackTrace();
            }
          }
        }
      }
    }
  }
}
