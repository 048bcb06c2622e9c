/*
 * Holds endpoint addresses as string constants: mostly relative paths under /api, two under
 * /ernie, and a few absolute addresses such as BASE_URL_VIDEO, byStyleListInfo and
 * uploadImageCheck that carry their own host. Nothing in the class computes or combines them.
 */
package com.elvazo.alphawallpaper.http;

public class Url {
    public static final String BASE_URL_VIDEO = "https://api.media-service.example";

    public static final String reportDot = "/api/home/reportDot";
    /**
     * Http.getWallpaperList(String, int, Result) writes this same path literally into its
     * BusinessRequest instead of reading this constant, so changing it here does not change that
     * request.
     */
    public static final String getWallpaperList = "/api/material/getWallpaperList";
    public static final String getEmoticonList = "/api/material/getEmoticonList";//获取表情
    public static final String getAvatarList = "/api/material/getAvatarList";//获取头像
    public static final String submitTaskByUrl = "/api/image/submitTaskByUrl";
    public static final String byTaskByUrlInfo = "/api/image/byTaskByUrlInfo";
    public static final String delRecordInfo = "/api/ppt/delRecordInfo";

    public static final String getMaterialList = "/api/material/getMaterialList";//素材列表
    public static final String getSignInfo = "/api/cost/getSignInfo";


    public static final String faceByBannerList = "/api/face/byBannerList";
    public static final String faceByMaterialList = "/api/face/byMaterialList";
    public final static String getOssParams = "/api/common/getOssParams";
    /**
     * submitVideoFaceFusion and createVideoFaceFusionTask hold the identical path;
     * facesubmitVideoFaceFusion is the different one.
     */
    public final static String submitVideoFaceFusion = "/api/face/createVideoFaceFusionTask";
    public final static String byClassifyList = "/api/face/byClassifyList";
    public final static String byMaterialList = "/api/face/byIntelligentPersonList";
    public final static String createVideoFaceFusionTask = "/api/face/createVideoFaceFusionTask";
    public final static String queryVideoFaceFusion = "/api/face/queryVideoFaceFusion";
    public final static String facesubmitVideoFaceFusion = "/api/face/submitVideoFaceFusion";

    public static final String submitAipptTask = "/api/ppt/submitAipptTask";//生成ppt 提交

    public static final String byTemplateList = "/api/ppt/byTemplateList";
    public static final String byStyleList = "/api/picture/byStyleList"; //风格列表获取
    /**
     * Absolute address on the same host as BASE_URL_VIDEO; its path equals getResult below.
     */
    public static final String byStyleListInfo = "https://api.media-service.example/ernie/getResultStream";
    public static final String getAipptTaskInfo = "/api/ppt/getAipptTaskInfo";

    public static final String byAipptRecordList = "/api/ppt/byAipptRecordList";

    public static final String byImageActiveInfoList = "/api/image/byImageActiveInfoList";
    public static final String saveImageActiveInfo = "/api/image/saveImageActiveInfo";
    public static final String dabHandDraw = "/api/picture/dabHandDraw";
    public static final String byTaskInfo = "/api/picture/byTaskInfo";

    public static final String pptbyClassifyList = "/api/ppt/byClassifyList";


    /**
     * Unlike the other relative paths these start with /ernie, not /api.
     */
    public static final String freeQA = "/ernie/createStream";
    public static final String getResult = "/ernie/getResultStream";


    /**
     * Absolute address on a separate host from BASE_URL_VIDEO, complete by itself.
     */
    public static final String uploadImageCheck = "https://uploads.media-host.example/api/image/uploadImageCheck";

    public static final String submitPaperContinuationTask = "/api/ai/submitPaperContinuationTask";
    public static final String byPaperContinuationResult = "/api/ai/byPaperContinuationResult";



}
