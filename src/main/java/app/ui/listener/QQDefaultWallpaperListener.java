/*
 * Links QQDefaultWallpaperFragment's refresh layout and list. Refresh sets the page counter to 1
 * and load-more raises it, and each then calls loadWallpapers. Neither callback calls
 * finishRefresh or finishLoadMore. A tapped item opens SettingWallpaperActivity with the adapter's
 * data and the tapped position.
 */
package app.ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;

import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity;
import com.elvazo.alphawallpaper.ui.fragment.QQDefaultWallpaperFragment;

import java.util.ArrayList;

public final class QQDefaultWallpaperListener implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    public final QQDefaultWallpaperFragment qqDefaultFragment;

    public QQDefaultWallpaperListener(QQDefaultWallpaperFragment qqDefaultFragment) {
        this.qqDefaultFragment = qqDefaultFragment;
    }

    // Loads the next page
    @Override
    public void onLoadMore(RefreshLayout event) {
        // Raised before loadWallpapers so the load reads the next page number; for example, after
        // page 2 a load-more asks for page 3.
        qqDefaultFragment.page++;
        qqDefaultFragment.loadWallpapers();
    }

    // Reloads from the first page
    @Override
    public void onRefresh(RefreshLayout layout) {
        // Page returns to 1 before the reload so fetching restarts from the first page.
        qqDefaultFragment.page = 1;
        qqDefaultFragment.loadWallpapers();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int index) {
        int i = QQDefaultWallpaperFragment.DEFAULT_INT;
        // The extra keys here are "listData" for the list and "index" for the position, unlike
        // "list" and "posi" elsewhere, so the receiving activity must read these names.
        qqDefaultFragment.startActivity(new Intent(qqDefaultFragment.getContext(), SettingWallpaperActivity.class)
                .putParcelableArrayListExtra("listData", (ArrayList) qqDefaultFragment.adapter.getData())
                .putExtra("index", index));
    }
}
