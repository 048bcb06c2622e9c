/*
 * Writes a 3000 by 1200 half-transparent blue PNG to the cache and runs Luban on it with the files
 * directory as the target. It checks that the output lands there, is still a PNG named .png, is
 * 1500 wide, and keeps alpha 0x80. NATIVE graphics mode makes Bitmap encode and decode real
 * pixels, which the width and alpha checks depend on.
 */
package ps.center.utils.luban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The local skin image is compressed before the alpha PNG is made: large images shrink, PNG keeps its transparency. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LubanTest {

    @Test
    public void largePngIsHalvedAndStaysTransparentPng() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File src = new File(context.getCacheDir(), "big.png");
        Bitmap big = Bitmap.createBitmap(3000, 1200, Bitmap.Config.ARGB_8888);
        // Every pixel has alpha 0x80. A format without alpha would lose that value, which the read
        // at (10,10) catches.
        big.eraseColor(Color.argb(0x80, 0, 0, 255));
        try (FileOutputStream out = new FileOutputStream(src)) {
            big.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File[] result = new File[1];
        Luban.with(context).load(src).setTargetDir(context.getFilesDir().getAbsolutePath()).setCompressListener(new OnCompressListener() {
            public void onStart() {
            }

            public void onSuccess(File file) {
                result[0] = file;
            }

            public void onError(Throwable e) {
                // Any compression error is rethrown as an assertion failure.
                throw new AssertionError(e);
            }
        }).launch();
        // Polls up to 500 times at 20 ms each, about 10 seconds, idling the main looper on every
        // pass so a result posted there is delivered. If none arrives, result[0] stays null and
        // the next line throws.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(context.getFilesDir(), result[0].getParentFile());
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap small = BitmapFactory.decodeFile(result[0].getAbsolutePath(), o);
        assertEquals("image/png", o.outMimeType);
        // The width of 3000 halved gives 1500.
        assertEquals(1500, small.getWidth());
        assertEquals(0x80, Color.alpha(small.getPixel(10, 10)));
        assertTrue(result[0].getName().endsWith(".png"));
    }
}
