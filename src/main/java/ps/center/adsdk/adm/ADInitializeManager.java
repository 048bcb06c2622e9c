/*
 * Keeps one shared manager that starts each ad SDK once and records a per-network manager in a map
 * keyed by AdnType. initializeAll keeps the context and starts the SDKs only while the map is
 * still null. With ad_module_state "3" only the CSJ path runs; otherwise Baidu, Kwai, Lite and
 * Tencent are set up before CSJ. Each SDK's success callback builds its manager, stores it in the
 * map and preloads ads with the saved context, so lookups return null until that network reports
 * success. App IDs come from the first ad_state_cfg entry of the bidding config.
 */
package ps.center.adsdk.adm;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.elvazo.litead.LiteAd;
import com.qq.e.comm.managers.GDTAdSdk;

import app.splash.AdInitCallback;

import app.ad.baidu.BaiduAdManager;
import app.ad.baidu.BaiduInitListener;
import app.ad.baidu.InitCallbackHolder;

import java.util.HashMap;

import ad.loader.CsjAdManager;
import ad.loader.CsjCustomController;
import ad.loader.CsjInitCallbacks;
import ad.loader.CsjStartCallback;

import ads.preload.CallbackHolder;
import ads.preload.PreloadAdManager;
import ads.preload.SdkStartListener;

import app.ads.dispatch.RuleActionListener;

import kwai.KwaiAdManager;
import kwai.KwaiInitCallbacks;

import lite.LiteAdManager;
import lite.LiteInitListener;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdBidding;
import ps.center.business.bean.config.AdConfig;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;

/**
 * 管理每个广告SDK的实例化
 */
public final class ADInitializeManager {

    /**
     * Volatile so that a thread passing the unsynchronized null check in get() sees a fully
     * constructed instance, not a partly published one.
     */
    private volatile static ADInitializeManager adInitializeManager;
    /**
     * Monitor for the second null check in get(), so only the first caller that finds no instance
     * creates one.
     */
    private static final Object lock = new Object();
    // 管理每个广告的
    private HashMap<AdnType, BaseAdManager> baseAdManagers;
    /**
     * Saved by initializeAll and read later by the success callbacks when they preload ads,
     * whenever each SDK reports success.
     */
    private Context context;

    // 私有化构造方法
    private ADInitializeManager() {}

    /**
     * Double-checked locking. The common path returns the existing instance without locking; the
     * lock is taken only while the instance is still null, and the check is repeated inside it.
     */
    public static ADInitializeManager get() {
        if (null == adInitializeManager) {
            synchronized (lock) {
                if (null == adInitializeManager) {
                    adInitializeManager = new ADInitializeManager();
                }
            }
        }
        return adInitializeManager;
    }

    /**
     * Returns the stored manager, or null when the map has not been built yet or that network has
     * not reported success.
     */
    public BaseAdManager getAdManager(AdnType adnType) {
        if (baseAdManagers != null) {
            return baseAdManagers.get(adnType);
        }
        return null;
    }

    /**
     * Creates an empty map on demand. If this runs before initializeAll, initializeAll sees a
     * non-null map and starts no SDK at all, so correct startup depends on this not being called
     * first.
     */
    public HashMap<AdnType, BaseAdManager> getBaseAdManagers() {
        if (null == baseAdManagers) {
            baseAdManagers = new HashMap<>();
        }
        return baseAdManagers;
    }

    /**
     * Each typed getter returns null when the map or the entry is missing, and otherwise casts the
     * stored manager to that network's class. The cast matches because each success callback
     * stores only its own manager class under its own key.
     */
    public PreloadAdManager getTencentManager() {
        if (baseAdManagers == null || baseAdManagers.get(AdnType.TENCENT) == null) {
            return null;
        }
        return (PreloadAdManager) baseAdManagers.get(AdnType.TENCENT);
    }

    public BaiduAdManager getBaiduAdManager() {
        if (baseAdManagers == null || baseAdManagers.get(AdnType.BAIDU) == null) {
            return null;
        }
        return (BaiduAdManager) baseAdManagers.get(AdnType.BAIDU);
    }

    public CsjAdManager getCsjAdManager() {
        if (baseAdManagers == null || baseAdManagers.get(AdnType.CSJ) == null) {
            return null;
        }
        return (CsjAdManager) baseAdManagers.get(AdnType.CSJ);
    }

    public KwaiAdManager getKwaiAdManager() {
        if (baseAdManagers == null || baseAdManagers.get(AdnType.KWAI) == null) {
            return null;
        }
        return (KwaiAdManager) baseAdManagers.get(AdnType.KWAI);
    }

    public LiteAdManager getLiteAdManager() {
        if (baseAdManagers == null || baseAdManagers.get(AdnType.LITE) == null) {
            return null;
        }
        return (LiteAdManager) baseAdManagers.get(AdnType.LITE);
    }

