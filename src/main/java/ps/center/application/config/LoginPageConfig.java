/*
 * Holds the look of the login, dialog, "mine"/VIP, service, popup, pay and score screens as
 * mutable public instance fields with default values. The defaults are resource IDs from
 * R.drawable or R.mipmap, colors written as "#RRGGBB" strings, float ratios, int style modes,
 * booleans and fixed texts. There are no methods and no validation, so callers may overwrite any
 * field directly and a bad color string is stored unchanged. Because the fields are not static,
 * each instance starts from these defaults and changes to one instance do not reach another.
 */
package ps.center.application.config;

import com.gxxy.bizhi.R;

public final class LoginPageConfig {

    /**
     * Has no initializer, so it is 0 until a caller assigns a theme.
     */
    public  int  themeId;
    /**
     * 开屏页主题取不到背景时用的背景
     */
    public  int  BACKGROUND = R.drawable.business_login_page_default_bg;

    // -------------------------
    // 通用弹窗
    // -------------------------

    /**
     * 用户协议弹窗文字内容
     */
    public  String promptText = "亲爱的用户，感谢您信任并使用我们的产品！" +
            "我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，" +
            "根据最新的相关规定，我们将持续更新" +
            "《使用条款》和《隐私政策》请您在点击同意之前仔细阅读并充分理解相关条款。";
    /**
     * 权限弹窗取消按钮背景
     */
    public  int  cancelBtnBg = R.drawable.business_permission_cancel_btn_bg;
    /**
     * 权限弹窗:取消按钮颜色
     */
    public  String  cancelBtnTextColor = "#A0A5CC";
    /**
     * 同意按钮背景
     */
    public  int  agreeBtnBg = R.drawable.default_btn_bg;
    /**
     * 同意按钮文字颜色
     */
    public  String  agreeBtnTextColor = "#FFFFFF";
    /**
     * 弹窗标题颜色
     */
    public  String  titleTextColor = "#FFFFFF";
    /**
     * 内容区域文本颜色
     */
    public  String  contentTextColor = "#222222";
    /**
     * 链接（协议链接）文本颜色
     */
    public  String  linkTextColor = "#222222";
    /**
     * 提示文字颜色
     */
    public  String  hintTextColor = "#999999";
    /**
     * Several button backgrounds, including this one, agreeBtnBg, loginBtnBg, serviceButtonBackground and the
     * score buttons, share R.drawable.default_btn_bg by default, so editing that drawable changes
     * all of them at once.
     */
    public  int  pageBtnBg = R.drawable.default_btn_bg;
    /**
     * Float fraction kept as given; 0.12f puts the welcome progress bar 12 percent of the screen
     * width above the bottom.
     */
    public  float  progressBottomRatio = 0.12f;
    /**
     * White, the same default as popupBgColor and payDialogBgColor; each is a separate field and
     * can be changed alone.
     */
    public  String  dialogBgColor = "#FFFFFF";
    /**
     * 继续按钮显示的文本, 默认为继续
     */
    public  String  continueLabel = "继续";
    /**
     * 继续按钮显示样式
     */
    public  int continueLabelStyle = 0;
    /**
     * 默认的角半径
     */
    public  float  cornerRatio = 0.2f;


