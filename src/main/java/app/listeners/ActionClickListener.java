/*
 * Routes clicks from many screens and dialogs through one listener class. The constructor pairs an
 * integer mode with an untyped target, and onClick switches on the mode. Each branch casts the
 * target to the type that mode expects, then finishes it, dismisses it, opens another screen or
 * runs a helper. Mode and target must agree, because every branch casts without checking, so a
 * mismatch fails with a ClassCastException at click time. Modes outside 0 to 22 fall through to a
 * hidden debug-mode click counter on a welcome screen.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.ads.dispatch.RuleActionListener;
import app.zalnovo.FloatingLogView;
import app.ad.display.PermissionDialog2;
import app.ad.display.UpdateDialog;
import app.wallpaper.WallpaperPermissionDialog;

import com.elvazo.alphawallpaper.ui.activity.AiCreatActivity;
import com.elvazo.alphawallpaper.ui.activity.FaceAllActivity;
import com.elvazo.alphawallpaper.ui.activity.FaceHotActivity;
import com.elvazo.alphawallpaper.ui.activity.HomeGoodActivity;
import com.elvazo.alphawallpaper.ui.activity.JustListActivity;
import com.elvazo.alphawallpaper.ui.activity.LoadingStatusActivity;
import com.elvazo.alphawallpaper.ui.fragment.AiFragment;
import com.elvazo.litead.views.video.VideoAdActivity;
import com.elvazo.litead.web.WebActivity;

import java.util.List;

import zenrobex.ClockBuSuccessDialog;
import zenrobex.ClockGetSuccessDialog;
import zenrobex.ClockNotNumberDialog;
import zenrobex.ClockSuccessDialog;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.ad.UninstallActivity;
import ps.center.application.agreement.AgreementActivity;
import ps.center.application.exception.debug.DebugActivity;
import ps.center.application.guide.GuideActivity;
import ps.center.application.guide.GuideFragment;
import ps.center.application.guide.GuideH5Fragment;
import ps.center.application.guide.GuideVideoFragment;
import ps.center.application.login.UnUserActivity;
import ps.center.application.welcome.BaseWelcomeActivity;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.utils.LogUtils;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialogVB2;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The receiver of the click, whose real type is fixed by mode. For example, mode 12 needs an
     * AgreementActivity and mode 18 a FloatingLogView.
     */
    private final Object target;
    /**
     * Set once in the constructor, so each listener instance always performs the same action.
     */
    private final int mode;
    public ActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Cases 0 to 22 each name a target type, and any other value, negatives included, reaches
        // onDebugClick.
        switch (mode) {
            case 0:
                back1();
                break;
            case 1:
                back2();
                break;
            case 2:
                back3();
                break;
            case 3:
                back4();
                break;
            case 4:
                back5();
                break;
            case 5:
                dismiss();
                break;
            case 6:
                jump();
                break;
            case 7:
                VideoAdActivity.onViewClick((VideoAdActivity)target, v);
                break;
            case 8:
                WebActivity.onReturnClick((WebActivity)target, v);
                break;
            case 9:
                dismiss9();
                break;
            case 10:
                dismiss10();
                break;
            case 11:
                executeUninstallRule();
                break;
            case 12:
                ((AgreementActivity)target).finish();
                break;
            case 13:
                ((ClockBuSuccessDialog)target).dismiss();
                break;
            // Dismisses before invoking the callback with an empty string, so the callback runs
            // with the dialog already closed; a null callback only skips that step.
            case 14: {
                ClockGetSuccessDialog dialog = (ClockGetSuccessDialog) target;
                dialog.dismiss();
                BaseDialogVB2.Call callback = dialog.callback;
                if (callback != null) {
                    callback.call("");
                }
                break;
            }
            // Same dismiss-then-callback order as mode 14, for the not-number dialog.
            case 15: {
                ClockNotNumberDialog dialog = (ClockNotNumberDialog) target;
                dialog.dismiss();
                BaseDialogVB2.Call callback = dialog.callback;
                if (callback != null) {
                    callback.call("");
                }
                break;
            }
            case 16:
                ((ClockSuccessDialog)target).dismiss();
                break;
            case 17:
                startSettings((DebugActivity) target);
                break;
            case 18:
                toggleFloatingLog();
                break;
            case 19:
                // Each guide fragment passes its own guideData so onGuideClick can tell whether it
                // is showing the last configured page.
                onGuideClick((GuideFragment) target, ((GuideFragment) target).guideData);
                break;
            case 20:
                onGuideClick((GuideH5Fragment) target, ((GuideH5Fragment) target).guideData);
                break;
            case 21:
                onGuideClick((GuideVideoFragment) target, ((GuideVideoFragment) target).guideData);
                break;
            case 22:
                ((UnUserActivity) target).finish();
                break;
            // Any mode not listed above treats the target as a BaseWelcomeActivity.
            default:
                onDebugClick();
                break;
        }
    }

    private void back1() {
        ((FaceAllActivity)target).finish();
    }

    private void back2() {
        ((FaceHotActivity)target).finish();
    }

    private void back3() {
        ((HomeGoodActivity)target).finish();
    }

    private void back4() {
        ((JustListActivity)target).finish();
    }

    private void back5() {
        ((LoadingStatusActivity)target).finish();
    }

    private void dismiss() {
        ((WallpaperPermissionDialog) target).dismiss();
    }

    /**
     * The fragment supplies the context for the Intent, so it must be attached when clicked.
     */
    private void jump() {
        ((AiFragment)target).startActivity(new Intent(((AiFragment)target).getContext(), AiCreatActivity.class));
    }

    private void dismiss9() {
        ((UpdateDialog)target).dismiss();
    }

    /**
     * Dismisses first, then reports the close to the dialog's listener.
     */
    private void dismiss10() {
        ((PermissionDialog2)target).dismiss();
        ((PermissionDialog2)target).notifyClose(true);
    }

    private void executeUninstallRule() {
        UninstallActivity activity = (UninstallActivity) target;
        // The uninstall screen runs the ad rule for Scenes_12 with a RuleActionListener in mode 1.
        RuleManager.get().executeRule(activity, Scenes.Scenes_12, new RuleActionListener(1, activity));
    }

    // 打开悬浮窗权限设置页
    private void startSettings(DebugActivity mContext) {
        // The package URI opens the overlay-permission screen for this app instead of the full app
        // list.
        mContext.startActivity(new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + mContext.getPackageName())));
    }

    // 展开或收起悬浮日志内容
    private void toggleFloatingLog() {
        FloatingLogView logView = (FloatingLogView) target;
        int visibility = View.GONE;
        if (logView.expanded) {
            logView.expanded = false;
        } else {
            logView.expanded = true;
            visibility = View.VISIBLE;
        }
        // GONE removes the content from layout entirely, not just from drawing, so the floating
        // window can shrink when collapsed.
        logView.contentView.setVisibility(visibility);
        ViewManager windowManager = logView.windowManager;
        WindowManager.LayoutParams layoutParams = logView.windowParams;
        // The root view sits in a window managed through this WindowManager, so its new size only
        // takes effect after updateViewLayout with the stored params.
        windowManager.updateViewLayout(logView.rootView, layoutParams);
    }

    // 最后一页结束引导，否则进入下一页
    private void onGuideClick(Fragment fragment, Object guideData) {
        // The last entry of the configured guide list marks the end. With three entries, a
        // fragment whose guideData equals entry 2's data finishes the guide, and any other page
        // advances. An empty list makes get(-1) throw, and a null guideData throws on equals.
        List<AppConfig.StandardConfBean.GuidePageBean.FuncBean.GuideWithTypeBean> guideWithType = BusinessConstant.getConfig().standard_conf.guide_page.func.guide_with_type;
        if (guideData.equals(guideWithType.get(BusinessConstant.getConfig().standard_conf.guide_page.func.guide_with_type
                .size() - 1).data)) {
            // A detached fragment has no activity, so the click does nothing; the cast assumes the
            // host is a GuideActivity.
            if (fragment.getActivity() != null) {
                ((GuideActivity) fragment.getActivity()).finishGuide();
            }
        } else if (fragment.getActivity() != null) {
            ((GuideActivity) fragment.getActivity()).nextPage();
        }
    }

    // 连续点击后开启调试模式
    private void onDebugClick() {
        BaseWelcomeActivity activity = (BaseWelcomeActivity) target;
        // The counter is checked before it is incremented: starting from 0, the ninth click sees 8
        // and triggers. The reset to -100 becomes -99 after the increment, so the 108th further
        // click is the next to trigger.
        if (activity.debugClickCount >= 8) {
            activity.debugClickCount = -100;
            String message;
            // The LogUtils debug flags are switched on only when overlay permission is granted;
            // without it a different toast is shown, but the counter is reset either way.
            if (Settings.canDrawOverlays(activity)) {
                LogUtils.DEBUG = true;
                ps.center.library.http.LogUtils.DEBUG = true;
                try {
                    Intent intent = new Intent(activity, DebugActivity.class);
                    // CLEAR_TOP brings an existing DebugActivity to the top by clearing what sits
                    // above it; a launch failure is only printed, and the toast still appears.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setAction(Intent.ACTION_VIEW);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                message = "\u89e6\u53d1\u8c03\u8bd5\u6a21\u5f0f";
            } else {
                message = "\u8bf7\u5148\u524d\u5f80\u8bbe\u7f6e\u6388\u6743\u60ac\u6d6e\u7a97\u6743\u9650\uff0c\u6216\u524d\u5f80\u53cd\u9988\u5f00\u542f\u8c03\u8bd5\u6a21\u5f0f\u3002";
            }
            ToastUtils.show(message);
        }
        activity.debugClickCount++;
    }

}
