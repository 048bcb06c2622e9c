/*
 * Drives paging for AiFragment through its page counter. Pull-to-refresh sets page to 1 and
 * load-more raises it by one, and each then calls loadWallpapers.
 */
package app.ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.elvazo.alphawallpaper.ui.fragment.AiFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AiRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final AiFragment aiFragment;

    public AiRefreshListener(AiFragment aiFragment) {
        this.aiFragment = aiFragment;
    }

    // Loads the next page
    @Override
    public void onLoadMore(RefreshLayout event) {
        // The counter is raised before loadWallpapers runs, so the load sees the next page number.
        // finishLoadMore is called as soon as that call returns, and the cast needs the layout to
        // be a SmartRefreshLayout.
        aiFragment.page++;
        aiFragment.loadWallpapers();
        ((SmartRefreshLayout) event).finishLoadMore();
    }

    // Reloads from the first page
    @Override
    public void onRefresh(RefreshLayout layout) {
        // Page goes back to 1 before the reload so fetching starts from the first page again, then
        // the header is closed.
        aiFragment.page = 1;
        aiFragment.loadWallpapers();
        layout.finishRefresh();
    }
}
