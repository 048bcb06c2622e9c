/*
 * Live wallpaper engine that repaints the whole surface when it changes size or becomes visible.
 * Each draw locks the canvas, fills it black, decodes the image at the saved wallpaper_file_path,
 * and draws it scaled and centre-cropped. The canvas is always posted back.
 */
package support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import ps.center.utils.Save;

/**
 * 动态壁纸：把设置好的壁纸图片（wallpaper_file_path）铺满画面
 */
public class WallpaperEngine extends WallpaperService.Engine {

    public WallpaperEngine(WallpaperService service) {
        // Qualified super call: an Engine is an inner class and must be created against its
        // enclosing WallpaperService.
        service.super();
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        draw(holder);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Nothing is drawn while hidden; becoming visible again repaints.
        if (visible) draw(getSurfaceHolder());
    }

    public void draw(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        // lockCanvas may return null when no surface is available, and then nothing is drawn or
        // posted.
        if (canvas == null) return;
        try {
            canvas.drawColor(Color.BLACK);
            // The file is decoded again on every draw, so a newly saved path shows at the next
            // repaint. A path that cannot be decoded gives null and leaves the screen black.
            Bitmap bitmap = BitmapFactory.decodeFile(Save.instance.getString("wallpaper_file_path", ""));
            if (bitmap != null) {
                // 居中裁剪铺满
                float scale = Math.max((float) canvas.getWidth() / bitmap.getWidth(), (float) canvas.getHeight() / bitmap.getHeight());
                // The larger ratio covers both axes. For a 1080×2400 canvas and a 2000×2000
                // bitmap, scale is max(0.54, 1.2) = 1.2, so the source is 900×2000 taken from x =
                // 550, y = 0.
                int w = (int) (canvas.getWidth() / scale), h = (int) (canvas.getHeight() / scale);
                int x = (bitmap.getWidth() - w) / 2, y = (bitmap.getHeight() - h) / 2;
                canvas.drawBitmap(bitmap, new Rect(x, y, x + w, y + h), new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            }
        } finally {
            // Inside finally, so the canvas is posted even if decoding or drawing throws, and the
            // surface is not left locked.
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
