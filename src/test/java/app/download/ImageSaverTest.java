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

import androidx.constraintlayout.core.state.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import standin.StandIn;

/** Saving an emoticon as the details screen does (ImageSaver.save with the b(8) callback). */
@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {

    @Test
    public void savesIntoPicturesAndGallery_orReportsFailure() throws Exception {
        String url = StandIn.server().url();
        Application app = RuntimeEnvironment.getApplication();
        ImageSaver.save(app, new b(8), url + "/img/emoticon1.png");
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        ContentResolver resolver = app.getContentResolver();
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.RELATIVE_PATH}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(1).startsWith(Environment.DIRECTORY_PICTURES));
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
            try (InputStream in = resolver.openInputStream(uri)) {
                assertTrue(in.readAllBytes().length > 0);
            }
        }

        ShadowToast.reset();
        ImageSaver.save(app, new b(8), url + "/no/such/image.png");
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }
}
