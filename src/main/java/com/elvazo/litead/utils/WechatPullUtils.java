/*
 * Opens a WeChat mini program through the WeChat open SDK, using the app id that LiteAd holds. If
 * WeChat is not installed it only shows a short toast.
 */
package com.elvazo.litead.utils;

import android.content.Context;
import android.widget.Toast;

import com.elvazo.litead.LiteAd;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 拉起微信小程序，用 LiteAd.initialize 传入的微信 AppId
 */
public class WechatPullUtils {

    public static void pullMiniApp(Context context, String miniAppId, String miniAppPath) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, LiteAd.getWxAppId());
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信，无法打开小程序", Toast.LENGTH_SHORT).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniAppId;
        req.path = miniAppPath;
        // Always requests the release build. miniAppId and miniAppPath go in unchecked, so null or
        // empty values reach the SDK as given.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
