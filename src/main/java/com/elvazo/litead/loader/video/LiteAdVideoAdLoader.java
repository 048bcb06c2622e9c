/*
 * Builds an ad request form from device, app and impression data, sends it, and turns the first
 * returned bid into a VideoAd whose cover image and logo are downloaded before the listener hears
 * of it. Callers go through with(context), setAdId and build() to get a loader holding the
 * Builder, then call startLoadAd, which reports the raw response through onRequestSuccess. Passing
 * that response to createNativeAdView starts validation and image loading. Every outcome reaches
 * the caller through the one VideoLoaderListener stored by startLoadAd. The static user agent is
 * shared by all loaders and is read when build() fills the device body.
 */
package com.elvazo.litead.loader.video;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elvazo.litead.LiteAd;
import com.elvazo.litead.loader.insert.LoaderTask;
import com.elvazo.litead.mana.SettingsListener;
import com.elvazo.litead.mana.load.ImgLoad;
import com.elvazo.litead.mana.load.ImgLoadCallback;
import com.elvazo.litead.request.VideoHttpRequest;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.request.bodys.AppBody;
import com.elvazo.litead.request.bodys.DeviceBody;
import com.elvazo.litead.request.bodys.GeoBody;
import com.elvazo.litead.request.bodys.ImpBody;
import com.elvazo.litead.request.bodys.NativesBody;
import com.elvazo.litead.request.bodys.NetworkBody;
import com.elvazo.litead.request.bodys.UserBody;
import com.elvazo.litead.request.bodys.VideoBody;
import com.elvazo.litead.response.AdVideoAdResponse;
import com.elvazo.litead.utils.MD5Utils;
import com.elvazo.litead.views.video.VideoAd;

import java.io.File;
import java.util.Random;
import java.util.UUID;

public class LiteAdVideoAdLoader {
    /**
     * Shared by every loader. It stays empty until initUserAgent succeeds, and while it is empty
     * getDevice sends a generated fallback agent instead.
     */
    public static String ua = "";

    public static void initUserAgent(Context context) {
        loadUserAgent(context);
    }

