// Stand-in for PictureSelector's query-result listener (not served): receives the device's images.
package media;

import java.util.List;

public interface MediaListCallback {
    void onResult(List result);
}
