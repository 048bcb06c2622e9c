/*
 * Builds a splash-ad request form from device, app and slot data, sends it, and turns the first
 * bid of the reply into a SplashAdView. A caller gets a Builder from with(), sets the slot id, and
 * calls build(), which fills the form's sections and hands the Builder to a new loader.
 * startLoadAd() stores the listener and reports the start, success or failure of the request. The
 * caller then passes the response to createSplashAdView(), which reports an error or delivers a
 * view built from an image or a video. The static ua field, filled by initUserAgent(), is read by
 * every request built afterwards.
 */
package com.elvazo.litead.loader.splash;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.elvazo.litead.LiteAd;
import com.elvazo.litead.loader.insert.LoaderTask;
import com.elvazo.litead.mana.SettingsListener;
import com.elvazo.litead.mana.load.ImgLoad;
import com.elvazo.litead.mana.load.ImgLoadCallback;
import com.elvazo.litead.request.SplashHttpRequest;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.request.bodys.AppBody;
import com.elvazo.litead.request.bodys.DeviceBody;
import com.elvazo.litead.request.bodys.GeoBody;
import com.elvazo.litead.request.bodys.ImpBody;
import com.elvazo.litead.request.bodys.NativesBody;
import com.elvazo.litead.request.bodys.NetworkBody;
import com.elvazo.litead.request.bodys.UserBody;
import com.elvazo.litead.request.bodys.VideoBody;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.utils.MD5Utils;
import com.elvazo.litead.views.splash.SplashAdView;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.UUID;

@Keep
public final class LiteAdSplashLoader {
    private final static String TAG = "LiteAdLogger";
    private Builder builder;
    private SplashLoaderListener splashLoaderListener;
    /**
     * User agent read from a WebView. It stays empty if initUserAgent was never called or the
     * WebView failed, and getDevice then sends a generated one instead.
     */
    public static String ua = "";

    /**
     * 初始UA设备信息
     */
    public static void initUserAgent(Context context) {
        loadUserAgent(context);
    }

