/*
 * Pages FaceFragment's emoticon loading through its page counter. Refresh sets page to 1 and
 * load-more raises it by one, and each then calls loadEmoticons, which reads the counter.
 */
package app.ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.elvazo.alphawallpaper.ui.fragment.FaceFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FaceRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final FaceFragment faceFragment;

    public FaceRefreshListener(FaceFragment faceFragment) {
        this.faceFragment = faceFragment;
    }

    // Loads the next page
    @Override
    public void onLoadMore(RefreshLayout event) {
        // Incremented first so loadEmoticons asks for the following page; the footer is closed as
        // soon as that call returns.
        faceFragment.page++;
        faceFragment.loadEmoticons();
        ((SmartRefreshLayout) event).finishLoadMore();
    }

    // Reloads from the first page
    @Override
    public void onRefresh(RefreshLayout layout) {
        // Reset to 1 before reloading, then the header is closed.
        faceFragment.page = 1;
        faceFragment.loadEmoticons();
        layout.finishRefresh();
    }
}
