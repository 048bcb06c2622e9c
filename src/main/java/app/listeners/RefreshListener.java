package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.JustListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.callback.RefreshCallback;
import app.refresh.callback.RefreshLayoutListener;

import refresh.RefreshEvent;

public final class RefreshListener implements RefreshLayoutListener, RefreshCallback {
    public final JustListActivity activity;

    public RefreshListener(JustListActivity justListActivity) {
        this.activity = justListActivity;
    }

    @Override
    public final void onRefreshEvent(RefreshEvent refreshEvent) {
        JustListActivity justListActivity = this.activity;
        // Loading more moves to the next page before fetching. A pull-to-refresh sets the page
        // back to 1 instead.
        justListActivity.page++;
        // The event is cast to SmartRefreshLayout below, so it must be one.
        justListActivity.loadEmoticonList();
        ((SmartRefreshLayout) refreshEvent).g();
    }

    @Override
    public final void onRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        JustListActivity justListActivity = this.activity;
        justListActivity.page = 1;
        justListActivity.loadEmoticonList();
        smartRefreshLayout.i();
    }
}
