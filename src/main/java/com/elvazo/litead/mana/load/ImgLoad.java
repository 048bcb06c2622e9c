/*
 * Turns an image URL into a local file, with the database acting as a cache keyed by the URL's
 * MD5. On a hit the stored path goes straight to the callback on the calling thread. On a miss the
 * image is downloaded into the app's files directory. The path is recorded under the same hash
 * only after the callback has already received the file.
 */
package com.elvazo.litead.mana.load;

import android.content.Context;
import android.util.Log;

import com.elvazo.litead.database.ImageDataHelper;
import com.elvazo.litead.utils.DownloadManager;
import com.elvazo.litead.utils.MD5Utils;

import java.io.File;
import java.util.Random;

public class ImgLoad {
    /**
     * Shared by every start call on this instance, and each call installs its own listener before
     * downloading.
     */
    private final DownloadManager downloadManager = new DownloadManager();

    public void start(Context context, String url, ImgLoadCallback imgLoadCallback) {
        if (url != null && !url.equals("")) {
            ImageDataHelper imageDataHelper = new ImageDataHelper(context);
            // MD5 is deterministic, so a given URL always finds the same database row whatever
            // temp name its file was saved under.
            String filename = MD5Utils.md5(url);
            String cacheFilePath = imageDataHelper.queryData(filename);
            if (cacheFilePath != null) {
                Log.e("ImgLoad", "发现缓存资源，直接复用:" + filename);
                imgLoadCallback.success(new File(cacheFilePath));
                return;
            }
            downloadManager.setDownloadListener(new DownloadManager.DownloadListener() {
                @Override
                public void onDownloadStart() {

                }

                @Override
                public void onDownloading(float progress, long total, long contentLength) {

                }

                @Override
                public void onDownloadSuccess(String filePath) {
                    // The caller hears of success before the cache row is written, so a failing
                    // insert is only printed and never becomes an error callback.
                    imgLoadCallback.success(new File(filePath));
                    try {
                        boolean success = new ImageDataHelper(context).insertImageCacheData(MD5Utils.md5(url), filePath);
                        if (success) {
                            Log.e("ImgLoad", "资源下载成功，已存放数据库");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloadError(String error) {
                    imgLoadCallback.error();
                }
            });
            // The name joins the current milliseconds and a random number from 0 to 99999, so two
            // loads started in the same millisecond are unlikely to write to the same file.
            downloadManager.download(url, context.getFilesDir().getAbsolutePath(), String.format("ad_temp_file_%s.png", System.currentTimeMillis() + "_" + new Random().nextInt(100000)));
        } else {
            imgLoadCallback.success(new File(context.getFilesDir().getAbsolutePath()));
        }
    }
}
