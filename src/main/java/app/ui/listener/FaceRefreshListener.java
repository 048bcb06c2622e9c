package app.ui.listener;

import com.elvazo.alphawallpaper.ui.fragment.FaceFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Same paging pattern as the other refresh listeners, driving FaceFragment's emoticon loader.
 */
public final class FaceRefreshListener implements j2.e, j2.d {

    public final FaceFragment faceFragment;

    public FaceRefreshListener(FaceFragment faceFragment) {
        this.faceFragment = faceFragment;
    }

    // Loads the next page
    @Override
    public void a(h2.e event) {
        faceFragment.page++;
        faceFragment.loadEmoticons();
        ((SmartRefreshLayout) event).g();
    }

    // Reloads from the first page
    @Override
    public void c(SmartRefreshLayout layout) {
        // Must be set before loading so the first page replaces the list rather than appending.
        faceFragment.page = 1;
        faceFragment.loadEmoticons();
        layout.i();
    }
}
