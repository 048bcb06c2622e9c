/*
 * Streams one URL into dir/fileName on a new thread per call, using the OkHttp client from
 * HttpClient.getOkhttp(). The listener is read once, when download starts. The worker posts every
 * callback through one main-looper Handler, so start, progress and the final result arrive in the
 * order posted.
 */
package com.elvazo.litead.utils;

import android.os.Handler;
import android.os.Looper;

import com.elvazo.litead.mana.http.root.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file on its own thread; every callback is posted to the main thread. The listener
 * is taken when download is called, so setting a new one for the next file is safe.
 */
public class DownloadManager {

    public interface DownloadListener {
        void onDownloadStart();

        /**
         * @param progress      0..100
         * @param total         已下载字节数
         * @param contentLength 总字节数，未知时为 -1
         */
        void onDownloading(float progress, long total, long contentLength);

        void onDownloadSuccess(String filePath);

        void onDownloadError(String error);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DownloadListener downloadListener;

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void download(String url, String dir, String fileName) {
        // A listener must be set first. With none, the method reference below throws
        // NullPointerException on the worker thread, before any request and outside the catch.
        final DownloadListener listener = downloadListener;
        new Thread(() -> {
            handler.post(listener::onDownloadStart);
            File file = new File(dir, fileName);
            try (Response response = HttpClient.getOkhttp().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx reply or one without a body ends here before the output file is
                // opened, so no file is created. The Response is still closed by
                // try-with-resources.
                if (!response.isSuccessful() || body == null) {
                    handler.post(() -> listener.onDownloadError("下载失败, code=" + response.code()));
                    return;
                }
                long contentLength = body.contentLength();
                long total = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        total += len;
                        // Copy the count into an effectively final local so the lambda can capture
                        // it.
                        final long done = total;
                        // An unknown length (-1) or zero skips progress reports entirely. For
                        // example, 4096 of 16384 bytes reports 25.0.
                        if (contentLength > 0) {
                            handler.post(() -> listener.onDownloading(done * 100f / contentLength, done, contentLength));
                        }
                    }
                }
                handler.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
                // Removes any partial file, such as one cut short by a read failure. A null
                // exception message is reported as the text "null".
                file.delete();
                handler.post(() -> listener.onDownloadError(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
