/*
 * Builds a table from each AdType's ordinal to a fixed label from 1 to 23, in the same order as
 * the cases of AdLoader.getBiddingStatus. The array is sized to AdType.values().length, so every
 * constant has a slot. Any constant not assigned below keeps the default 0.
 */
package app.ads;

import ps.center.adsdk.adm.AdType;

public abstract class AdTypeOrdinalMap {
    /**
     * The table is indexed by AdType.ordinal(). For example, the slot at KS_SPLASH_AD's ordinal
     * holds 1 and the slot at CSJ_FEED_AD's ordinal holds 22, whatever those ordinals are.
     */
    public static final int[] $SwitchMap$ps$center$adsdk$adm$AdType = new int[AdType.values().length];

    static {
        // Each assignment sits in its own try block, so a NoSuchFieldError for one missing AdType
        // constant leaves only that slot at 0 and the later assignments still run. With a single
        // shared block, one failure would skip every assignment after it.
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.KS_SPLASH_AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.BAIDU_SPLASH_AD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.TENCENT_SPLASH_AD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.CSJ_SPLASH_AD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // CSJ_SPLASH_DD_AD gets 5 here, although getBiddingStatus queries it with ad_type "6".
            // These labels are positions in the sequence, not ad_type codes.
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.CSJ_SPLASH_DD_AD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.LITE_SPLASH_AD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.KS_INSERT_AD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.BAIDU_INSERT_AD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.TENCENT_INSERT_AD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.CSJ_INSERT_AD.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.LITE_INSERT_AD.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.KS_REWARD_VIDEO_AD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.BAIDU_REWARD_VIDEO_AD.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.TENCENT_REWARD_VIDEO_AD.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.CSJ_REWARD_VIDEO_AD.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.LITE_REWARD_VIDEO_AD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.TENCENT_BANNER_AD.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.CSJ_BANNER_AD.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.KS_FEED_AD.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.BAIDU_FEED_AD.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.TENCENT_FEED_AD.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.CSJ_FEED_AD.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ps$center$adsdk$adm$AdType[AdType.LITE_FEED_AD.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
    }
}