    private static void loadUserAgent(Context context) {
        try {
            // A WebView is created only to read its default agent string; any exception is printed
            // and ua keeps its previous value.
            ua = new WebView(context).getSettings().getUserAgentString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String TAG = "LiteAdLogger";
    /**
     * Set only by startLoadAd; createNativeAdView and the image callbacks use it, so startLoadAd
     * has to run before them.
     */
    private VideoLoaderListener videoLoaderListener;
    /**
     * Assigned only by build() through setBuilder, so a loader made with the default constructor
     * has no builder and startLoadAd throws.
     */
    private Builder builder;

    /**
     * Downloads the cover image first and the logo only after the cover succeeds. onSourceSuccess
     * therefore fires once both files are set, or after the cover alone when the bid has neither
     * logo nor icon. If either download fails, onError is called with code 0 and no success
     * callback follows.
     */
    private void loadImage(AdVideoAdResponse.SeatbidBean.BidBean source) {
        ImgLoad imgLoad = new ImgLoad();
        VideoAd videoAd = new VideoAd(builder.context, 1, false, source, videoLoaderListener);
        videoAd.setVideo(source.video.url);
        String imgUrl = source.video.coverImgUrl;

        imgLoad.start(builder.context, imgUrl, new ImgLoadCallback() {
            @Override
            public void success(File image) {
                videoAd.setImage(image);
                // The logo wins over the icon; the icon is used only when the logo is null, and
                // the result is null when both are.
                String iconUrl = source.logo == null ? (source.icon == null ? null : source.icon) : source.logo;
                if (iconUrl != null) {
                    imgLoad.start(builder.context, iconUrl, new ImgLoadCallback() {
                        @Override
                        public void success(File image) {
                            videoAd.setLogo(image);
                            videoLoaderListener.onSourceSuccess(videoAd);
                        }

                        @Override
                        public void error() {
                            videoLoaderListener.onError(0, "图片渲染失败");
                        }
                    });
                } else {
                    videoAd.setLogo(null);
                    videoLoaderListener.onSourceSuccess(videoAd);
                }
            }

            @Override
            public void error() {
                videoLoaderListener.onError(0, "图片渲染失败");
            }
        });
    }

    /**
     * Reports success at once with no image download, unlike loadImage.
     */
    private void loadVideo(AdVideoAdResponse.SeatbidBean.BidBean source) {
        VideoAd videoAd = new VideoAd(builder.context, 2, false, source, videoLoaderListener);
        videoAd.setVideo(source.video.url);
        videoLoaderListener.onSourceSuccess(videoAd);
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        new Handler(Looper.getMainLooper()).post(new LoaderTask(context, 3));
        return new Builder(context);
    }

    /**
     * Only the first seatbid's first bid is used. Each rejection is reported through onError with
     * code 0, and the method returns without loading anything.
     */
    public void createNativeAdView(AdVideoAdResponse response) {
        if ((response == null || response.seatbid == null || response.seatbid.size() == 0)) {
            // This block swallows any exception thrown while reporting, such as one from a
            // listener that was never set, and still returns.
            try {
                if (response == null) {
                    this.videoLoaderListener.onError(0, String.format("广告资源异常0x01: %s", "空的返回体"));
                } else {
                    if (response.seatbid == null) {
                        this.videoLoaderListener.onError(0, String.format("广告资源异常0x01: 返回id：%s, 返回code：%s", response.id, response.code));
                    } else {
                        // 广告资源异常
                        this.videoLoaderListener.onError(0, String.format("广告资源异常0x01: 返回id：%s, 返回code：%s, 数组长度：%s", response.id, response.code, response.seatbid.size()));
                    }
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // Reached only when at least one seatbid exists, so get(0) cannot go out of range here. A
        // missing or empty bid list fails with its own message.
        if (response.seatbid.get(0).bid == null || response.seatbid.get(0).bid.size() == 0) {
            // 广告资源异常
            this.videoLoaderListener.onError(0, "广告资源异常02");
            return;
        }

        AdVideoAdResponse.SeatbidBean.BidBean source = response.seatbid.get(0).bid.get(0);

        // loadImage reads source.video.url, so video is checked before it is called whether or
        // not images are present.
        if (source.images == null || source.images.size() == 0) {
            if (source.video == null) {
                // 广告资源异常
                this.videoLoaderListener.onError(0, "广告资源异常03");
                return;
            } else {
                loadImage(source);
            }
        } else {
            if (source.video == null) {
                // 广告资源异常
                this.videoLoaderListener.onError(0, "广告资源异常03");
                return;
            }
            loadImage(source);
        }
    }

    /**
     * The listener is stored before the builder check, so it is kept even when the call then
     * throws. The HTTP result is only passed on: success hands the raw response to
     * onRequestSuccess and does not call createNativeAdView itself.
     */
    public void startLoadAd(VideoLoaderListener videoLoaderListener) {
        this.videoLoaderListener = videoLoaderListener;
        if (builder == null) {
            throw new NullPointerException("Builder == null  请先调用setBuilder设置请求参数");
        }
        videoLoaderListener.onStartRequest();
        VideoHttpRequest request = new VideoHttpRequest(builder.adRequestForm);
        request.start(new VideoHttpRequest.VideoRequestListener() {
            @Override
            public void success(AdVideoAdResponse videoAdResponse) {
                LiteAdVideoAdLoader.this.videoLoaderListener.onRequestSuccess(videoAdResponse);
            }

            @Override
            public void error(int code, String errMess) {
                Log.e("Success:", code + "");
                LiteAdVideoAdLoader.this.videoLoaderListener.onError(code, errMess);
            }
        });

    }

    /**
     * Holds the context, the ad id and the one request form that build() fills section by section.
     * setAdId must come before build() for the impression to carry the tag id.
     */
    public static final class Builder {
        private final Context context;
        private String adId;
        private final AdRequestForm adRequestForm;

        public Builder(Context context) {
            this.context = context;
            adRequestForm = new AdRequestForm();
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            // Each call makes a new request id from the current milliseconds followed by a random
            // 0–9999 with no padding. For example, 1000 ms and 42 give "100042", so ids vary in
            // length.
            adRequestForm.setId(String.format("%s%s", System.currentTimeMillis(), new Random().nextInt(10000)));
            return this;
        }

        /**
         * Every identifier from the settings listener is sent as its raw value plus its MD5, and
         * an absent one becomes an empty string in both fields. The outer catch returns whatever
         * was filled in before an exception.
         */
        private DeviceBody getDevice() {
            SettingsListener settingsListener = LiteAd.getSettingsListener();
            if (settingsListener == null) {
                throw new NullPointerException("device == null");
            }

            DeviceBody device = new DeviceBody();

            try {
                String temp;

                temp = settingsListener.mac();
                if (temp != null) {
                    device.setMac(temp);
                    device.setMac_md5(MD5Utils.md5(temp));
                } else {
                    device.setMac("");
                    device.setMac_md5("");
                }

                temp = settingsListener.androidId();
                if (temp != null) {
                    device.setAndroid_id(temp);
                    device.setAndroidId_md5(MD5Utils.md5(temp));
                } else {
                    device.setAndroid_id("");
                    device.setAndroidId_md5("");
                }

                temp = settingsListener.oaid();
                if (temp != null) {
                    device.setOaid(temp);
                    device.setOaid_md5(MD5Utils.md5(temp));
                } else {
                    device.setOaid("");
                    device.setOaid_md5("");
                }

                temp = settingsListener.imsi();
                if (temp != null) {
                    device.setImsi(temp);
                    device.setImei_md5(MD5Utils.md5(temp));
                } else {
                    device.setImsi("");
                    device.setImei_md5("");
                }

                temp = settingsListener.imei();
                if (temp != null) {
                    device.setImei(temp);
                    device.setImei_md5(MD5Utils.md5(temp));
                } else {
                    device.setImei("");
                    device.setImei_md5("");
                }

                // Uses the WebView agent when one was loaded; otherwise it sends a fixed prefix
                // followed by the current milliseconds.
                device.setUser_agent(ua != null && !ua.equals("") ? LiteAdVideoAdLoader.ua : ("okhttp/3.12.5-" + System.currentTimeMillis()));
                device.setScreen_orientation(1);

                // Height is derived as 60% of width, so a width of 1080 gives 648. On any failure,
                // the same 1080 by 648 pair is used at density 2.0.
                try {
                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display defaultDisplay = systemService.getDefaultDisplay();
                    defaultDisplay.getMetrics(dm);
                    float screen_density = dm.density;
                    int screen_width = dm.widthPixels;
                    device.setScreen_density((double) screen_density);
                    device.setScreenWidth(screen_width);
                    device.setScreenHeight((int) (0.6f * screen_width));
                } catch (Exception err) {
                    err.printStackTrace();
                    device.setScreen_density(2.0);
                    device.setScreenWidth(1080);
                    device.setScreenHeight(648);
                }

                device.setAppstoreVersion("");

                device.setOst(2);
                device.setOsv(String.valueOf(Build.VERSION.SDK_INT));
                device.setPpi(0);
                device.setMake(Build.BRAND);
                device.setModel(Build.MODEL);
                device.setBrand(Build.BRAND);

                // The oaid is read a second time for the hw fields, and the tracking flag is set
                // only when it is present.
                temp = settingsListener.oaid();
                if (temp != null) {
                    device.setHwoaid(temp);
                    device.setHwisTrackingEnabled("1");
                } else {
                    device.setHwoaid("");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return device;
        }

        private NetworkBody getNetwork() {
            NetworkBody network = new NetworkBody();
            try {
                network.setConnection_type(0);
                network.setIp("");
                network.setCarrier(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return network;
        }

        private GeoBody getGeo() {
            GeoBody geo = new GeoBody();
            return geo;
        }

        /**
         * App name and version stay unset when no settings listener exists, and become empty
         * strings when the listener returns null.
         */
        private AppBody getApp() {
            AppBody app = new AppBody();

            try {
                SettingsListener settingsListener = LiteAd.getSettingsListener();

                app.setId("1");

                if (settingsListener != null) {
                    app.setName(settingsListener.appName() == null ? "" : settingsListener.appName());
                }

                app.setPackages(context.getPackageName());
                app.setBundle(context.getPackageName());

                if (settingsListener != null) {
                    app.setVer(settingsListener.appVersion() == null ? "" : settingsListener.appVersion());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return app;
        }

        private ImpBody getImp() {
            ImpBody imp = new ImpBody();
            try {
                imp.setId(UUID.randomUUID().toString());
                // adId is null here if setAdId was never called.
                imp.setTagid(adId);
                imp.setNatives(getNative());
                imp.setVideo(getVideo());
                imp.setDplink(1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return imp;
        }

        /**
         * Unlike getDevice, which derives the height from the width, this uses the full width and
         * height from the context's resource metrics.
         */
        private NativesBody getNative() {
            NativesBody nativesBody = new NativesBody();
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
                // Every request carries the same fixed duration bounds of 3 to 5.
                videoBody.setMaxduration(5);
                videoBody.setMinduration(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return videoBody;
        }

        private UserBody getUser() {
            UserBody user = new UserBody();
            return user;
        }


        /**
         * Throws when the SDK settings listener is missing, before any section is built. The new
         * loader keeps a reference to this Builder and its form, so a later setAdId changes the
         * request id sent by startLoadAd but not the tag id already placed in the impression.
         */
        public LiteAdVideoAdLoader build() {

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
            LiteAdVideoAdLoader adLoader = new LiteAdVideoAdLoader();
            adLoader.setBuilder(this);
            return adLoader;
        }
    }
}
