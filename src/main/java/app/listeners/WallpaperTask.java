/*
 * One Runnable class serves several jobs chosen by mode, reinterpreting its three untyped fields
 * for each mode. Modes 0 to 3 set a bitmap through WallpaperManager for the callback's detail
 * activity, then hide its loading state and toast the outcome. Mode 4 downloads an image URL to a
 * file and posts the result to ImageSaver's main handler, and any other mode runs
 * ContrastImageView's init. Callers must build each instance with the argument types its mode
 * expects.
 */
package app.listeners;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import app.download.ImageLoadCallback;
import app.download.ImageLoadResult;
import app.download.ImageSaver;

import ps.center.utils.ToastUtils;
import ps.center.views.layout.ContrastImageView;

public final class WallpaperTask implements Runnable {

    private final int mode;
    /**
     * Holds a WallpaperApplyCallback in modes 0 and 1, a WallpaperBitmapCallback in 2 and 3, the
     * URL string in 4, or a ContrastImageView otherwise.
     */
    private final Object target;
    /**
     * A WallpaperManager in modes 0 to 3 and a Context in the default mode; mode 4 does not read
     * it.
     */
    private final Object context;
    /**
     * The Bitmap in modes 0 to 3, the ImageLoadCallback in mode 4 and the AttributeSet in the
     * default mode.
     */
    private final Object data;

    public WallpaperTask(int mode, Object target, Object context, Object data) {
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    @Override
    public void run() {
        switch (mode) {
            // Modes 0 and 2 call setBitmap with the bitmap alone. If it throws an IOException,
            // loading is still dismissed and the failure toast is shown instead.
            case 0: {
                WallpaperApplyCallback callback = (WallpaperApplyCallback) target;
                try {
                    ((WallpaperManager) context).setBitmap((Bitmap) data);
                    callback.activity.dismissLoading();
                    ToastUtils.show("\u8bbe\u7f6e\u6210\u529f");
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.activity.dismissLoading();
                    ToastUtils.show("设置失败");
                }
                break;
            }
            // A null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK limits the
            // change to the lock screen.
            case 1: {
                WallpaperApplyCallback callback = (WallpaperApplyCallback) target;
                try {
                    ((WallpaperManager) context).setBitmap((Bitmap) data, null, true, WallpaperManager.FLAG_LOCK);
                    callback.activity.dismissLoading();
                    ToastUtils.show("\u8bbe\u7f6e\u6210\u529f");
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.activity.dismissLoading();
                    ToastUtils.show("设置失败");
                }
                break;
            }
            // Modes 2 and 3 repeat modes 0 and 1 for a WallpaperBitmapCallback target.
            case 2: {
                WallpaperBitmapCallback callback = (WallpaperBitmapCallback) target;
                try {
                    ((WallpaperManager) context).setBitmap((Bitmap) data);
                    callback.activity.dismissLoading();
                    ToastUtils.show("\u8bbe\u7f6e\u6210\u529f");
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.activity.dismissLoading();
                    ToastUtils.show("设置失败");
                }
                break;
            }
            case 3: {
                WallpaperBitmapCallback callback = (WallpaperBitmapCallback) target;
                try {
                    ((WallpaperManager) context).setBitmap((Bitmap) data, null, true, WallpaperManager.FLAG_LOCK);
                    callback.activity.dismissLoading();
                    ToastUtils.show("\u8bbe\u7f6e\u6210\u529f");
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.activity.dismissLoading();
                    ToastUtils.show("设置失败");
                }
                break;
            }
            case 4:
                downloadImage((String) target , (ImageLoadCallback) data);
                break;
            default:
                ContrastImageView.init((ContrastImageView) target, (Context) context, (AttributeSet) data);
                break;
        }
    }

    /**
     * Does blocking network and file I/O on whichever thread runs this task, so it must not run on
     * the main thread; only the result is handed to the main handler.
     */
    private void downloadImage(String url, ImageLoadCallback callback) {
        Handler handler = ImageSaver.mainHandler;
        ImageLoadResult result;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            // On a response code other than 200, an I/O failure result is posted to the
            // callback.
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                // Each file is named by the current millisecond time with a .jpg suffix, in the
                // location ImageSaver.getFile resolves.
                File file = ImageSaver.getFile(System.currentTimeMillis() + ".jpg");
                FileOutputStream stream = new FileOutputStream(file);
                // Copies in 1024-byte chunks until read returns -1 at end of stream; a 3000-byte
                // image takes writes of 1024, 1024 and 952 bytes.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    stream.write(buffer, 0, read);
                }
                stream.close();
                inputStream.close();
                // The saved file reaches the callback through an ImageResultTask in mode 4, posted
                // to the main handler.
                handler.post(new ImageResultTask(4, callback, file));
            } else {
                handler.post(new ImageLoadResult(callback, 1));
            }
            // Returning here keeps the success and non-200 paths from posting a second result
            // below.
            return;
        } catch (MalformedURLException e) {
            // A malformed URL yields result code 0 and any other I/O failure yields code 1; either
            // is posted through the same handler.
            result = new ImageLoadResult(callback, 0);
        } catch (IOException e) {
            result = new ImageLoadResult(callback, 1);
        }
        handler.post(result);
    }

}