    /**
     * 初始化所有广告SDK
     */
    public void initializeAll(Context context, String bd_k) {
        // Stored on every call, including repeated calls that skip initialization, so later
        // preloads use the most recent context.
        this.context = context;
        // The null map is the only guard against starting the SDKs twice; a second call finds the
        // map and does nothing more.
        if (null == baseAdManagers) {
            baseAdManagers = new HashMap<>();
            // Reads the ad config directly. If any link in this chain is null, the exception
            // leaves initializeAll and no SDK, not even CSJ, is started.
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                LogUtils.ww("当前模式为瀑布流，仅初始化穿山甲");
            } else {
                initBaiduADSDK();
                initKwaiAdSDK();
                initLiteAdSDK(bd_k);
                initTencentAdSDK();
            }
            // CSJ is started in every mode, after the others when they run.
            initCsjAdSDK();
        }
    }


    /**
     * 初始化百度广告SDK
     */
    private void initBaiduADSDK() {
        // The holder is passed to BaiduInitListener. On success, the Baidu manager is registered
        // and preloads. On fail, nothing happens, so BAIDU stays absent from the map.
        InitCallbackHolder initCallbackHolder = new InitCallbackHolder();
        initCallbackHolder.callback = new AdInitCallback() {
            @Override
            public void success() {
                BaiduAdManager baiduAdManager = new BaiduAdManager();
                baseAdManagers.put(AdnType.BAIDU, baiduAdManager);
                baiduAdManager.getBaseAdLoad().preloadAds(context);
            }

            @Override
            public void fail() {

            }
        };
        // Fallback app ID, kept when no state_list entry maps to BAIDU or when reading the bidding
        // config throws, for example on an empty ad_state_cfg list.
        String appId = "123456";
        try {
            AdBidding adBidding = BusinessConstant.getAdBiddingConfig();
            for (AdBidding.AdStateCfgBean.StateListBean stateListBean : adBidding.ad_state_cfg.get(0).state_list) {
                // 当匹配的是当前数据时
                if (com.bumptech.glide.d.s(stateListBean.media_platform) == AdnType.BAIDU) {
                    // The loop has no break, so the last matching entry wins: with two BAIDU
                    // entries whose media_appid are A then B, B is used.
                    appId = stateListBean.media_appid;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built with the app name from the manifest meta-data APP_NAME. The init result goes
        // through BaiduInitListener to the holder above.
        BDAdConfig bdAdConfig = new BDAdConfig
                // 应用的名称
                .Builder().setAppName(ManifestUtils.getMetaDataValue(context, "APP_NAME"))
                // 百度移动广告的appsid
                .setAppsid(appId)
                // 下载对话框的样式
                .setDialogParams(new BDDialogParams.Builder().setDlDialogType(0).setDlDialogAnimStyle(3).build())
                // logcat日志开关
                .setDebug(false)
                // 初始化结果回调
                .setBDAdInitListener(new BaiduInitListener(initCallbackHolder)).build(context);
        // SDK初始化
        bdAdConfig.init();
        // 是否允许SDK读取用户设备ID
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        // 是否允许SDK读取用户位置信息
        MobadsPermissionSettings.setPermissionLocation(true);
        // 是否允许SDK读取用户设备的外部存储信息
        MobadsPermissionSettings.setPermissionStorage(true);
    }


    /**
     * 初始化穿山甲广告SDK
     */
    private void initCsjAdSDK() {
        // Same pattern as Baidu: success stores a CsjAdManager under CSJ and preloads, while fail
        // leaves CSJ unregistered, which getCsjAdManager then reports as null.
        CsjInitCallbacks csjInitCallbacks = new CsjInitCallbacks();
        csjInitCallbacks.listener = new AdInitCallback() {
            @Override
            public void success() {
                // 穿山甲初始化成功
                CsjAdManager csjAdManager = new CsjAdManager();
                baseAdManagers.put(AdnType.CSJ, csjAdManager);
                csjAdManager.getBaseAdLoad().preloadAds(context);
            }

            @Override
            public void fail() {

            }
        };
        // Feeds useMediation below. It is true when ad_module_state is "1" or "3", and false for
        // any other value or when reading the config throws.
        boolean directDownloadNetwork = false;
        try {
            AdConfig adConfig = BusinessConstant.getAdConfig();
            directDownloadNetwork = adConfig.ad_conf.opscreen_ad.func.ad_module_state.equals("1") ||
                    adConfig.ad_conf.opscreen_ad.func.ad_module_state.equals("3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same lookup as for Baidu but matching CSJ: the last matching entry wins, and the
        // fallback stays on any exception.
        String appId = "123456";
        try {
            AdBidding adBidding = BusinessConstant.getAdBiddingConfig();
            for (AdBidding.AdStateCfgBean.StateListBean stateListBean : adBidding.ad_state_cfg.get(0).state_list) {
                // 当匹配的是当前数据时
                if (com.bumptech.glide.d.s(stateListBean.media_platform) == AdnType.CSJ) {
                    appId = stateListBean.media_appid;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 初始化 穿山甲SDK
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        // 应用ID
                        .appId(appId)
                        // 声明是否使用 Texture 渲染模式
                        .useTextureView(true)
                        // 应用的名称
                        .appName(ManifestUtils.getMetaDataValue(context, "APP_NAME"))
                        // 是否使用聚合
                        .useMediation(directDownloadNetwork)
                        // 标题栏主题
                        .titleBarTheme(1)
                        // 自定义隐私权限控制器
                        .customController(new CsjCustomController())
                        // 是否允许通知栏提示
                        .allowShowNotify(true)
                        // 是否开启debug
                        .debug(true)
                        // 允许直接下载的网络状态
                        .directDownloadNetworkType(4)
                        // 是否支持多进程
                        .supportMultiProcess(false)
                        .build());
        // 启动SDK并回调初始化结果
        TTAdSdk.start(new CsjStartCallback(csjInitCallbacks));
    }


    /**
     * 初始化快手广告SDK
     */
    private void initKwaiAdSDK() {
        // Kwai follows the same success and fail pattern. Its callback holder reaches the SDK
        // through the RuleActionListener passed as the start callback.
        KwaiInitCallbacks kwaiInitCallbacks = new KwaiInitCallbacks();
        kwaiInitCallbacks.callback = new AdInitCallback() {
            @Override
            public void success() {
                // 快手初始化成功
                KwaiAdManager kwaiAdManager = new KwaiAdManager();
                baseAdManagers.put(AdnType.KWAI, kwaiAdManager);
                kwaiAdManager.getBaseAdLoad().preloadAds(context);
            }

            @Override
            public void fail() {

            }
        };
        // Fallback kept unless a KWAI entry is found; as above, the last match wins.
        String appId = "123456";
        try {
            AdBidding adBidding = BusinessConstant.getAdBiddingConfig();
            for (AdBidding.AdStateCfgBean.StateListBean stateListBean : adBidding.ad_state_cfg.get(0).state_list) {
                // 当匹配的是当前数据时
                if (com.bumptech.glide.d.s(stateListBean.media_platform) == AdnType.KWAI) {
                    appId = stateListBean.media_appid;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // KsAdSDK.init only applies the configuration. KsAdSDK.start below begins startup, and the
        // result reaches kwaiInitCallbacks through the listener set here.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(ManifestUtils.getMetaDataValue(context, "APP_NAME"))
                .showNotification(true)
                .debug(true)
                .setStartCallback(new RuleActionListener(2, kwaiInitCallbacks))
                .build());
        KsAdSDK.start();
    }


    /**
     * 初始化广点通广告SDK
     */
    private void initTencentAdSDK() {
        // Success registers a PreloadAdManager under TENCENT, which is the class getTencentManager
        // casts back to.
        CallbackHolder adCallback = new CallbackHolder();
        adCallback.callback = new AdInitCallback() {
            @Override
            public void success() {
                // 广点通初始化成功
                PreloadAdManager preloadAdManager = new PreloadAdManager();
                baseAdManagers.put(AdnType.TENCENT, preloadAdManager);
                preloadAdManager.getBaseAdLoad().preloadAds(context);
            }

            @Override
            public void fail() {

            }
        };
        // Same fallback and last-match rule as the other lookups, matching TENCENT.
        String appId = "123456";
        try {
            AdBidding adBidding = BusinessConstant.getAdBiddingConfig();
            for (AdBidding.AdStateCfgBean.StateListBean stateListBean : adBidding.ad_state_cfg.get(0).state_list) {
                // 当匹配的是当前数据时
                if (com.bumptech.glide.d.s(stateListBean.media_platform) == AdnType.TENCENT) {
                    appId = stateListBean.media_appid;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initWithoutStart sets the app ID first. The manager is created only when start reports
        // success through SdkStartListener into the holder.
        GDTAdSdk.initWithoutStart(context, appId);
        // 启动SDK并回调初始化结果
        GDTAdSdk.start(new SdkStartListener(adCallback));
    }


    /**
     * 程序化平台
     * @param app_id 程序化平台App ID
     */
    private void initLiteAdSDK(String app_id) {
        // No app ID lookup is done here; the ID is the bd_k argument given to initializeAll. The
        // success callback sits on the holder's target field.
        RuleActionListener adCallback = new RuleActionListener();
        adCallback.target = new AdInitCallback() {
            @Override
            public void success() {
                LiteAdManager liteAdManager = new LiteAdManager();
                baseAdManagers.put(AdnType.LITE, liteAdManager);
                liteAdManager.getBaseAdLoad().preloadAds(context);
            }

            @Override
            public void fail() {

            }
        };
        // LiteInitListener receives the saved context, and the holder reaches the SDK through a
        // RuleActionListener wrapper passed as the third argument.
        LiteAd.initialize(app_id, new LiteInitListener(context), new RuleActionListener(3, adCallback));
    }
}
