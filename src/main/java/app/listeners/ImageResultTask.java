/*
 * Runs one of two steps, chosen by type. Type 3 compresses a downloaded wallpaper with Luban.
 * Through this object's own OnCompressListener methods it then redraws the image at the activity's
 * chosen opacity, saves it as a PNG, stores the path and opens the app picker dialog. Type 4
 * inserts a new image entry into MediaStore, copies the downloaded file into it and reports to the
 * ImageLoadCallback given as target.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.callbacks.TypedCallback;
import app.download.ImageLoadCallback;
import app.wallpaper.WallpaperRunningDialog;
import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity;
import ps.center.utils.BitmapUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.luban.Luban;
import ps.center.utils.luban.OnCompressListener;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Small callbacks chosen by the int type, posted to the main thread.
 */
public final class ImageResultTask implements Runnable, OnCompressListener {
    public final int type;
    public final Object target;
    public final Object data;

    public ImageResultTask(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        switch (type) {
            case 3: {
                // 壁纸下载完成：压缩后在 onSuccess 里按透明度做成 PNG
                SettingWallpaperActivity activity = ((WallpaperDownloadListener) target).activity;
                Luban.with(activity).load(new File((String) data))
                        .setTargetDir(activity.getCacheDir().getAbsolutePath()).setCompressListener(this).launch();
                break;
            }
            case 4: {
                // 图片已下载：写进相册（Pictures），再告诉回调
                File file = (File) data;
                ContentResolver resolver = Super.getContext().getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                // The MIME type is always image/jpeg, whatever format was downloaded.
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH is a MediaStore column that exists from Android 10 on.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // Any exception while opening or copying reports fail(1), and the break skips the
                // success call.
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    Files.copy(file.toPath(), out);
                } catch (Exception e) {
                    ((ImageLoadCallback) target).fail(1);
                    break;
                }
                ((ImageLoadCallback) target).success(file);
                break;
            }
        }
    }

    @Override
    public void onStart() {
    }

    // case 3：按透明度画成 PNG，存下路径，再选皮肤生效的应用
    @Override
    public void onSuccess(File file) {
        SettingWallpaperActivity activity = ((WallpaperDownloadListener) target).activity;
        Bitmap image = BitmapFactory.decodeFile(file.getAbsolutePath());
        // A new ARGB_8888 bitmap starts fully transparent, so the translucent draw gives real
        // transparency in the saved PNG.
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // galleryScale works as a 0 to 1 opacity: 0.5 gives 127.5, which the int cast turns into
        // alpha 127.
        paint.setAlpha((int) (255.0f * activity.galleryScale));
        new Canvas(bitmap).drawBitmap(image, 0, 0, paint);
        // The current time in the name gives each save a new file name.
        File png = new File(activity.getFilesDir(), String.format("%s_wallpaper_alpha.png", System.currentTimeMillis()));
        // Loading is dismissed before the save result is known, so it closes on both outcomes.
        activity.dismissLoading();
        if (!BitmapUtils.saveBitmap(bitmap, png)) {
            ToastUtils.show("设置失败，图片加载失败！");
            return;
        }
        Save.instance.put("wallpaper_file_path", png.getAbsolutePath());
        WallpaperRunningDialog dialog = new WallpaperRunningDialog(activity);
        dialog.show();
        // Type 15 starts or refreshes the LockWindow service once the user picks an app in this
        // dialog.
        dialog.callback = new TypedCallback(15, activity);
    }

    @Override
    public void onError(Throwable e) {
        ((WallpaperDownloadListener) target).activity.dismissLoading();
        ToastUtils.show("设置失败，图片加载失败！");
    }
}
