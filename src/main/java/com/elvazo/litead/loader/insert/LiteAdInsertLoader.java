/*
 * Builds an insert-ad request and turns the server response into a ready InsertAdView. with()
 * posts a main-thread task that caches the WebView user agent and returns a Builder. setAdId and
 * build fill an AdRequestForm from the SettingsListener stored by LiteAd.initialize, from display
 * metrics and from Build fields. startLoadAd sends that form and hands the parsed response to
 * onRequestSuccess. createNativeAdView, given such a response, picks the first bid, prepares its
 * image and logo or its video, and reports onSourceSuccess or onError through the same listener.
 */
package com.elvazo.litead.loader.insert;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elvazo.litead.LiteAd;
import com.elvazo.litead.mana.SettingsListener;
import com.elvazo.litead.mana.load.ImgLoad;
import com.elvazo.litead.mana.load.ImgLoadCallback;
import com.elvazo.litead.request.InsertHttpRequest;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.request.bodys.AppBody;
import com.elvazo.litead.request.bodys.DeviceBody;
import com.elvazo.litead.request.bodys.GeoBody;
import com.elvazo.litead.request.bodys.ImpBody;
import com.elvazo.litead.request.bodys.NativesBody;
import com.elvazo.litead.request.bodys.NetworkBody;
import com.elvazo.litead.request.bodys.UserBody;
import com.elvazo.litead.request.bodys.VideoBody;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.utils.MD5Utils;
import com.elvazo.litead.views.insert.InsertAdView;

import java.io.File;
import java.util.Random;
import java.util.UUID;

public class LiteAdInsertLoader {
    private final static String TAG = "LiteAdLogger";
    /**
     * Shared by every loader of this class; it stays empty until loadUserAgent has run, and
     * getDevice substitutes a generated value while it is empty.
     */
    public static String ua = "";

    /**
     * Holds the context and the form being filled. build must follow LiteAd.initialize, and
     * setAdId must come before build because getImp copies adId into the imp body during build.
     */
    public static final class Builder {
        private final Context context;
        private final AdRequestForm adRequestForm;
        private String adId;

        public Builder(Context context) {
            this.context = context;
            adRequestForm = new AdRequestForm();
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            // The request id is the current millis followed by a random 0 to 9999 with no padding;
            // for example, millis 1000 and random 42 give "100042".
            adRequestForm.setId(String.format("%s%s", System.currentTimeMillis(), new Random().nextInt(10000)));
            return this;
        }

