/*
 * Compresses one image file off the main thread. The builder collects the context, the source
 * file, the output directory and the listener, and launch starts a worker thread that runs
 * compress. compress first reads only the image bounds to pick a power-of-two sample size, then
 * decodes at that size, rotates by the EXIF angle and writes a new file. load and
 * setCompressListener must be called before launch.
 */
package ps.center.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩：长边缩到 2560 像素以内（按 2 的倍数采样），按 EXIF 方向摆正；
 * PNG 仍存 PNG（保留透明度），其它存为质量 60 的 JPEG。在后台线程压缩，结果回调到主线程。
 */
public class Luban {

    private final Context context;
    private File source;
    private String targetDir;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        source = file;
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        // onStart is posted rather than called, so it also runs on the main thread. It is always
        // delivered before success or error, because all three go through the same handler in
        // order.
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                File out = compress();
                main.post(() -> listener.onSuccess(out));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }).start();
    }

    private File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        // Bounds-only decoding leaves the width or height at zero or below when the file is not a
        // decodable image.
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new IOException("not an image: " + source);
        int longSide = Math.max(options.outWidth, options.outHeight);
        // The sample doubles until the long side fits: a 6000-pixel side gives 6000 at 1, 3000 at
        // 2, then 1500 at sample 4.
        int sample = 1;
        while (longSide / sample > 2560) sample *= 2;
        boolean png = "image/png".equals(options.outMimeType);
        // New options are needed because the first set still has inJustDecodeBounds turned on.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) throw new IOException("decode failed: " + source);
        int degrees = new ExifInterface(source.getAbsolutePath()).getRotationDegrees();
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Passing true filters the rotated pixels; at 90 or 270 degrees the width and height
            // swap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File dir = targetDir == null ? context.getCacheDir() : new File(targetDir);
        // The file name is the current millisecond count plus .png or .jpg, and it is placed in
        // targetDir or else the app cache directory.
        File out = new File(dir, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG ignores the quality value, so 60 applies only to JPEG output.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, os);
        }
        return out;
    }
}
