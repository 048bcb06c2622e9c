// Stand-in for PictureSelector's selector and its image query (not served): reads the device's images through MediaStore.
package media;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class DeferredAction {
    // 每页张数（分页加载时）
    private static final int PAGE_SIZE = 60;
    public final Context context;
    public Object config;

    /** PictureSelector.create(activity 或 fragment) */
    public DeferredAction(Object owner) {
        context = owner instanceof Fragment ? ((Fragment) owner).requireContext() : (Context) owner;
    }

    /** 选择器上的图片查询 */
    public DeferredAction(DeferredAction selector) {
        context = selector.context;
        config = new PictureSelectionConfig();
    }

    /** 后台读出图片（新的在前），在主线程回调 */
    public void loadMedia(MediaListCallback callback) {
        boolean paging = ((PictureSelectionConfig) config).g0;
        Context app = context.getApplicationContext();
        new Thread(() -> {
            List<LocalMedia> list = new ArrayList<>();
            String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
            try (Cursor cursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext() && !(paging && list.size() >= PAGE_SIZE)) {
                    list.add(new LocalMedia(cursor.getString(0), cursor.getString(1)));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(list));
        }).start();
    }
}
