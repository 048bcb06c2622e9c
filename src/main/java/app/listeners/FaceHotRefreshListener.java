/*
 * Links a SmartRefreshLayout's pull-to-refresh and load-more gestures to paging on
 * FaceHotActivity. Each gesture sets the activity's shared page counter and asks it to load the
 * emoticon list for that page. It then ends the layout's refresh or load-more indicator.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.FaceHotActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class FaceHotRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final FaceHotActivity activity;

    public FaceHotRefreshListener(FaceHotActivity faceHotActivity) {
        this.activity = faceHotActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshEvent) {
        FaceHotActivity faceHotActivity = this.activity;
        // The page is raised before loading, so a load-more made while on page 1 asks for page 2;
        // onRefresh shares this counter.
        faceHotActivity.page++;
        faceHotActivity.loadEmoticonList();
        ((SmartRefreshLayout) refreshEvent).finishLoadMore();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        FaceHotActivity faceHotActivity = this.activity;
        // Reset to 1 so a refresh starts again from the first page, however far load-more had
        // moved the counter.
        faceHotActivity.page = 1;
        faceHotActivity.loadEmoticonList();
        smartRefreshLayout.finishRefresh();
    }
}
