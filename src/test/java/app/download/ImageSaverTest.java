/*
 * Robolectric test of ImageSaver.save against the StandIn HTTP server. Saving an image that exists
 * must reach success and create a MediaStore image under Pictures with non-empty content. Saving a
 * path that does not exist must reach fail. The callback records which branch ran in an
 * AtomicReference, and the test polls it with StandIn.await.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandIn;

/** Saving an emoticon as the details screens do: into Pictures, or the failure to the callback. */
@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {

    /**
     * Starts as null. The await loops treat any non-null value as "a callback has run".
     */
    private final AtomicReference<String> result = new AtomicReference<>();
    private final ImageLoadCallback callback = new ImageLoadCallback() {
        @Override
        public void success(File file) {
            result.set("saved");
        }

        @Override
        public void fail(int code) {
            result.set("failed");
        }
    };

    @Test
    public void savesIntoPicturesAndGallery_orReportsFailure() throws Exception {
        String url = StandIn.server().url();
        Application app = RuntimeEnvironment.getApplication();
        ImageSaver.save(app, callback, url + "/img/emoticon1.png");
        StandIn.await(() -> result.get() != null);
        assertEquals("saved", result.get());
        ContentResolver resolver = app.getContentResolver();
        // Reads the first image row, relying on this test's save being the only image in the
        // store.
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.RELATIVE_PATH}, null, null, null)) {
            assertTrue(c.moveToFirst());
            // RELATIVE_PATH must start with the Pictures directory name, so the file landed in the
            // shared gallery folder.
            assertTrue(c.getString(1).startsWith(Environment.DIRECTORY_PICTURES));
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
            try (InputStream in = resolver.openInputStream(uri)) {
                // Reading through the row's content URI checks that bytes were written, not just
                // that a row was inserted.
                assertTrue(in.readAllBytes().length > 0);
            }
        }

        // Reset so the next await waits for the second save's own callback instead of seeing
        // "saved" left over from the first.
        result.set(null);
        ImageSaver.save(app, callback, url + "/no/such/image.png");
        StandIn.await(() -> result.get() != null);
        assertEquals("failed", result.get());
    }
}
