package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.FaceAllActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.api.RefreshEvent;
import app.refresh.callback.RefreshCallback;
import app.refresh.callback.RefreshLayoutListener;

/**
 * Mode 0 on the refresh layout handles load-more by advancing the page; pull-to-refresh resets to
 * page 1.
 */
public final class RefreshLoadListener implements RefreshLayoutListener, RefreshCallback {

    private final FaceAllActivity activity;
    public RefreshLoadListener(FaceAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshEvent(RefreshEvent refreshLayout) {
        // Load-more advances the page before loading, so the next page is requested.
        activity.page++;
        activity.loadAvatarList();
        ((SmartRefreshLayout)refreshLayout).g();
    }

    @Override
    public void onRefreshLayout(SmartRefreshLayout refreshLayout) {
        // Refresh restarts from page 1 before reloading.
        activity.page = 1;
        activity.loadAvatarList();
        refreshLayout.i();
    }

}
