/*
 * Constructing this requests a media scan of one path, with no MIME type and no completion
 * callback.
 */
package scanner;

import android.content.Context;
import android.media.MediaScannerConnection;

/** 新建即把保存好的文件交给媒体库扫描，相册里就能看到 */
public final class MediaScanner {
    public MediaScanner(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
