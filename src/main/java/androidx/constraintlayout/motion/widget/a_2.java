package androidx.constraintlayout.motion.widget;

/**
 * Small callbacks chosen by the int a_3, posted to the main thread.
 */
public final class a_2 implements Runnable, ps.center.utils.luban.OnCompressListener {
    public final int a_3;
    public final Object b_3;
    public final Object c_3;

    public a_2(int type, Object target, Object data) {
        a_3 = type;
        b_3 = target;
        c_3 = data;
    }

    @Override
    public void run() {
        switch (a_3) {
            case 3: {
                // 壁纸下载完成：压缩后在 onSuccess 里按透明度做成 PNG
                com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity activity = ((app.listeners.WallpaperDownloadListener) b_3).activity;
                ps.center.utils.luban.Luban.with(activity).load(new java.io.File((String) c_3))
                        .setTargetDir(activity.getCacheDir().getAbsolutePath()).setCompressListener(this).launch();
                break;
            }
            case 4: {
                // 图片已下载：写进相册（Pictures），再告诉回调
                java.io.File file = (java.io.File) c_3;
                android.content.ContentResolver resolver = ps.center.utils.Super.getContext().getContentResolver();
                android.content.ContentValues values = new android.content.ContentValues();
                values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES);
                android.net.Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (java.io.OutputStream out = resolver.openOutputStream(uri)) {
                    java.nio.file.Files.copy(file.toPath(), out);
                } catch (Exception e) {
                    ((app.download.ImageLoadCallback) b_3).fail(1);
                    break;
                }
                ((app.download.ImageLoadCallback) b_3).success(file);
                break;
            }
        }
    }

    @Override
    public void onStart() {
    }

    // case 3：按透明度画成 PNG，存下路径，再选皮肤生效的应用
    @Override
    public void onSuccess(java.io.File file) {
        com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity activity = ((app.listeners.WallpaperDownloadListener) b_3).activity;
        android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(image.getWidth(), image.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAlpha((int) (255.0f * activity.galleryScale));
        new android.graphics.Canvas(bitmap).drawBitmap(image, 0, 0, paint);
        java.io.File png = new java.io.File(activity.getFilesDir(), String.format("%s_wallpaper_alpha.png", System.currentTimeMillis()));
        activity.dismissLoading();
        if (!ps.center.utils.BitmapUtils.saveBitmap(bitmap, png)) {
            ps.center.utils.ToastUtils.show("设置失败，图片加载失败！");
            return;
        }
        ps.center.utils.Save.instance.put("wallpaper_file_path", png.getAbsolutePath());
        app.wallpaper.WallpaperRunningDialog dialog = new app.wallpaper.WallpaperRunningDialog(activity);
        dialog.show();
        dialog.callback = new androidx.constraintlayout.core.state.a_2(15, activity);
    }

    @Override
    public void onError(Throwable e) {
        ((app.listeners.WallpaperDownloadListener) b_3).activity.dismissLoading();
        ps.center.utils.ToastUtils.show("设置失败，图片加载失败！");
    }
}
