/*
 * Holds SDK-wide state in static fields: an app id string plus the settings and initialize
 * listeners that initialize stores. Other classes, such as the insert loader, read these back
 * through the static getters.
 */
package com.elvazo.litead;

import com.elvazo.litead.mana.InitializeListener;
import com.elvazo.litead.mana.SettingsListener;

public class LiteAd {
    private static String wxAppId;
    private static InitializeListener initializeListener;
    private static SettingsListener settingsListener;

    public static void setWxAppId(String wxAppId) {
        LiteAd.wxAppId = wxAppId;
    }

    public static SettingsListener getSettingsListener() {
        return settingsListener;
    }

    public static String getWxAppId() {
        return wxAppId;
    }

    /**
     * Sets all three fields before calling initializeListener.success(), so code run from that
     * callback already sees them; a null initializeListener throws NullPointerException only after
     * the fields are set.
     */
    public static void initialize(String wxAppId, SettingsListener settingsListener, InitializeListener initializeListener) {
        LiteAd.settingsListener = settingsListener;
        LiteAd.initializeListener = initializeListener;
        LiteAd.wxAppId = wxAppId;
        initializeListener.success();
    }

    /**
     * Instance method over a static field, so every LiteAd instance returns the same listener.
     */
    public InitializeListener getInitializeListener() {
        return initializeListener;
    }
}
