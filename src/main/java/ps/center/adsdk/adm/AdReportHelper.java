/*
 * Sends click and exposure reports for an ad through CenterHttp. onClick and onExposure build the
 * same six values from an AdInfo and differ only in endpoint and log text. In ad_module_state "3",
 * nativeAdId takes the place of adId and ecpm is hidden; missing scene data gets default values.
 * Every failure, thrown or returned, is only logged, so reporting never interrupts the caller.
 */
package ps.center.adsdk.adm;

import com.bumptech.glide.e;

import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.AdOnBeforeBean;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;

/**
 * 广告上报助手
 */
public class AdReportHelper {

    public static void onBefore(AdInfo adInfo, Result<AdOnBeforeBean> result) {
    }

    /**
     * Any exception here, including one from a null adInfo or a null config chain, is caught below
     * and logged, so callers never see it.
     */
    public static void onClick(AdInfo adInfo) {
        try {
            String adId = adInfo.adId;
            // In mode "3", nativeAdId replaces adId only when it is non-null. In other modes adId
            // is sent as it is, even when null.
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                if (adInfo.nativeAdId != null) {
                    adId = adInfo.nativeAdId;
                }
            }

            CenterHttp centerHttp = CenterHttp.get();
            String mediaId = e.d(adInfo.type).getId();
            String platformId = e.e(adInfo.type).getReportType();
            String ecpm;
            // 瀑布流模式不上报真实ecpm
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                ecpm = "-999";
            } else {
                // Outside mode "3", the integer ecpm is sent as text: an ecpm of 150 goes out as
                // "150", and an unset field as "0".
                ecpm = String.valueOf(adInfo.ecpm);
            }
            String scenesId;
            // A null scene is reported with id "0", and a null name as "未知"; each is defaulted on
            // its own.
            if (adInfo.scenes != null) {
                scenesId = adInfo.scenes.getId();
            } else {
                scenesId = "0";
            }
            String scenesName;
            if (adInfo.scenesName != null) {
                scenesName = adInfo.scenesName;
            } else {
                scenesName = "未知";
            }
            // Success is ignored, and an error returned by the server is only logged.
            centerHttp.adOnClick(mediaId, platformId, ecpm, adId, scenesId, scenesName, new Result<Object>() {
                @Override
                public void success(Object o) {

                }

                @Override
                public void err(int code, String error) {
                    LogUtils.e("点击上报失败=%s", error);
                }
            });
        } catch (Exception e) {
            LogUtils.e("点击上报出错");
            e.printStackTrace();
        }
    }

    /**
     * Builds the same values as onClick, with the same mode "3" and null rules, and sends them to
     * the exposure endpoint.
     */
    public static void onExposure(AdInfo adInfo) {
        try {
            String adId = adInfo.adId;
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                if (adInfo.nativeAdId != null) {
                    adId = adInfo.nativeAdId;
                }
            }

            CenterHttp centerHttp = CenterHttp.get();
            String mediaId = e.d(adInfo.type).getId();
            String platformId = e.e(adInfo.type).getReportType();
            String ecpm;
            // 瀑布流模式不上报真实ecpm
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                ecpm = "-999";
            } else {
                ecpm = String.valueOf(adInfo.ecpm);
            }
            String scenesId;
            if (adInfo.scenes != null) {
                scenesId = adInfo.scenes.getId();
            } else {
                scenesId = "0";
            }
            String scenesName;
            if (adInfo.scenesName != null) {
                scenesName = adInfo.scenesName;
            } else {
                scenesName = "未知";
            }
            centerHttp.adOnExposure(mediaId, platformId, ecpm, adId, scenesId, scenesName, new Result<Object>() {
                @Override
                public void success(Object o) {

                }

                @Override
                public void err(int code, String error) {
                    LogUtils.e("曝光上报失败=%s", error);
                }
            });
        } catch (Exception e) {
            LogUtils.e("曝光上报出错");
            e.printStackTrace();
        }
    }
}