    // -------------------------
    // “我的 / 会员”页面
    // -------------------------
    public  String  pageBgColor = "#080A1B";
    /**
     * Top image of the "mine" page, held as a mipmap resource ID.
     */
    public  int  mineTopImage = R.mipmap.business_mine_page_top_image;
    public  int  vipBannerImage = R.mipmap.business_vip_banner;
    /**
     * Vip部分相关文字信息的颜色
     */
    public  String  vipTextColor = "#FFFFFF";
    /**
     * Points at business_mine_goto2, a different mipmap from mineArrowIcon, so the two arrow
     * styles can be set apart.
     */
    public  int  mineArrowIcon2 = R.mipmap.business_mine_goto2;
    public  int  vipPayBtnBg = R.drawable.business_vip_pay_btn_bg;
    /**
     * Shown as the avatar default.
     */
    public  int  defaultUserIcon = R.mipmap.business_def_user_icon;
    /**
     * 会员标题颜色
     */
    public  String  vipTitleColor = "#4E1C00";
    /**
     * 会员副标题颜色
     */
    public  String  vipSubtitleColor = "#4E1C00";
    /**
     * 会员区域背景色
     */
    public  String  vipCardBgColor = "#FFF2E5";
    /**
     * 我的主页样式
     */
    public  int  mineStyleMode = 0;
    /**
     * 我的主页文字颜色
     */
    public  String  mineTextColor = "#222222";
    /**
     * 我的主页跳转箭头图标
     */
    public  int  mineArrowIcon = R.mipmap.business_mine_goto;
    /**
     * Blue accent color string; nothing in this class checks the format.
     */
    public  String  accentColor = "#1B8EFF";
    public  String  settingsTextColor = "#333333";
    /**
     * White default with the dark settingsTextColor above it.
     */
    public  String  settingsBgColor = "#FFFFFF";
    /**
     * 8个设置项的图标
     */
    public  int  settingIcon1 = R.mipmap.business_mine_settings_icon_1;
    /**
     * settingIcon1 through settingIcon8 are separate fields rather than an array, so adding a
     * ninth item needs a new field.
     */
    public  int  settingIcon2 = R.mipmap.business_mine_settings_icon_2;
    /**
     * settingIcon3 to settingIcon8 follow the same business_mine_settings_icon_N pattern as icons
     * 1 and 2.
     */
    public  int  settingIcon3 = R.mipmap.business_mine_settings_icon_3;
    public  int  settingIcon4 = R.mipmap.business_mine_settings_icon_4;
    public  int  settingIcon5 = R.mipmap.business_mine_settings_icon_5;
    public  int  settingIcon6 = R.mipmap.business_mine_settings_icon_6;
    public  int  settingIcon7 = R.mipmap.business_mine_settings_icon_7;
    public  int  settingIcon8 = R.mipmap.business_mine_settings_icon_8;
    /**
     * 设置项提示颜色
     */
    public  String  settingsHintColor = "#999999";

    /**
     * 登录页背景
     */
    public  int  loginBgImage = R.drawable.business_login_page_default_bg;
    /**
     * Uses the same "#222222" as contentTextColor and mineTextColor, but each field is set on its
     * own.
     */
    public  String  loginTitleColor = "#222222";
    /**
     * 登录按钮的文字颜色
     */
    public  String  loginBtnTextColor = "#FFFFFF";
    /**
     * 其他登录方式背景
     */
    public  int  moreLoginBtnBg = R.drawable.business_more_login_btn_bg;
    /**
     * WeChat icon for the one-key login screen.
     */
    public  int  wechatLoginIcon = R.mipmap.business_on_key_login_wechat_icon;
    public  String  loginTextColor = "#333333";
    /**
     * loginInputColor and loginLinkColor default to pure black "#000000", darker than the
     * "#222222" used for linkTextColor in the common dialog.
     */
    public  String  loginInputColor = "#000000";
    public  String  loginLinkColor = "#000000";
    /**
     * 登录按钮背景
     */
    public  int  loginBtnBg = R.drawable.default_btn_bg;
    /**
     * 返回按钮的背景
     */
    public  int  backBtnIcon = R.mipmap.business_return_black_btn;
    /**
     * Background drawable of the SMS login input box, used together with smsTextColor below.
     */
    public  int  smsEditBg = R.drawable.business_sms_login_edit_bg;
    public  String  smsTextColor = "#222222";
    /**
     * 手机号输入框前缀图标1
     */
    public  int  phoneEditIcon1 = R.mipmap.business_phone_edit_start_icon1;
    /**
     * 手机号输入框前缀图标2
     */
    public  int  phoneEditIcon2 = R.mipmap.business_phone_edit_start_icon2;
    /**
     * 校验框关闭的图标
     */
    public  int  uncheckedIcon = R.mipmap.business_checkbox_off;
    /**
     * 校验框开的图标
     */
    public  int  checkedIcon = R.mipmap.business_checkbox_on;
    /**
     * Plain default title text; assign a new string to change it.
     */
    public  String  serviceTitle = "联系我们";
    public  int  serviceButtonBackground = R.drawable.default_btn_bg;
    public  String  serviceButtonTextColor = "#FFFFFF";
    public  String  serviceBackgroundColor = "#FFFFFF";
    public  String  serviceTextColor = "#FFFFFF";
    /**
     * 关闭按钮图标
     */
    public  int  serviceCloseIcon = R.mipmap.business_img_close;
    /**
     * 关闭按钮样式
     */
    public  int  closeIconMode = 0;

