/*
 * Shows one full-screen ad for the old rules and, when it closes, calls whatever showNextListener
 * is set at that moment. Splash and reward types open through PermissionDialog2 or RewardVideoAd2.
 * Every other type is registered under a random id and shown by InsertAdActivity.
 */
package d3;

import android.app.Activity;
import android.content.Intent;

import java.util.Random;

import adcount.AdShowCounter;
import app.ad.display.InsertAdListener;
import app.ad.display.PermissionDialog2;
import app.ad.display.RewardAdListener;
import app.ad.display.RewardVideoAd2;
import app.ad.registry.InsertAdRegistry;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.view.InsertAdActivity;

import r3.ShowNextListener;

/**
 * 旧规则的全屏广告展示：开屏、激励视频、插屏，关闭后回调showNextListener（倒计时由规则自己管理）
 */
public final class AdDisplayManager {
    // 当前规则的下一个回调，每展示一个广告就被替换
    public static ShowNextListener showNextListener;

    public static void show(Activity activity, AdInfo adInfo) {
        // Every call is counted, before the type is checked.
        AdShowCounter.count();
        String type = adInfo.type.name();
        // The branch is chosen by substring of the enum name; for example, a name containing
        // SPLASH goes to PermissionDialog2.
        if (type.contains("SPLASH") || type.contains("REWARD")) {
            // Show and click are ignored; only close advances to the next step.
            RewardAdListener listener = new RewardAdListener() {
                @Override
                public void onShow(AdInfo adInfo) {
                }

                @Override
                public void onClick(AdInfo adInfo) {
                }

                @Override
                public void onClose(boolean isTimeOut, AdInfo adInfo) {
                    next();
                }
            };
            if (type.contains("SPLASH")) {
                new PermissionDialog2(activity, adInfo, listener, false, false).show();
            } else {
                new RewardVideoAd2(activity, adInfo, listener, false, false).show();
            }
            return;
        }
        // The id is a decimal string from 0 to 9999998, and it is the only link from
        // InsertAdActivity back to the ad and its listener.
        String id = String.valueOf(new Random().nextInt(9999999));
        InsertAdRegistry.adMap.put(id, adInfo);
        InsertAdRegistry.register(id, new InsertAdListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose(boolean isTimeOut) {
                next();
            }
        });
        activity.startActivity(new Intent(activity, InsertAdActivity.class).putExtra("id", id));
    }

    /**
     * The listener is read at close time, not when the ad was shown.
     */
    private static void next() {
        if (showNextListener != null) {
            showNextListener.onNext();
        }
    }
}