        /**
         * Name and version fall back to empty strings when the listener returns null and stay
         * unset when there is no listener. The id is a fixed "1", and both package fields take the
         * package name.
         */
        private AppBody getApp() {
            AppBody appBody = new AppBody();
            try {
                SettingsListener settingsListener = LiteAd.getSettingsListener();
                appBody.setId("1");
                if (settingsListener != null) {
                    appBody.setName(settingsListener.appName() == null ? "" : settingsListener.appName());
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
            // Repeats the check in build, so the body is never filled without a settings listener.
            if (settingsListener == null) {
                throw new NullPointerException("device == null");
            }
            DeviceBody deviceBody = new DeviceBody();
            try {
                String mac;
                // Each identifier is sent raw and as an MD5 hash, and both fields become empty
                // strings when the listener returns null.
                mac = settingsListener.mac();
                if (mac != null) {
                    deviceBody.setMac(mac);
                    deviceBody.setMac_md5(MD5Utils.md5(mac));
                } else {
                    deviceBody.setMac("");
                    deviceBody.setMac_md5("");
                }
                mac = settingsListener.androidId();
                if (mac != null) {
                    deviceBody.setAndroid_id(mac);
                    deviceBody.setAndroidId_md5(MD5Utils.md5(mac));
                } else {
                    deviceBody.setAndroid_id("");
                    deviceBody.setAndroidId_md5("");
                }
                mac = settingsListener.oaid();
                if (mac != null) {
                    deviceBody.setOaid(mac);
                    deviceBody.setOaid_md5(MD5Utils.md5(mac));
                } else {
                    deviceBody.setOaid("");
                    deviceBody.setOaid_md5("");
                }
                mac = settingsListener.imsi();
                if (mac != null) {
                    deviceBody.setImsi(mac);
                    deviceBody.setImei_md5(MD5Utils.md5(mac));
                } else {
                    deviceBody.setImsi("");
                    deviceBody.setImei_md5("");
                }
                mac = settingsListener.imei();
                if (mac != null) {
                    deviceBody.setImei(mac);
                    deviceBody.setImei_md5(MD5Utils.md5(mac));
                } else {
                    deviceBody.setImei("");
                    deviceBody.setImei_md5("");
                }
                // Uses the cached WebView agent when present; otherwise it sends an okhttp-style
                // string with the current millis appended.
                deviceBody.setUser_agent(ua == null || ua.equals("") ? "okhttp/3.12.5-" + System.currentTimeMillis() : ua);
                deviceBody.setScreen_orientation(1);
                try {
                    double density;
                    int width;
                    float screenRatio;
                    final DisplayMetrics dm = new DisplayMetrics();
                    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
                    density = dm.density;
                    width = dm.widthPixels;
                    // Height comes from 0.6 of the width rather than from the display; for
                    // example, width 1080 gives (int)(0.6f * 1080) = 648, the same pair used by
                    // the fallback below.
                    screenRatio = 0.6f;
                    deviceBody.setScreen_density(density);
                    deviceBody.setScreenWidth(width);
                    deviceBody.setScreenHeight((int) (screenRatio * width));
                } catch (Exception e) {
                    e.printStackTrace();
                    deviceBody.setScreen_density(2.0);
                    deviceBody.setScreenWidth(1080);
                    deviceBody.setScreenHeight(648);
                }
                deviceBody.setAppstoreVersion("");
                deviceBody.setOst(2);
                deviceBody.setOsv(String.valueOf(android.os.Build.VERSION.SDK_INT));
                deviceBody.setPpi(0);
                deviceBody.setMake(android.os.Build.BRAND);
                deviceBody.setModel(android.os.Build.MODEL);
                deviceBody.setBrand(android.os.Build.BRAND);
                // OAID is read a second time for these fields; the tracking flag is set to "1"
                // only when an OAID exists and is otherwise left unset.
                mac = settingsListener.oaid();
                if (mac != null) {
                    deviceBody.setHwoaid(mac);
                    deviceBody.setHwisTrackingEnabled("1");
                } else {
                    deviceBody.setHwoaid("");
                }
            } catch (Exception e) {
                // An exception from the listener keeps the fields set so far and returns the
                // partly filled body.
                e.printStackTrace();
            }
            return deviceBody;
        }

        private GeoBody getGeo() {
            return new GeoBody();
        }

        private ImpBody getImp() {
            ImpBody impBody = new ImpBody();
            try {
                // A fresh random UUID per build identifies the imp, separate from the request id
                // made in setAdId.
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

        private NativesBody getNative() {
            NativesBody nativesBody = new NativesBody();
            // Native and video sizes use the full display height, unlike the 0.6 width ratio sent
            // in the device body.
            nativesBody.setW(context.getResources().getDisplayMetrics().widthPixels);
            nativesBody.setH(context.getResources().getDisplayMetrics().heightPixels);
            nativesBody.setIamount(1);
            return nativesBody;
        }

        private NetworkBody getNetwork() {
            NetworkBody networkBody = new NetworkBody();
            try {
                // Connection type, IP and carrier are always sent as fixed zero or empty values.
                networkBody.setConnection_type(0);
                networkBody.setIp("");
                networkBody.setCarrier(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return networkBody;
        }

        private UserBody getUser() {
            return new UserBody();
        }

        private VideoBody getVideo() {
            VideoBody videoBody = new VideoBody();
            try {
                videoBody.setW(context.getResources().getDisplayMetrics().widthPixels);
                videoBody.setH(context.getResources().getDisplayMetrics().heightPixels);
                // Asks for videos between 3 and 5 seconds long.
                videoBody.setMaxduration(5);
                videoBody.setMinduration(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return videoBody;
        }

        /**
         * The check here fails first with its own message, before getDevice could throw. Each call
         * refills the same form and returns a new loader bound to this builder, so loaders built
         * from one builder share that form.
         */
        public LiteAdInsertLoader build() {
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
            LiteAdInsertLoader liteAdInsertLoader = new LiteAdInsertLoader();
            liteAdInsertLoader.setBuilder(this);
            return liteAdInsertLoader;
        }
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    private Builder builder;

    /**
     * with() runs this later on the main looper through LoaderTask, so a request built in the same
     * main-thread pass as with() can still see ua empty. Any exception leaves ua unchanged.
     */
    public static void loadUserAgent(Context context) {
        try {
            WebView wv = new WebView(context);
            String userAgent = wv.getSettings().getUserAgentString();
            LiteAdInsertLoader.ua = userAgent;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The posted task runs only after the current main-thread work finishes, while the Builder is
     * returned at once.
     */
    public static Builder with(Context context) {
        new Handler(Looper.getMainLooper()).post(new LoaderTask(context, LoaderTask.INSERT_LOADER));
        return new Builder(context);
    }

    /**
     * Null until startLoadAd runs, so createNativeAdView called before startLoadAd throws
     * NullPointerException on the first callback.
     */
    private InsertLoaderListener insertLoaderListener;

    /**
     * Downloads the first image, then the logo, falling back to the icon when there is no logo.
     * onSourceSuccess fires only after both steps finish, and a failed download reports onError
     * with code 0 instead. The view gets 1 here and 2 in loadVideo.
     */
    private void loadImage(AdInsertAdResponse.SeatbidBean.BidBean source) {
        final ImgLoad imgLoad = new ImgLoad();
        InsertAdView insertAdView = new InsertAdView(builder.context, 1, false, source, insertLoaderListener);
        imgLoad.start(builder.context, source.images.get(0), new ImgLoadCallback() {
            @Override
            public void error() {
                insertLoaderListener.onError(0, "图片渲染失败");
            }

            @Override
            public void success(File imgFile) {
                insertAdView.setImage(imgFile);
                String logoUrl;
                if (source.logo != null) {
                    logoUrl = source.logo;
                } else if (source.icon != null) {
                    logoUrl = source.icon;
                } else {
                    logoUrl = null;
                }
                if (logoUrl != null) {
                    // Reuses the same ImgLoad instance for the second download, started only from
                    // inside the image success callback.
                    imgLoad.start(builder.context, logoUrl, new ImgLoadCallback() {
                        @Override
                        public void error() {
                            insertLoaderListener.onError(0, "图片渲染失败");
                        }

                        @Override
                        public void success(File logoFile) {
                            insertAdView.setLogo(logoFile);
                            insertLoaderListener.onSourceSuccess(insertAdView);
                        }
                    });
                } else {
                    // When the bid has neither logo nor icon, the view is reported ready right
                    // after the main image.
                    insertAdView.setLogo(null);
                    insertLoaderListener.onSourceSuccess(insertAdView);
                }
            }
        });
    }

    /**
     * Starts no download itself: it hands the video URL to the view and reports onSourceSuccess at
     * once.
     */
    private void loadVideo(AdInsertAdResponse.SeatbidBean.BidBean source) {
        InsertAdView insertAdView = new InsertAdView(builder.context, 2, false, source, insertLoaderListener);
        insertAdView.setVideo(source.video.url);
        insertLoaderListener.onSourceSuccess(insertAdView);
    }

    /**
     * Checks the response in stages, each reporting code 0 with its own message. No response or no
     * seatbid gives 0x01, adding the id, code and size when they exist. An empty bid list in the
     * first seatbid gives 02, and a bid with neither images nor video gives 03. Only the first bid
     * of the first seatbid is used, and images win over video when both exist.
     */
    public void createNativeAdView(AdInsertAdResponse response) {
        if (response == null || response.seatbid == null || response.seatbid.size() == 0) {
            try {
                if (response == null) {
                    insertLoaderListener.onError(0, String.format("广告资源异常0x01: %s", "空的返回体"));
                } else {
                    if (response.seatbid == null) {
                        insertLoaderListener.onError(0, String.format("广告资源异常0x01: 返回id：%s, 返回code：%s", response.id, response.code));
                    } else {
                        insertLoaderListener.onError(0, String.format("广告资源异常0x01: 返回id：%s, 返回code：%s, 数组长度：%s", response.id, response.code, response.seatbid.size()));
                    }
                }
            } catch (Exception e) {
                // An exception thrown from the listener's onError is printed and swallowed here,
                // unlike in the later checks.
                e.printStackTrace();
            }
            return;
        }
        if (response.seatbid.get(0).bid == null || response.seatbid.get(0).bid.size() == 0) {
            insertLoaderListener.onError(0, "广告资源异常02");
            return;
        }
        AdInsertAdResponse.SeatbidBean.BidBean source = response.seatbid.get(0).bid.get(0);
        if ((source.images == null || source.images.size() == 0) && source.video == null) {
            insertLoaderListener.onError(0, "广告资源异常03");
            return;
        }
        if (source.images != null && source.images.size() != 0) {
            loadImage(source);
        } else {
            loadVideo(source);
        }
    }

    /**
     * The listener is stored before the builder check, so it is kept even when that check throws;
     * a loader from build() always has a builder. Only the HTTP result is reported here, and the
     * caller must pass the response to createNativeAdView to prepare the view.
     */
    public void startLoadAd(InsertLoaderListener insertLoaderListener) {
        this.insertLoaderListener = insertLoaderListener;
        if (builder == null) {
            throw new NullPointerException("Builder == null  请先调用setBuilder设置请求参数");
        }
        insertLoaderListener.onStartRequest();
        InsertHttpRequest httpRequest = new InsertHttpRequest(builder.adRequestForm);
        httpRequest.start(new InsertHttpRequest.InsertRequestListener() {
            @Override
            public void error(int code, String errMsg) {
                Log.e("Success:", code + "");
                // Reads the outer field at callback time, so a later startLoadAd call with another
                // listener also redirects this pending callback.
                LiteAdInsertLoader.this.insertLoaderListener.onError(code, errMsg);
            }

            @Override
            public void success(AdInsertAdResponse response) {
                LiteAdInsertLoader.this.insertLoaderListener.onRequestSuccess(response);
            }
        });
    }


}
