/*
 * Streams one HTTP response to a file, using a new OkHttpClient for each call. onFailure reports
 * network errors. onResponse checks the status, creates the parent folders, copies in 8 KB chunks,
 * and reports percent progress when the length is known. Any exception deletes the partial file
 * and reports failure; success is reported only after both streams have closed.
 */
package ps.center.library.http;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into dir/fileName on OkHttp's thread; the listener is called on that thread.
 */
public class OkDown2 {

    public interface DownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    /**
     * Returns at once; exactly one of onDownloadFailed or onDownloadSuccess follows later.
     */
    public void download(Context context, String url, String dir, String fileName, DownloadListener listener) {
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status becomes an IOException, so it takes the same
                    // delete-and-fail path as a read error.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
                    file.getParentFile().mkdirs();
                    long total = body.contentLength(), done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            // Skipped when the length is unknown (-1) or 0; otherwise 4096 of 8192
                            // bytes reports 50, once per chunk even if the value is unchanged.
                            if (total > 0) listener.onDownloading((int) (done * 100 / total));
                        }
                    }
                } catch (Exception e) {
                    file.delete();
                    listener.onDownloadFailed(e);
                    return;
                }
                listener.onDownloadSuccess(file.getAbsolutePath());
            }
        });
    }
}
