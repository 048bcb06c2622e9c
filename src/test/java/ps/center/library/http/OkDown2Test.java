/*
 * Downloads through OkDown2 from the server's url into the app's files directory as w.png.
 * download blocks on StandIn.await until the listener reports either a path or an exception, and
 * returns that object, so callers check its type. An existing image is saved with the PNG
 * signature's first byte. A missing path fails with IOException and leaves no w.png behind,
 * including the file the first download wrote.
 */
package ps.center.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class OkDown2Test {

    private Object download(String url, File dir) throws Exception {
        Object[] result = {null};
        new OkDown2().download(RuntimeEnvironment.getApplication(), url, dir.getPath(), "w.png", new OkDown2.DownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                result[0] = path;
            }

            // Progress is ignored; only the final outcome is recorded.
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                result[0] = e;
            }
        });
        StandIn.await(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void downloadsTheFileAndLeavesNoneOnHttpError() throws Exception {
        String url = StandIn.server().url();
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File file = new File(dir, "w.png");
        assertEquals(file.getPath(), download(url + "/img/wallpaper1.png", dir));
        // 0x89 is the first byte of the PNG signature, so this checks the saved bytes are the
        // image.
        assertEquals((byte) 0x89, Files.readAllBytes(file.toPath())[0]);
        // The same file name is reused, so a failed download must also remove the earlier file for
        // the exists check to pass.
        assertTrue(download(url + "/none.png", dir) instanceof IOException);
        assertFalse(file.exists());
    }
}
