/*
 * Shows a full-screen splash screen while a TTAdSdk splash ad loads. getLayout styles the window
 * and builds the view binding by hand. initData then shows the theme's window background as a
 * placeholder image and starts the load, and SplashAdListener, given this activity, handles the
 * result. number counts load attempts, and isNext compares it with the configured kaiping_num
 * limit. The back key is consumed, and finish turns off the exit animation.
 */
package ps.center.adsdk;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gxxy.bizhi.R;

import app.splash.SplashAdHolder;
import app.splash.SplashAdListener;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessActivityAdBinding;
import ps.center.business.BusinessConstant;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.utils.UIUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 中转开屏
 */
public class AdActivity extends BaseActivityVB<BusinessActivityAdBinding> {

    /**
     * Count of loadCsjSplashAd calls. It starts at 0, is never reset in this class, and is read by
     * isNext.
     */
    private int number;

    /**
     * The window feature and flags are set before inflating, because requestWindowFeature only
     * takes effect before content is added to the window.
     */
    @Override
    public BusinessActivityAdBinding getLayout() {
        // 无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 透明状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 全面屏
        Window window = this.getWindow();
        if (window != null) {
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(Color.BLACK);
        }
        View view = getLayoutInflater().inflate(R.layout.business_activity_ad, null, false);
        // 记录缺失的控件ID，用于异常信息
        int missingId = R.id.sdk_ad_layout;
        FrameLayout sdkAdLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.sdk_ad_layout);
        if (sdkAdLayout != null) {
            // Switched before the image lookup so the exception below names whichever view was not
            // found first.
            missingId = R.id.theme;
            ImageView theme = (ImageView) ViewBindings.findChildViewById(view, R.id.theme);
            if (theme != null) {
                return new BusinessActivityAdBinding(sdkAdLayout, theme, (RelativeLayout) view);
            }
        }
        // Reached when either view is absent; the exception message carries that view's resource
        // name, for example the sdk_ad_layout name when the frame is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Back returns true without calling super, so the back key cannot leave this screen; other
     * keys get default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果是返回键, 直接返回
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(IntentGet intentGet) {
        // 设置主题启动页
        try {
            // The style name comes from the manifest meta-data THEME and is resolved as a style
            // resource; a missing or unknown name ends up in the catch.
            int theme = UIUtils.stringToResourceId(getApplicationContext(), "style", ManifestUtils.getMetaDataValue(getApplicationContext(), "THEME"));
            Resources.Theme mTheme = this.getTheme();
            TypedArray ta = mTheme.obtainStyledAttributes(theme, new int[]{android.R.attr.windowBackground});
            int drawableFromTheme = ta.getResourceId(0, 0);
            binding.theme.setImageResource(drawableFromTheme);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the theme lookup falls back to the configured BACKGROUND image as the
            // placeholder.
            binding.theme.setImageResource(ApplicationConfig.getSettingConfig().BACKGROUND);
        }
        // Loading starts only after the placeholder image has been set.
        ranking();
    }

    /**
     * 加载开屏广告
     */
    private void ranking() {
        loadCsjSplashAd();
    }



    /**
     * 加载穿山甲广告
     */
    public final void loadCsjSplashAd() {
        // Incremented before the readiness check, so attempts made while the SDK is not ready also
        // count.
        number = number + 1;
        if (!TTAdSdk.isSdkReady()) {
            // When the SDK is not ready and a holder is present, the holder is dismissed, the
            // static reference is cleared and the activity finishes. With no holder, nothing
            // happens and the screen stays up.
            SplashAdHolder splashAdHolder = com.bumptech.glide.c.c;
            if (splashAdHolder != null) {
                splashAdHolder.onDismiss();
                com.bumptech.glide.c.c = null;
                AdActivity.this.finish();
            }
        } else {
            // Requests a splash ad with the configured CSJ code ID, sized to the full screen for
            // both image and express views. The load times out after 3000 ms.
            TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(new AdSlot.Builder()
                    .setCodeId(BusinessConstant.getConfig().config.csjplatform.csj_kaip) //广告位id
                    .setImageAcceptedSize(Super.getWidth(), Super.getHeight())
                    .setExpressViewAcceptedSize(Super.getWidth(), Super.getHeight())
                    .build(), new SplashAdListener(AdActivity.this), 3000); //设置超时时间
        }

    }

    /**
     * True while fewer loads have been made than kaiping_num. With a limit of "2", it is true
     * after the first load (1 < 2) and false after the second (2 < 2 fails). A non-numeric limit
     * throws NumberFormatException.
     */
    public final boolean isNext() {
        return number < Integer.parseInt(BusinessConstant.getConfig().standard_conf.ad_switch.func.kaiping_num);
    }

    @Override
    public void finish() {
        super.finish();
        try {
            // Called after super.finish so the closing transition has no animation; a failure here
            // is only logged.
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
