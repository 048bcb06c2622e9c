/*
 * Increments the shared counter that spaces out the remove-ads prompt.
 */
package adcount;

import ads.AdDisplayManager;

/**
 * 规则展示一个全屏广告前计数，用于去广告弹窗的间隔
 */
public final class AdShowCounter {
    public static void count() {
        AdDisplayManager.adPopUpCount++;
    }
}
