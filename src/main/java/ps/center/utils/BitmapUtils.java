/*
 * Writes a Bitmap to a file at quality 100, choosing the format from the file name.
 */
package ps.center.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片保存
 */
public class BitmapUtils {

    // .png 文件存为 PNG（保留透明度），其余存为 JPEG
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        // Case is ignored, so "A.PNG" counts as PNG; any other name, such as "a.webp", is written
        // as JPEG whatever its extension.
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            // Returns the result of compress itself; an IOException while opening or closing the
            // file gives false.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            LogUtils.e("保存图片失败：%s", e.getMessage());
            return false;
        }
    }
}
