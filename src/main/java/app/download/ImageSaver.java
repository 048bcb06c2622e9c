/*
 * Saves an image by running the work on a new background thread.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import app.listeners.WallpaperTask;

import ps.center.utils.Super;

/**
 * 保存网络图片到相册：后台下载到缓存目录，在主线程写进相册（MediaStore 的 Pictures）后回调
 */
public class ImageSaver {

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 下载用的缓存文件 */
    public static File getFile(String name) {
        return new File(Super.getContext().getCacheDir(), name);
    }

    public static void save(Context context, ImageLoadCallback callback, String url) {
        // Every call starts its own Thread, which runs WallpaperTask mode 4 with the url and
        // callback, and the method returns at once.
        new Thread(new WallpaperTask(4, url, null, callback)).start();
    }
}
