/*
 * Implementations hand out bitmaps of a requested width, height and config, and take bitmaps back
 * through release.
 */
package bitmap;

import android.graphics.Bitmap;

/** 位图的取得与归还 */
public interface BitmapSource {
    void release(Bitmap bitmap);

    Bitmap obtain(int width, int height, Bitmap.Config config);

    Bitmap obtainDirty(int width, int height, Bitmap.Config config);
}
