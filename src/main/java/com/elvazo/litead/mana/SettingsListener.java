/*
 * Callbacks that supply device identifiers, app details and a user agent string.
 */
package com.elvazo.litead.mana;

public interface SettingsListener {

    String imei();

    String imsi();

    String mac();

    String androidId();

    String appVersion();

    String appName();

    String oaid();

    String getUa();

}
