/*
 * Wraps the app's HTTP endpoints as callback-style methods on one lazily created shared instance.
 * Each request object is serialized to JSON with Gson, passed through OO3.enCode, and the
 * resulting string goes to the matching method of the Apis interface obtained from HttpManager.
 * The returned RxJava stream runs on the IO scheduler and delivers to an HttpObserver on the
 * Android main thread, which forwards success, err and end to the caller's Result. Most methods
 * tolerate a null Result; the page/type wallpaper overload builds its own request and needs a
 * non-null Result.
 */
package com.elvazo.alphawallpaper.http;

import android.app.Activity;

import androidx.annotation.IntRange;

import com.bumptech.glide.f_2;
import com.google.gson.Gson;
import com.elvazo.alphawallpaper.model.http.AiStyleBean;
import com.elvazo.alphawallpaper.model.http.CommonBean;
import com.elvazo.alphawallpaper.model.http.GetWallpaperList;
import com.elvazo.alphawallpaper.model.http.ResultBean;
import com.umeng.common.OO3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ps.center.business.http.base.BusinessBaseHttp;
import ps.center.business.http.base.BusinessRequest;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.HttpObserver;
import ps.center.library.http.base.Result;

public class Http extends BusinessBaseHttp {
    /**
     * Marked volatile so a thread reading it outside the lock in get() sees a fully constructed
     * instance once another thread has published it.
     */
    private static volatile Http http;
    private static Object lock = new Object();

    /**
     * Double-checked locking: the unsynchronized check avoids taking the lock after the first
     * call, and the second check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static Http get() {
        if (http == null) {
            synchronized (lock) {
                if (http == null) {
                    http = new Http();
                }
            }
        }
        return http;
    }

    /**
     * Fetches the Apis implementation from HttpManager on each request rather than holding it in a
     * field.
     */
    private Apis getApis() {
        return HttpManager.getApi(Apis.class);
    }


    /**
     * Produces the payload string that the GET-style endpoint methods send: Gson JSON first, then
     * OO3.enCode. A null request yields an empty string instead of throwing, so the endpoint then
     * receives an empty payload.
     */
    public String getRequestData(BaseGetRequest getRequest) {
        if (getRequest != null) {
            return OO3.enCode(new Gson().toJson(getRequest));
        }
        return "";
    }


