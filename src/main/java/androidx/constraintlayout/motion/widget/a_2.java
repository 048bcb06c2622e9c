package androidx.constraintlayout.motion.widget;

/**
 * Small callbacks chosen by the int a_3, posted to the main thread.
 */
public final class a_2 implements Runnable {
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
}