    /**
     * The WebView is created only to read its default user-agent string. Any exception is printed
     * and ua keeps its previous value.
     */
    private static void loadUserAgent(Context context) {
        try {
            final WebView webView = new WebView(context);
            ua = webView.getSettings().getUserAgentString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the slot id and fills one AdRequestForm, which this Builder owns and the loader
     * later reads through builder.adRequestForm.
     */
    @Keep
    public static final class Builder {
        private final AdRequestForm adRequestForm;
        private final Context context;
        private String adId;

        public Builder(Context context) {
            this.context = context;
            this.adRequestForm = new AdRequestForm();
        }

        /**
         * Also stamps the request id as the current milliseconds followed by a random number below
         * 10000 with no padding, so time 123 and random 42 give "12342". Call this before build(),
         * because getImp copies adId into the impression and nothing else here sets the form id.
         */
        public Builder setAdId(String adId) {
            this.adId = adId;
            this.adRequestForm.setId(String.format("%s%s", System.currentTimeMillis(), new Random().nextInt(10000)));
            return this;
        }

        /**
         * Throws when no SettingsListener is registered on LiteAd. Otherwise each identifier is
         * copied along with its MD5, and a null identifier becomes an empty string in both fields.
         * Any exception inside is printed, and the partly filled body is still returned.
         */
        private DeviceBody getDevice() {
            SettingsListener settingsListener = LiteAd.getSettingsListener();
            if (settingsListener == null) {
                throw new NullPointerException("device == null");
            }
            DeviceBody deviceBody = new DeviceBody();
            try {
                final String mac = settingsListener.mac();
                if (mac != null) {
                    deviceBody.setMac(mac);
                    deviceBody.setMac_md5(MD5Utils.md5(mac));
                } else {
                    deviceBody.setMac("");
                    deviceBody.setMac_md5("");
                }
                final String androidId = settingsListener.androidId();
                if (androidId != null) {
                    deviceBody.setAndroid_id(androidId);
                    deviceBody.setAndroidId_md5(MD5Utils.md5(androidId));
                } else {
                    deviceBody.setAndroid_id("");
                    deviceBody.setAndroidId_md5("");
                }
                final String oaid = settingsListener.oaid();
                if (oaid != null) {
                    deviceBody.setOaid(oaid);
                    deviceBody.setOaid_md5(MD5Utils.md5(oaid));
                } else {
                    deviceBody.setOaid("");
                    deviceBody.setOaid_md5("");
                }
                final String imsi = settingsListener.imsi();
                if (imsi != null) {
                    deviceBody.setImsi(imsi);
                    deviceBody.setImei_md5(MD5Utils.md5(imsi));
                } else {
                    deviceBody.setImsi("");
                    deviceBody.setImei_md5("");
                }
                final String imei = settingsListener.imei();
                if (imei != null) {
                    deviceBody.setImei(imei);
                    deviceBody.setImei_md5(MD5Utils.md5(imei));
                } else {
                    deviceBody.setImei("");
                    deviceBody.setImei_md5("");
                }
                // Falls back to an okhttp-style string with the current milliseconds appended when
                // ua is null or empty.
                deviceBody.setUser_agent(((ua != null && !ua.equals("")) ? ua : "okhttp/3.12.5-" + System.currentTimeMillis()));
                deviceBody.setScreen_orientation(1);
                // Screen size comes from the default display. If reading it fails, 1080x1920 at
                // density 2.0 is sent instead.
                try {
                    final DisplayMetrics displayMetrics = new DisplayMetrics();
                    final WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    systemService.getDefaultDisplay().getMetrics(displayMetrics);
                    final float density = displayMetrics.density;
                    final int width = displayMetrics.widthPixels;
                    final int height = displayMetrics.heightPixels;

                    deviceBody.setScreen_density((double) density);
                    deviceBody.setScreenWidth(width);
                    deviceBody.setScreenHeight(height);
                } catch (Exception e) {
                    e.printStackTrace();
                    deviceBody.setScreen_density(2.0);
                    deviceBody.setScreenWidth(1080);
                    deviceBody.setScreenHeight(1920);
                }
                deviceBody.setAppstoreVersion("");
                deviceBody.setOst(2);
                // The OS version is sent as the API level turned into a string, for example "30".
                deviceBody.setOsv(Build.VERSION.SDK_INT + "");
                deviceBody.setPpi(0);
                deviceBody.setMake(Build.BRAND);
                deviceBody.setModel(Build.MODEL);
                deviceBody.setBrand(Build.BRAND);
                // The oaid is read a second time. A non-null value also sets the tracking flag to
                // "1", while a null value leaves the flag unset.
                final String hw_oaid = settingsListener.oaid();
                if (hw_oaid != null) {
                    deviceBody.setHwoaid(hw_oaid);
                    deviceBody.setHwisTrackingEnabled("1");
                } else {
                    deviceBody.setHwoaid("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return deviceBody;
        }

        /**
         * Network fields are fixed values: connection type 0, an empty IP and carrier 0.
         */
        private NetworkBody getNetwork() {
            NetworkBody networkBody = new NetworkBody();
            try {
                networkBody.setConnection_type(0);
                networkBody.setIp("");
                networkBody.setCarrier(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return networkBody;
        }

        private GeoBody getGeo() {
            return new GeoBody();
        }

        private UserBody getUser() {
            return new UserBody();
        }

        /**
         * The app id is fixed at "1". Name and version come from the SettingsListener, with null
         * turned into an empty string, and both package and bundle carry the package name.
         */
        private AppBody getApp() {
            AppBody appBody = new AppBody();
            try {
                final SettingsListener settingsListener = LiteAd.getSettingsListener();
                appBody.setId("1");
                if (settingsListener != null)
                    appBody.setName(settingsListener.appName() == null ? "" : settingsListener.appName());
                appBody.setPackages(context.getPackageName());
                appBody.setBundle(context.getPackageName());

                if (settingsListener != null)
                    appBody.setVer(settingsListener.appVersion() == null ? "" : settingsListener.appVersion());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return appBody;
        }

        /**
         * Each call makes a fresh random UUID as the impression id. The tag id is whatever setAdId
         * stored, or null if it was never called.
         */
        private ImpBody getImp() {
            ImpBody impBody = new ImpBody();
            try {
                impBody.setId(UUID.randomUUID().toString());
                impBody.setTagid(adId);
                impBody.setNatives(getNative());
                impBody.setVideo(getVideo());
                impBody.setDplink(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return impBody;
        }

        /**
         * The native size is the full screen in pixels from the app resources, and it asks for one
         * image.
         */
        private NativesBody getNative() {
            NativesBody nativesBody = new NativesBody();
            nativesBody.setW(context.getResources().getDisplayMetrics().widthPixels);
            nativesBody.setH(context.getResources().getDisplayMetrics().heightPixels);
            nativesBody.setIamount(1);
            return nativesBody;
        }

        /**
         * Uses the same full-screen pixel size as the native slot and sends 3 and 5 as the minimum
         * and maximum duration.
         */
        private VideoBody getVideo() {
            VideoBody videoBody = new VideoBody();
            try {
                videoBody.setW(context.getResources().getDisplayMetrics().widthPixels);
                videoBody.setH(context.getResources().getDisplayMetrics().heightPixels);
                videoBody.setMaxduration(5);
                videoBody.setMinduration(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return videoBody;
        }

        /**
         * The SettingsListener is checked here first, so a missing one fails with this message
         * before getDevice is reached. The form is filled in place, so calling build twice refills
         * the same form and both loaders share it.
         */
        public LiteAdSplashLoader build() {
            SettingsListener settingsListener = LiteAd.getSettingsListener();
            if (settingsListener == null) throw new NullPointerException("请先初始化SDK");
            this.adRequestForm.setVersion("1.1");
            this.adRequestForm.setDevice(getDevice());
            this.adRequestForm.setNetwork(getNetwork());
            this.adRequestForm.setGeo(getGeo());
            this.adRequestForm.setApp(getApp());
            this.adRequestForm.setImp(getImp());
            this.adRequestForm.setUser(getUser());
            final LiteAdSplashLoader liteAdSplashLoader = new LiteAdSplashLoader();
            liteAdSplashLoader.setBuilder(this);
            return liteAdSplashLoader;
        }
    }


    /**
     * 在主线程投递初始化任务，返回请求构建器
     */
    public static Builder with(Context context) {
        // A LoaderTask with argument 2 is posted to the main looper. It runs only after this
        // method has already returned the new Builder.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LoaderTask(context, 2));
        return new Builder(context);
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * 创造一个开屏广告
     */
    public void createSplashAdView(AdSplashAdResponse bean) {
        // Walks to the first seat's first bid and gives each missing level its own message: 01 for
        // no response or no seats, 02 for no bids, 03 for no media. startLoadAd must have set the
        // listener first, or these calls throw NullPointerException.
        if (bean == null ||
                bean.seatbid == null ||
                bean.seatbid.size() == 0) {
            splashLoaderListener.onError(0, "广告资源异常01");
            return;
        }
        if (bean.seatbid.get(0).bid == null || bean.seatbid.get(0).bid.size() == 0) {
            splashLoaderListener.onError(0, "广告资源异常02");
            return;
        }
        final AdSplashAdResponse.SeatbidBean.BidBean bidBean = bean.seatbid.get(0).bid.get(0);
        // Error 03 only when there are neither images nor a video; a video-only bid goes to
        // loadVideo.
        if ((bidBean.images == null || bidBean.images.size() == 0) && (bidBean.video == null)) {
            splashLoaderListener.onError(0, "广告资源异常03");
            return;
        }
        // When a bid has both images and a video, the image path wins.
        if (bidBean.images == null || bidBean.images.size() == 0) {
            loadVideo(bidBean);
            return;
        }
        loadImage(bidBean);

    }

    /**
     * Only the first image is loaded. The type-1 view is created only after ImgLoad reports
     * success, so a failed load reports onError and no view is delivered.
     */
    private void loadImage(AdSplashAdResponse.SeatbidBean.BidBean bidBean) {
        ImgLoad imgLoad = new ImgLoad();
        imgLoad.start(builder.context, bidBean.images.get(0), new ImgLoadCallback() {
            @Override
            public void success(File file) {
                SplashAdView splashAdView = new SplashAdView(builder.context, 1, bidBean, splashLoaderListener);
                splashAdView.setImage(file);
                splashLoaderListener.onSourceSuccess(splashAdView);
            }

            @Override
            public void error() {
                splashLoaderListener.onError(0, "图片渲染失败");
            }
        });
    }

    /**
     * Video views use type 2 and get the URL directly, so onSourceSuccess is reported without
     * waiting for any download. The video is non-null here because createSplashAdView calls this
     * only after its 03 check.
     */
    private void loadVideo(AdSplashAdResponse.SeatbidBean.BidBean bidBean){
        SplashAdView splashAdView = new SplashAdView(builder.context, 2, bidBean, splashLoaderListener);
        splashAdView.setVideo(bidBean.video.url);
        splashLoaderListener.onSourceSuccess(splashAdView);
    }

    /**
     * 开始加载开屏广告
     */
    public void startLoadAd(SplashLoaderListener splashLoaderListener) {
        // The listener is stored before the builder check, so createSplashAdView can use it later.
        // The response is passed to onRequestSuccess as-is, and the caller must hand it to
        // createSplashAdView to get a view.
        this.splashLoaderListener = splashLoaderListener;
        if (builder == null) {
            throw new NullPointerException("Builder == null  请先调用setBuilder设置请求参数");
        }
        this.splashLoaderListener.onStartRequest(); // 回调 开始请求
        SplashHttpRequest insertHttpRequest = new SplashHttpRequest(builder.adRequestForm);
        insertHttpRequest.start(new SplashHttpRequest.SplashRequestListener() {
            @Override
            public void success(AdSplashAdResponse object) {
                splashLoaderListener.onRequestSuccess(object); // 回调 请求成功
            }

            @Override
            public void error(int code, String message) {
                Log.e("Success:", code + "");
                splashLoaderListener.onError(code, message); // 回调 请求失败
            }
        });
    }
}
