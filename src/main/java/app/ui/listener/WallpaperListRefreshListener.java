/*
 * Pages WallpaperListFragment through its page counter. Refresh sets the counter to 1 and
 * load-more raises it by one, and each then calls loadWallpapers, which reads that counter.
 * Neither callback finishes the refresh or load-more on the layout it receives.
 */
package app.ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.elvazo.alphawallpaper.ui.fragment.WallpaperListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WallpaperListRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final WallpaperListFragment wallpaperListFragment;

    public WallpaperListRefreshListener(WallpaperListFragment wallpaperListFragment) {
        this.wallpaperListFragment = wallpaperListFragment;
    }

    // Loads the next page
    @Override
    public void onLoadMore(RefreshLayout event) {
        // Incremented first so the load asks for the following page; after page 2 has loaded, a
        // load-more requests page 3.
        wallpaperListFragment.page++;
        wallpaperListFragment.loadWallpapers();
    }

    // Reloads from the first page
    @Override
    public void onRefresh(RefreshLayout layout) {
        // Set back to 1 before the reload so paging starts over from the first page.
        wallpaperListFragment.page = 1;
        wallpaperListFragment.loadWallpapers();
    }
}