    /**
     * popupBgColor, popupTitleColor and popupHintColor repeat the defaults of dialogBgColor,
     * titleTextColor and hintTextColor, while popupContentColor is white instead of "#222222".
     */
    public  String  popupBgColor = "#FFFFFF";
    public  String  popupTitleColor = "#FFFFFF";
    public  String  popupContentColor = "#FFFFFF";
    public  String  popupBtnTextColor = "#222222";
    public  String  popupLinkColor = "#222222";
    public  String  popupHintColor = "#999999";
    /**
     * 是否支持弹窗展示选择框
     */
    public  boolean  showCheckbox = false;
    public  String  checkboxTextColor = "#FFFFFF";
    /**
     * false by default, like showCheckbox above.
     */
    public  boolean  autoDismiss = false;
    public  String  extraTextA = "";
    public  String  extraTextB = "";
    public  String  payTextColor = "#535A66";
    /**
     * The current and original prices share "#784F00" by default.
     */
    public  String  payPriceColor = "#784F00";
    public  String  payOriginalPriceColor = "#784F00";
    public  String  payTitleColor = "#333333";
    public  String  paySubtitleColor = "#333333";
    /**
     * Highlight, discount and tag text share the orange "#FF5100" default.
     */
    public  String  payHighlightColor = "#FF5100";
    public  String  payDiscountColor = "#FF5100";
    public  String  payTagColor = "#FF5100";
    public  String  payItemTextColor = "#FFFFFF";
    public  String  paySelectedTextColor = "#FFFFFF";
    public  String  payDisabledTextColor = "#BBBBBB";
    /**
     * Pair of backgrounds for the selected and unselected pay item states.
     */
    public  int  paySelectedBg = R.drawable.business_pay_item_select_on_bg;
    public  int  payUnselectedBg = R.drawable.business_pay_item_select_off_bg;
    public  int  payCardBg = R.mipmap.business_pay_card_back;
    public  int  payCardBg3 = R.mipmap.business_pay_card_back_3; // 变样式背景
    public  String  payDialogBgColor = "#FFFFFF";
    public  String  payDialogTitleColor = "#FFFFFF";
    public  String  payDialogTextColor = "#FFFFFF";
    /**
     * Style mode starting at 0, like the other int style fields in this class.
     */
    public  int  payDialogStyle = 0;
    /**
     * 1.25f shows that ratio fields are not limited to 0 to 1; no ratio here is clamped, so any
     * float is stored unchanged.
     */
    public  float  payTopMarginRatio = 1.25f;
    /**
     * On by default; the danmu fields below give each item's background, speed level and text
     * color.
     */
    public  boolean  payShowDanmu = true;
    public  int  danmuItemBg = R.drawable.business_pay_dan_mu_item_bg;
    /**
     * An int level with default 2, not a time or pixel value.
     */
    public  int  danmuSpeedLevel = 2;
    public  String  danmuTextColor = "#FFFFFF";

    /**
     * Shares its default drawable with pageBtnBg, but assigning this field changes only the score
     * button.
     */
    public  int  scoreBtnBg = R.drawable.default_btn_bg;
    /**
     * A separate field from scoreBtnBg, so the dialog button can get its own background while the
     * page button keeps the default.
     */
    public  int  scoreDialogBtnBg = R.drawable.default_btn_bg;

    /**
     * 积分弹窗顶部图片
     */
    public  int  scoreDialogTopBg = R.mipmap.business_score_dialog_top_bg;
    /**
     * 默认积分弹窗dialog样式
     */
    public  int  scoreDialogStyle = 0;
    /**
     * 默认允许弹窗
     */
    public  boolean  scoreDialogEnabled = true;
}
