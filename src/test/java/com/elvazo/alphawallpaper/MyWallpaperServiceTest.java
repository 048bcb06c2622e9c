/*
 * Checks that the live wallpaper engine draws the file named under wallpaper_file_path. A 4 by 8
 * red PNG drawn into a 20 by 30 bitmap must fill it, and a path to a missing file must leave
 * black. Native graphics mode gives the bitmaps real pixels, and CanvasHolder hands the engine a
 * canvas over a bitmap instead of a window surface.
 */
package com.elvazo.alphawallpaper;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import ps.center.utils.Save;
import support.WallpaperEngine;

/** The live wallpaper draws the image saved as wallpaper_file_path over its whole surface. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void engineDrawsChosenImage() throws Exception {
        Bitmap image = Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        File file = tmp.newFile("wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Save.instance.put("wallpaper_file_path", file.getAbsolutePath());
        MyWallpaperService service = Robolectric.buildService(MyWallpaperService.class).create().get();
        WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
        Bitmap screen = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        engine.draw(new CanvasHolder(new Canvas(screen)));
        // Opposite corners are both red, so the 4 by 8 image was scaled over the whole 20 by 30
        // surface rather than drawn at its own size.
        assertEquals(Color.RED, screen.getPixel(0, 0));
        assertEquals(Color.RED, screen.getPixel(19, 29));

        // The same engine redraws after the saved path changes. The red from the first draw is
        // gone, so the path is read again at each draw, and with no file the centre pixel is
        // black.
        Save.instance.put("wallpaper_file_path", new File(tmp.getRoot(), "gone.png").getAbsolutePath());
        engine.draw(new CanvasHolder(new Canvas(screen)));
        assertEquals(Color.BLACK, screen.getPixel(10, 10));
    }

    /**
     * Returns the one canvas from both lockCanvas forms and reports the canvas size as the surface
     * frame. Every other method does nothing, and getSurface returns null.
     */
    private static final class CanvasHolder implements SurfaceHolder {
        private final Canvas canvas;
        CanvasHolder(Canvas canvas) { this.canvas = canvas; }
        @Override public Canvas lockCanvas() { return canvas; }
        @Override public void unlockCanvasAndPost(Canvas c) { }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Canvas lockCanvas(Rect dirty) { return canvas; }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, canvas.getWidth(), canvas.getHeight()); }
        @Override public Surface getSurface() { return null; }
    }
}
