/*
 * Pull-to-refresh and load-more handler for JustListActivity: refresh resets page to 1 and
 * reloads, load-more advances page by one and loads, and each then tells the layout it has
 * finished.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.JustListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final JustListActivity activity;

    public RefreshListener(JustListActivity justListActivity) {
        this.activity = justListActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshEvent) {
        JustListActivity justListActivity = this.activity;
        // The page is bumped before the load call, so the call runs with the new value; for
        // example, 3 becomes 4.
        justListActivity.page++;
        justListActivity.loadEmoticonList();
        ((SmartRefreshLayout) refreshEvent).finishLoadMore();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JustListActivity justListActivity = this.activity;
        justListActivity.page = 1;
        justListActivity.loadEmoticonList();
        smartRefreshLayout.finishRefresh();
    }
}
