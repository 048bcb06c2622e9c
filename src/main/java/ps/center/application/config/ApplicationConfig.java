/*
 * Builder for the app's UI style. Each setter writes one field of a fresh LoginPageConfig and
 * returns this for chaining, and build() publishes that object as the static setting that readers
 * see. The context passed to with() is not used. Until build() runs, getSettingConfig returns a
 * default LoginPageConfig. Each build replaces it whole, so fields not set on the latest builder
 * go back to their defaults.
 */
package ps.center.application.config;

import android.content.Context;

/**
 * 说明: 应用主题配置, ApplicationConfig.with(context).setXxx(...).build();
 * 各页面通过 getSettingConfig() 读取, build() 之前读到的是默认值
 **/
public final class ApplicationConfig {

    /**
     * Swapped whole on build and never merged, so a page should read it after build rather than
     * keep an old reference.
     */
    private static LoginPageConfig settingConfig = new LoginPageConfig();

    /**
     * Published by reference, so setters called on this builder after build() still change the
     * live setting.
     */
    private final LoginPageConfig config = new LoginPageConfig();

    public static ApplicationConfig with(Context context) {
        return new ApplicationConfig();
    }

    public static LoginPageConfig getSettingConfig() {
        return settingConfig;
    }

    public void build() {
        settingConfig = config;
    }

    // -------------------------
    // 支付页
    // -------------------------

    /** 价格列表距顶部的位置, 屏幕宽度的倍数 */
    public ApplicationConfig setPayItemListOffsetTopLocation(float ratio) {
        // Stored unchanged; no range check is made here.
        config.payTopMarginRatio = ratio;
        return this;
    }

    /**
     * Colors are kept as the given strings and are never parsed or checked here, so a bad value
     * only shows up where a page reads it.
     */
    public ApplicationConfig setPayPageDefaultBackColor(String color) {
        config.popupBgColor = color;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultTitleTextColor(String color) {
        config.payTitleColor = color;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultPriceTextColor(String color) {
        config.payOriginalPriceColor = color;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultBottomTextColor(String color) {
        config.paySubtitleColor = color;
        return this;
    }

    /**
     * Resource ids are stored as given, with no check that they exist.
     */
    public ApplicationConfig setPay3ItemDefaultBackRes(int res) {
        config.payUnselectedBg = res;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectTitleTextColor(String color) {
        config.paySelectedTextColor = color;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectPriceTextColor(String color) {
        config.payPriceColor = color;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectBottomTextColor(String color) {
        config.payHighlightColor = color;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectBackRes(int res) {
        config.paySelectedBg = res;
        return this;
    }

    /**
     * The submit button drawable is stored in scoreBtnBg; pages must read that field to pick it
     * up.
     */
    public ApplicationConfig setPaySubmitBtnDrawable(int res) {
        config.scoreBtnBg = res;
        return this;
    }

    /**
     * The WeChat label color is stored in payDialogBgColor, and the ZFB label color below goes
     * into payDialogTitleColor.
     */
    public ApplicationConfig setPayTypeWeChatTextColor(String color) {
        config.payDialogBgColor = color;
        return this;
    }

    public ApplicationConfig setPayTypeZFBTextColor(String color) {
        config.payDialogTitleColor = color;
        return this;
    }

    /**
     * Both free-day colors land in popup fields: this one in popupBtnTextColor, the next in
     * popupContentColor.
     */
    public ApplicationConfig setPayBigTitleFreeDayTextColor(String color) {
        config.popupBtnTextColor = color;
        return this;
    }

    public ApplicationConfig setPayFreeDayTextColor(String color) {
        config.popupContentColor = color;
        return this;
    }

    /**
     * The spare label color is stored in popupLinkColor.
     */
    public ApplicationConfig setPaySpareLabelTextColor(String color) {
        config.popupLinkColor = color;
        return this;
    }

    // -------------------------
    // 权限弹窗 / 登录 / 客服弹窗
    // -------------------------

    public ApplicationConfig setPermissionDialogCancelDrawable(int res) {
        // The cancel drawable is stored in cancelBtnBg, and the checkbox image below in
        // checkedIcon.
        config.cancelBtnBg = res;
        return this;
    }

    public ApplicationConfig setLoginCheckBoxSelectImage(int res) {
        config.checkedIcon = res;
        return this;
    }

    public ApplicationConfig setServiceDialogContentColor(String color) {
        config.serviceTextColor = color;
        return this;
    }

    // -------------------------
    // 我的页面
    // -------------------------

    public ApplicationConfig setMineVipTitleTextColor(String color) {
        config.vipTitleColor = color;
        return this;
    }

    public ApplicationConfig setMineVipTipsTextColor(String color) {
        config.vipSubtitleColor = color;
        return this;
    }

    public ApplicationConfig setMinePageThemeColor(String color) {
        // The theme color goes into pageBgColor, and the nickname color below into vipTextColor.
        config.pageBgColor = color;
        return this;
    }

    public ApplicationConfig setMineNicknameColor(String color) {
        config.vipTextColor = color;
        return this;
    }

    public ApplicationConfig setMineTopThemeImage(int res) {
        config.mineTopImage = res;
        return this;
    }

    public ApplicationConfig setMineUserDefaultIcon(int res) {
        config.defaultUserIcon = res;
        return this;
    }

    public ApplicationConfig setMineVipBtnDrawable(int res) {
        config.vipPayBtnBg = res;
        return this;
    }

    public ApplicationConfig setMineVipBtnTextColor(String color) {
        // The button text color lands in vipCardBgColor, not in a text-color field.
        config.vipCardBgColor = color;
        return this;
    }

    /** 会员横幅的 logo, 0 为不显示 */
    public ApplicationConfig setMineVipBannerLogoIcon(int res) {
        // The logo resource is stored as mineStyleMode.
        config.mineStyleMode = res;
        return this;
    }

    public ApplicationConfig setMineVipImage(int res) {
        // The VIP image goes into vipBannerImage, separate from the banner logo above.
        config.vipBannerImage = res;
        return this;
    }

    public ApplicationConfig setMineListTextColor(String color) {
        config.mineTextColor = color;
        return this;
    }
}
