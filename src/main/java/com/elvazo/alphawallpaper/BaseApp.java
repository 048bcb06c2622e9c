/*
 * Runs once when the app process starts. It reads a DEBUG flag from the manifest meta-data and
 * applies it to two logging switches and to the UrlDecryptor given to HttpManager, along with
 * CommonHeaders. It then fills one shared ApplicationConfig with the colors and drawables used by
 * the pay, mine, login and dialog screens.
 */
package com.elvazo.alphawallpaper;

import app.core.CommonHeaders;
import app.core.UrlDecryptor;

import com.gxxy.bizhi.R;

import ps.center.application.BaseApplication;
import ps.center.application.config.ApplicationConfig;
import ps.center.library.http.base.HttpManager;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;

/**
 * 说明: application
 **/

public class BaseApp extends BaseApplication {

    @Override
    public final void onCreate() {
        // super.onCreate() runs before any setting here, so the base class's own setup finishes
        // first; moving it later would apply these settings before that setup.
        super.onCreate();
        // Debug is on only when the DEBUG meta-data value equals exactly "yes"; any other value,
        // such as "true" or "YES", leaves it off.
        boolean debug = ManifestUtils.getMetaDataValue(this, "DEBUG", "").equals("yes");
        LogUtils.DEBUG = debug;
        // The HTTP library has its own LogUtils class with a separate DEBUG switch, so both
        // switches are set from the same value to keep their logging in step.
        ps.center.library.http.LogUtils.DEBUG = debug;
        //line: 初始化一些基础的工具类
        HttpManager.initHttp(new CommonHeaders(), new UrlDecryptor(debug));
        // Every setter chains on one builder and nothing takes effect until build() at the end;
        // colors are hex strings and images are resource ids.
        ApplicationConfig.with(this)
                .setPayItemListOffsetTopLocation(1f)
                .setPayPageDefaultBackColor("#FFFFFF")
                .setPermissionDialogCancelDrawable(R.drawable.default_cancel_btn_bg)
                .setPay3ItemDefaultTitleTextColor("#333333")
                .setPay3ItemDefaultPriceTextColor("#333333")
                .setPay3ItemDefaultBottomTextColor("#333333")
                .setPay3ItemDefaultBackRes(R.mipmap.pay_3_no_select_item)
                .setPay3ItemSelectTitleTextColor("#784F00")
                .setPay3ItemSelectPriceTextColor("#EE6424")
                .setPay3ItemSelectBottomTextColor("#784F00")
                .setPay3ItemSelectBackRes(R.mipmap.pay_3_select_item)
                .setPaySubmitBtnDrawable(R.mipmap.pay_submit_btn)
                .setPayTypeWeChatTextColor("#000000")
                .setPayTypeZFBTextColor("#000000")
                .setPayBigTitleFreeDayTextColor("#044053")
                .setPayFreeDayTextColor("#ECE5FF")
                .setPaySpareLabelTextColor("#000000")

                .setMineVipTitleTextColor("#FFEFEA")
                .setMineVipTipsTextColor("#FFEFEA")
                .setMinePageThemeColor("#FFFFFF")
                .setMineNicknameColor("#0E3F64")
                .setMineTopThemeImage(R.mipmap.user_top_image)
                .setMineUserDefaultIcon(R.mipmap.user_def_icon)
                .setMineVipBtnDrawable(R.drawable.default_btn_bg)
                .setMineVipBtnTextColor("#FFFFFF")
                .setMineVipBannerLogoIcon(R.mipmap.vip_banner_logo)
                .setMineVipImage(R.mipmap.mine_vip_banner_bg)
                .setMineListTextColor("#727272")
                .setLoginCheckBoxSelectImage(R.mipmap.check_box_selected)
                .setServiceDialogContentColor("#000000")
                .build();
    }
}
