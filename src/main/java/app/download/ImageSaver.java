package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import ps.center.utils.Super;

/**
 * 保存网络图片到相册：后台下载到缓存目录，在主线程写进相册（MediaStore 的 Pictures）后回调
 */
public class ImageSaver {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 下载用的缓存文件 */
    public static File getFile(String name) {
        return new File(Super.getContext().getCacheDir(), name);
    }

    public static void save(Context context, ImageLoadCallback callback, String url) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode());
                File file = getFile(System.currentTimeMillis() + ".jpg");
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                mainHandler.post(new androidx.constraintlayout.motion.widget.a_2(4, callback, file));
            } catch (MalformedURLException e) {
                mainHandler.post(new ImageLoadResult(callback, 0));
            } catch (IOException e) {
                mainHandler.post(new ImageLoadResult(callback, 1));
            }
        }).start();
    }
}