    /**
     * subscribeOn(Schedulers.io()) runs the network call off the main thread and
     * observeOn(mainThread) brings every callback back to it, so Result implementations can touch
     * views; the same chain repeats in each method below.
     */
    public void byStyleList(BaseGetRequest getRequest, final Result<AiStyleBean> result) {
        getApis().byStyleList(getRequestData(getRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<AiStyleBean>() {
                    @Override
                    public void success(@Nullable AiStyleBean info) {
                        // A null Result is allowed: the response is simply discarded, and the same
                        // guard appears in end and err.
                        if (result == null) return;
                        result.success(info);
                    }

                    @Override
                    public void end() {
                        if (result == null) return;
                        result.end();
                    }

                    @Override
                    public void err(int errCode, String errMsg) {
                        if (result == null) return;
                        result.err(errCode, errMsg);
                    }
                });
    }

    /**
     * Same flow as byStyleList, but the Activity is handed to the HttpObserver constructor and the
     * response is a single ResultBean.
     */
    public void byTaskInfo(Activity activity, BaseGetRequest getRequest, final Result<ResultBean> result) {
        getApis().byTaskInfo(getRequestData(getRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ResultBean>(activity) {
                    @Override
                    public void success(ResultBean info) {
                        if (result == null) return;
                        result.success(info);
                    }

                    @Override
                    public void end() {
                        if (result == null) return;
                        result.end();
                    }

                    @Override
                    public void err(int errCode, String errMsg) {
                        if (result == null) return;
                        result.err(errCode, errMsg);
                    }
                });
    }

    /**
     * Encodes a POST-style request object through the BasePostRequest overload of getRequestData
     * and delivers one CommonBean.
     */
    public void dabHandDraw(BasePostRequest postRequest, final Result<CommonBean> result) {
        getApis().dabHandDraw(getRequestData(postRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CommonBean>() {
                    @Override
                    public void success(@Nullable CommonBean info) {
                        if (result == null) return;
                        result.success(info);
                    }

                    @Override
                    public void end() {
                        if (result == null) return;
                        result.end();
                    }

                    @Override
                    public void err(int errCode, String errMsg) {
                        if (result == null) return;
                        result.err(errCode, errMsg);
                    }
                });
    }

    /**
     * Structure matches getEmoticonList and the request-object getWallpaperList; only the Apis
     * method called differs.
     */
    public void getAvatarList(BaseGetRequest getRequest, final Result<List<CommonBean>> result) {
        getApis().getAvatarList(getRequestData(getRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<CommonBean>>() {
                    @Override
                    public void success(List<CommonBean> info) {
                        if (result == null) return;
                        result.success(info);
                    }

                    @Override
                    public void end() {
                        if (result == null) return;
                        result.end();
                    }

                    @Override
                    public void err(int errCode, String errMsg) {
                        if (result == null) return;
                        result.err(errCode, errMsg);
                    }
                });
    }

    public void getEmoticonList(BaseGetRequest getRequest, final Result<List<CommonBean>> result) {
        getApis().getEmoticonList(getRequestData(getRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<CommonBean>>() {
                    @Override
                    public void success(List<CommonBean> info) {
                        if (result == null) return;
                        result.success(info);
                    }

                    @Override
                    public void end() {
                        if (result == null) return;
                        result.end();
                    }

                    @Override
                    public void err(int errCode, String errMsg) {
                        if (result == null) return;
                        result.err(errCode, errMsg);
                    }
                });
    }

    /**
     * Like dabHandDraw, but also passes the Activity to HttpObserver, as byTaskInfo does.
     */
    public void getSignInfo(Activity activity, BasePostRequest postRequest, final Result<CommonBean> result) {
        getApis().getSignInfo(getRequestData(postRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CommonBean>(activity) {
                    @Override
                    public void success(CommonBean info) {
                        if (result == null) return;
                        result.success(info);
                    }

                    @Override
                    public void end() {
                        if (result == null) return;
                        result.end();
                    }

                    @Override
                    public void err(int errCode, String errMsg) {
                        if (result == null) return;
                        result.err(errCode, errMsg);
                    }
                });
    }

    /**
     * This overload takes a ready-made request object and calls getWallpaperList2 on Apis, while
     * the page/type overload below builds its own request and calls getWallpaperList.
     */
    public void getWallpaperList(BaseGetRequest getRequest, final Result<List<CommonBean>> result) {
        getApis().getWallpaperList2(getRequestData(getRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<CommonBean>>() {
                    @Override
                    public void success(List<CommonBean> info) {
                        if (result == null) return;
                        result.success(info);
                    }

                    @Override
                    public void end() {
                        if (result == null) return;
                        result.end();
                    }

                    @Override
                    public void err(int errCode, String errMsg) {
                        if (result == null) return;
                        result.err(errCode, errMsg);
                    }
                });
    }


    /**
     * POST counterpart of the GET overload above, with the same Gson-then-OO3.enCode encoding and
     * the same empty string for null.
     */
    public String getRequestData(BasePostRequest postRequest) {
        if (postRequest != null) {
            return OO3.enCode(new Gson().toJson(postRequest));
        }
        return "";
    }

    /**
     * Builds a fixed wallpaper page request: page comes from the caller, the "type" param is
     * always "1", card_id "0", total "12", and the type argument goes into is_random. Example:
     * getWallpaperList("2", 1, r) sends page=2, type=1, card_id=0, total=12, is_random=1 to
     * /api/material/getWallpaperList with method "get".
     */
    public void getWallpaperList(String page, @IntRange(from = 0, to = 1) int type, final Result<List<GetWallpaperList>> result) {
        BusinessRequest.Params params = f_2.f("page", page, "type", "1");
        params.add("card_id", String.valueOf("0"));
        params.add("total", String.valueOf("12"));
        params.add("is_random", String.valueOf(type));
        BusinessRequest request = new BusinessRequest("/api/material/getWallpaperList", "get", params, 40);
        String requestData = getRequestData(request);
        getApis().getWallpaperList(requestData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<GetWallpaperList>>() {
                    @Override
                    public void success(List<GetWallpaperList> info) {
                        // There is no null guard here, so result must be non-null or each callback
                        // throws NullPointerException on the main thread.
                        result.success(info);
                    }

                    @Override
                    public void end() {
                        result.end();
                    }

                    @Override
                    public void err(int errCode, String errMsg) {
                        result.err(errCode, errMsg);
                    }
                });
    }
}
