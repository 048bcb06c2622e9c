/*
 * Drives paging of the avatar list on FaceAllActivity from a SmartRefreshLayout: pull-to-refresh
 * resets page to 1 and reloads, and load-more advances page before loading.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.FaceAllActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshLoadListener implements OnRefreshListener, OnLoadMoreListener {

    private final FaceAllActivity activity;
    public RefreshLoadListener(FaceAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before loading so that loadAvatarList requests the next page; the first
        // load-more after a refresh moves page from 1 to 2.
        activity.page++;
        activity.loadAvatarList();
        ((SmartRefreshLayout)refreshLayout).finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadAvatarList();
        refreshLayout.finishRefresh();
    }

}
