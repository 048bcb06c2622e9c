/*
 * Builds an ad request from host-supplied settings and device data, sends it, and turns a returned
 * bid into a NativeAdView. Callers get a Builder from with(), which also posts a LoaderTask to the
 * main looper, set the ad id, and call build(), which fills one AdRequestForm from the private
 * get* helpers. startLoadAd stores the listener, sends that form through NativeHttpRequest and
 * hands the raw response to onRequestSuccess. createNativeAdView then checks a response and loads
 * its image or video, reporting through the same listener. The static ua string is shared by every
 * loader and read whenever a device body is built.
 */
package com.elvazo.litead.loader.nativ;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elvazo.litead.LiteAd;
import com.elvazo.litead.loader.insert.LoaderTask;
import com.elvazo.litead.mana.SettingsListener;
import com.elvazo.litead.mana.load.ImgLoad;
import com.elvazo.litead.mana.load.ImgLoadCallback;
import com.elvazo.litead.request.NativeHttpRequest;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.request.bodys.AppBody;
import com.elvazo.litead.request.bodys.DeviceBody;
import com.elvazo.litead.request.bodys.GeoBody;
import com.elvazo.litead.request.bodys.ImpBody;
import com.elvazo.litead.request.bodys.NativesBody;
import com.elvazo.litead.request.bodys.NetworkBody;
import com.elvazo.litead.request.bodys.UserBody;
import com.elvazo.litead.request.bodys.VideoBody;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.utils.MD5Utils;
import com.elvazo.litead.views.nativead.NativeAdView;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class LiteAdNativeLoader {

    private static final String TAG = "LiteAdLogger";
    private NativeLoaderListener nativeLoaderListener;
   /**
    * Starts empty and stays empty until initUserAgent succeeds; getDevice substitutes a fallback
    * agent while it is empty.
    */
   public static String ua = "";

    /**
     * Call before building requests so the device body carries the real WebView agent instead of
     * the fallback string.
     */
    public static void initUserAgent(Context context) {
        readUserAgent(context);
    }

    private static void readUserAgent(Context context) {
        try {
            // A throwing WebView constructor is only logged, which leaves ua at its previous
            // value.
            ua = new WebView(context).getSettings().getUserAgentString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the Context and one AdRequestForm; build() writes every section into that same form,
     * so a second build() overwrites the first and both loaders share it.
     */
    public static final class Builder {
        private String adId;
        private final Context context;
        private final AdRequestForm adRequestForm;

        public Builder(Context context) {
            this.context = context;
            this.adRequestForm = new AdRequestForm();
        }



        public Builder setAdId(String adId) {
            this.adId = adId;
            // The request id is the millisecond clock followed by a random number from 0 to 9999
            // with no padding, e.g. 123456 and 42 give "12345642", so its length varies; without
            // setAdId the form's id is never set here.
            adRequestForm.setId(String.format("%s%s",System.currentTimeMillis(),new Random().nextInt(10000)));
            return this;
        }



        /**
         * A missing SettingsListener leaves the name and version unset rather than failing, and
         * null values from the listener become empty strings.
         */
        private AppBody getApp() {
            AppBody appBody = new AppBody();
            try {
                SettingsListener settingsListener = LiteAd.getSettingsListener();
                appBody.setId("1");
                if (settingsListener != null) {
                    appBody.setName((settingsListener.appName() == null ? "" : settingsListener.appName()));
                }
                appBody.setPackages(context.getPackageName());
                appBody.setBundle(context.getPackageName());
                if (settingsListener != null) {
                    appBody.setVer(settingsListener.appVersion() == null ? "" : settingsListener.appVersion());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return appBody;
        }

        private DeviceBody getDevice() {
            SettingsListener settingsListener = LiteAd.getSettingsListener();
            // This check runs before the try block, so it is the only failure in getDevice that
            // escapes to the caller.
            if (settingsListener == null) {
                throw new NullPointerException("device == null");
            }
            DeviceBody deviceBody = new DeviceBody();
            try {
                /**
                 * 基本设备参数设置
                 */

                String mac = settingsListener.mac();
                // Each identifier follows the same rule: a null value stores empty strings for
                // both the raw field and its MD5, never a hash of an empty string.
                if (mac != null) {
                    deviceBody.setMac(mac);
                    deviceBody.setMac_md5(MD5Utils.md5(mac));
                } else {
                    deviceBody.setMac("");
                    deviceBody.setMac_md5("");
                }
                String androidId = settingsListener.androidId();
                if (androidId != null) {
                    deviceBody.setAndroid_id(androidId);
                    deviceBody.setAndroidId_md5(MD5Utils.md5(androidId));
                } else {
                    deviceBody.setAndroid_id("");
                    deviceBody.setAndroidId_md5("");
                }
                String oaid = settingsListener.oaid();
                if (oaid != null) {
                    deviceBody.setOaid(oaid);
                    deviceBody.setOaid_md5(MD5Utils.md5(oaid));
                } else {
                    deviceBody.setOaid("");
                    deviceBody.setOaid_md5("");
                }
                String imsi = settingsListener.imsi();
                if (imsi != null) {
                    deviceBody.setImsi(imsi);
                    deviceBody.setImei_md5(MD5Utils.md5(imsi));
                } else {
                    deviceBody.setImsi("");
                    deviceBody.setImei_md5("");
                }
                String imei = settingsListener.imei();
                if (imei != null) {
                    deviceBody.setImei(imei);
                    deviceBody.setImei_md5(MD5Utils.md5(imei));
                } else {
                    deviceBody.setImei("");
                    deviceBody.setImei_md5("");
                }

                // A null or empty ua is replaced by a fixed prefix plus the current millisecond
                // clock, so the fallback differs on every build.
                deviceBody.setUser_agent(ua != null && !ua.equals("") ? ua : "okhttp/3.12.5-" + System.currentTimeMillis());

                deviceBody.setScreen_orientation(1);

                try {
                    DisplayMetrics metric = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(metric);
                    float realdensity = metric.density;// 屏幕密度
                    int realwidth = metric.widthPixels;// 屏幕的宽度
                    deviceBody.setScreen_density((double) realdensity); // RO 密度
                    deviceBody.setScreenWidth(realwidth); // RO 宽 px
                    // The height is 0.6 of the width rather than the real height, e.g. a width of
                    // 1080 gives 648.
                    deviceBody.setScreenHeight((int) (realwidth * 0.6f)); // RO 高 px
                } catch (Exception e) {
                    e.printStackTrace();
                    // The fallback values follow the same ratio as above: 1080 wide gives 648
                    // high.
                    deviceBody.setScreen_density(2.0);  // RO 密度
                    deviceBody.setScreenWidth(1080);  // RO 宽 px
                    deviceBody.setScreenHeight(648);  // RO 高 px
                }
                /**
                 * os string 如果为Android 系统 则可以取一下系统参数
                 */

                deviceBody.setAppstoreVersion("");
                deviceBody.setOst(2); // int 2：Android
                deviceBody.setOsv(String.valueOf(Build.VERSION.SDK_INT)); // string 系统版本号
                deviceBody.setPpi(0); // number 屏幕密度
                deviceBody.setMake(Build.BRAND); // string 制造商
                deviceBody.setModel(Build.MODEL); // string 型号
                deviceBody.setBrand(Build.BRAND);
                String hwoaid = settingsListener.oaid();
                if (hwoaid != null) {
                    deviceBody.setHwoaid(hwoaid);
                    deviceBody.setHwisTrackingEnabled("1");
                } else {
                    deviceBody.setHwoaid("");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return deviceBody;
        }

        private NetworkBody getNetwork() {
            NetworkBody networkBody = new NetworkBody();

            try {
                //连接类型
                networkBody.setConnection_type(0);
                //ip地址
                networkBody.setIp("");
                //运营商代码
                networkBody.setCarrier(0);
            } catch (Exception e) {
                e.printStackTrace();
            }


            return networkBody;
        }

        /**
         * Returns an empty GeoBody with no fields set.
         */
        private GeoBody getGeo() {
            GeoBody geoBody = new GeoBody();

            return geoBody;
        }

        /**
         * Any exception inside stops the remaining setters, so natives, video or dplink can be
         * left unset while the id and tag id are kept.
         */
        private ImpBody getImp() {
            ImpBody impBody = new ImpBody();
            try {
                //广告展示位ID
                impBody.setId(UUID.randomUUID().toString());
                // Uses whatever setAdId stored, which is null if it was never called.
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
         * Has no try block of its own, so a failure here is caught in getImp and skips the video
         * and dplink settings too.
         */
        private NativesBody getNative() {
            NativesBody nativesBody = new NativesBody();
            // Requests the full display size in pixels, with one native ad asked for.
            nativesBody.setW(context.getResources().getDisplayMetrics().widthPixels);
            nativesBody.setH(context.getResources().getDisplayMetrics().heightPixels);
            nativesBody.setIamount(1);
            return nativesBody;
        }

        private VideoBody getVideo() {
            VideoBody videoBody = new VideoBody();
            try {
                videoBody.setW(context.getResources().getDisplayMetrics().widthPixels);
                videoBody.setH(context.getResources().getDisplayMetrics().heightPixels);
                // The duration range is 3 to 5 in whatever unit VideoBody sends.
                videoBody.setMaxduration(5);
                videoBody.setMinduration(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return videoBody;
        }

        private UserBody getUser() {
            UserBody userBody = new UserBody();
            return userBody;
        }


        /**
         * Fails fast when the SDK settings are missing; otherwise fills the sections in this
         * order, and the device body is built first.
         */
        public LiteAdNativeLoader build() {
            if (LiteAd.getSettingsListener() == null) {
                throw new NullPointerException("请先初始化SDK");
            }
            adRequestForm.setVersion("1.1");
            adRequestForm.setDevice(getDevice());
            adRequestForm.setNetwork(getNetwork());
            adRequestForm.setGeo(getGeo());
            adRequestForm.setApp(getApp());
            adRequestForm.setImp(getImp());
            adRequestForm.setUser(getUser());
            LiteAdNativeLoader loader = new LiteAdNativeLoader();
            // This is the only place the loader's builder field is set.
            loader.setBuilder(this);
            return loader;

        }

    }

    private Builder builder;

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }


    /**
     * Posts the LoaderTask with this context and the value 1 to the main thread's queue before
     * returning a fresh Builder.
     */
    public static Builder with(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LoaderTask(context,1));
        return new Builder(context);
    }

    /**
     * Only the first seatbid and its first bid are used. nativeLoaderListener is assigned only in
     * startLoadAd, so that must run first; the first group of errors is wrapped in a try and only
     * logged if that fails.
     */
    public void createNativeAdView(AdNativeAdResponse response) {
        if (response == null || response.seatbid == null || response.seatbid.size() == 0) {
            try {
                if (response == null) {
                    nativeLoaderListener.onError(0, String.format("广告资源异常0x01: %s", "空的返回体"));
                } else {
                    if (response.seatbid == null) {
                        nativeLoaderListener.onError(0, String.format("广告资源异常0x01: 返回id：%s, 返回code：%s", response.id, response.code));
                    } else {
                        nativeLoaderListener.onError(0, String.format("广告资源异常0x01: 返回id：%s, 返回code：%s, 数组长度：%s", response.id, response.code, response.seatbid.size()));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Error codes passed to the listener are always 0 here; the message suffix tells which
        // check failed.
        if (response.seatbid.get(0).bid == null || response.seatbid.get(0).bid.size() == 0) {
            nativeLoaderListener.onError(0, "广告资源异常02");
            return;
        }

        AdNativeAdResponse.SeatbidBean.BidBean bidBean = response.seatbid.get(0).bid.get(0);
        // Rejects a bid only when it has neither an image nor a video.
        if ((bidBean.images == null || bidBean.images.size() == 0) && bidBean.video == null) {
            nativeLoaderListener.onError(0, "广告资源异常03");
            return;
        }

        // Video-only ads have no image to load
        if (bidBean.images == null || bidBean.images.size() == 0) {
            loadVideo(bidBean);
            return;
        }

        // When a bid has both images and a video, the image path wins and the video is not used.
        loadImage(bidBean);


    }

    /**
     * Builds a type 1 view, then loads the first image; onSourceSuccess fires only after the image
     * and, if present, the logo have both loaded.
     */
    private void loadImage(AdNativeAdResponse.SeatbidBean.BidBean source) {
        ImgLoad imgLoad = new ImgLoad();
        NativeAdView nativeAdView = new NativeAdView(builder.context, 1,false, source, nativeLoaderListener);
        // The same ImgLoad instance is reused for the logo request nested inside this callback.
        imgLoad.start(builder.context, source.images.get(0), new ImgLoadCallback() {
            @Override
            public void error() {
                nativeLoaderListener.onError(0, "图片渲染失败");
            }

            @Override
            public void success(File file) {
                nativeAdView.setImage(file);
                // Prefers the logo and falls back to the icon; when both are null the view gets a
                // null logo and succeeds with the main image alone.
                String logoUrl = source.logo == null ? source.icon : source.logo;
                if (logoUrl != null) {
                    imgLoad.start(builder.context, logoUrl, new ImgLoadCallback() {
                        @Override
                        public void error() {
                            // A failed logo load reports the same message as a failed main image,
                            // and the already set image is not delivered.
                            nativeLoaderListener.onError(0, "图片渲染失败");
                        }

                        @Override
                        public void success(File file) {
                            nativeAdView.setLogo(file);
                            nativeLoaderListener.onSourceSuccess(nativeAdView);
                        }
                    });
                } else {
                    nativeAdView.setLogo(null);
                    nativeLoaderListener.onSourceSuccess(nativeAdView);
                }
            }
        });
    }

    /**
     * Builds a type 2 view and passes the video URL straight through without downloading it, so
     * success is reported at once, in the caller's thread.
     */
    private void loadVideo(AdNativeAdResponse.SeatbidBean.BidBean source) {
        NativeAdView nativeAdView = new NativeAdView(builder.context, 2,false ,source, nativeLoaderListener);
        nativeAdView.setVideo(source.video.url);
        nativeLoaderListener.onSourceSuccess(nativeAdView);
    }

    public void startLoadAd(NativeLoaderListener nativeLoaderListener) {

        // The listener is stored before the builder check, so a later createNativeAdView can
        // report through it even if this call throws.
        this.nativeLoaderListener = nativeLoaderListener;


        // Only a loader created without build() can reach this, since build() always sets the
        // builder.
        if (builder == null) {
            throw new NullPointerException("Builder == null  请先调用setBuilder设置请求参数");
        }

        nativeLoaderListener.onStartRequest();

        // Sends the AdRequestForm as built; nothing in it is refreshed at request time.
        NativeHttpRequest request = new NativeHttpRequest(builder.adRequestForm);
        request.start(new NativeHttpRequest.NativeRequestListener() {


            @Override
            public void success(AdNativeAdResponse adNativeAdResponse) {
                // Forwards the raw response unchecked; validation happens only when
                // createNativeAdView is called with it.
                nativeLoaderListener.onRequestSuccess(adNativeAdResponse);
            }

            @Override
            public void error(int code, String message) {
                // Logs the code under the tag "Success:" and passes both code and message to the
                // listener unchanged.
                Log.e("Success:", code + "");
                nativeLoaderListener.onError(code, message);
            }
        });



    }

}
