/*
 * Retrofit interface returning RxJava Observables. Every call carries a single string named data,
 * sent as a URL query parameter on GET and as a form field on POST.
 */
package com.elvazo.alphawallpaper.http;

import com.elvazo.alphawallpaper.model.http.AiStyleBean;
import com.elvazo.alphawallpaper.model.http.CommonBean;
import com.elvazo.alphawallpaper.model.http.GetWallpaperList;
import com.elvazo.alphawallpaper.model.http.ResultBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's own calls; data is the encoded request (Http.getRequestData).
 */
public interface Apis {

    /**
     * Annotation values must be compile-time constants, so the Url fields used here must stay
     * static final Strings.
     */
    @GET(Url.byStyleList)
    Observable<AiStyleBean> byStyleList(@Query("data") String data);

    @GET(Url.byTaskInfo)
    Observable<ResultBean> byTaskInfo(@Query("data") String data);

    @FormUrlEncoded
    @POST(Url.dabHandDraw)
    Observable<CommonBean> dabHandDraw(@Field("data") String data);

    @GET(Url.getAvatarList)
    Observable<List<CommonBean>> getAvatarList(@Query("data") String data);

    @GET(Url.getEmoticonList)
    Observable<List<CommonBean>> getEmoticonList(@Query("data") String data);

    @FormUrlEncoded
    @POST(Url.getSignInfo)
    Observable<CommonBean> getSignInfo(@Field("data") String data);

    /**
     * Same endpoint as getWallpaperList, but the reply is parsed into CommonBean elements instead
     * of GetWallpaperList.
     */
    @GET(Url.getWallpaperList)
    Observable<List<CommonBean>> getWallpaperList2(@Query("data") String data);

    @GET(Url.getWallpaperList)
    Observable<List<GetWallpaperList>> getWallpaperList(@Query("data") String data);
}
