// Stand-in for the CSJ / Pangle splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd): a placeholder that closes after its countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adstub.AdPlaceholder;

public final class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);
        void onSplashCardClick();
        void onSplashCardClose();
    }

    /** closeType when the countdown ran out. */
    private static final int CLOSE_COUNTDOWN = 2;
    private final Context context;
    private final MediationBaseManager manager;
    private SplashAdListener listener;
    private View view;

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        manager = new MediationBaseManager(codeId);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getSplashView() {
        if (view == null) {
            view = AdPlaceholder.view(context, () -> listener.onSplashAdClick(this));
        }
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /** This stand-in shows no card after the splash. */
    public void setSplashCardListener(SplashCardListener listener) {
    }

    public void showSplashView(ViewGroup container) {
        // Every close reports CLOSE_COUNTDOWN here, since the placeholder has no skip button and a
        // tap does not close it.
        AdPlaceholder.splash(container, getSplashView(), () -> listener.onSplashAdShow(this),
                () -> listener.onSplashAdClose(this, CLOSE_COUNTDOWN));
    }
}
