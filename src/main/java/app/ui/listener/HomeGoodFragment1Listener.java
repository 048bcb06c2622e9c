/*
 * Links one HomeGoodFragment1 to its refresh layout and list. Refresh and load-more set or raise
 * the fragment's page counter and call loadWallpapers. A tapped item opens BizhiDetailsActivity
 * with the adapter's current data and the tapped position. The fragment's page field and adapter
 * are the only state the three callbacks share with it.
 */
package app.ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;

import com.elvazo.alphawallpaper.ui.activity.BizhiDetailsActivity;
import com.elvazo.alphawallpaper.ui.fragment.HomeGoodFragment1;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class HomeGoodFragment1Listener implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    public final HomeGoodFragment1 homeGoodFragment1;

    public HomeGoodFragment1Listener(HomeGoodFragment1 homeGoodFragment1) {
        this.homeGoodFragment1 = homeGoodFragment1;
    }

    // Loads the next page
    @Override
    public void onLoadMore(RefreshLayout event) {
        // Raised before loadWallpapers reads it, and finishLoadMore is called once that call
        // returns. The cast needs the layout passed in to be a SmartRefreshLayout.
        homeGoodFragment1.page++;
        homeGoodFragment1.loadWallpapers();
        ((SmartRefreshLayout) event).finishLoadMore();
    }

    // Reloads from the first page
    @Override
    public void onRefresh(RefreshLayout layout) {
        // Set back to 1 so the reload starts from the first page, then the header is closed.
        homeGoodFragment1.page = 1;
        homeGoodFragment1.loadWallpapers();
        layout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int posi) {
        int i = HomeGoodFragment1.DEFAULT_VALUE;
        // The adapter parameter is not used. posi indexes the fragment adapter's data, which is
        // sent whole as a parcelable ArrayList under "list", so "posi" and "list" together pick
        // out the tapped item.
        homeGoodFragment1.startActivity(new Intent(homeGoodFragment1.getContext(), BizhiDetailsActivity.class)
                .putExtra("posi", posi)
                .putParcelableArrayListExtra("list", (ArrayList) homeGoodFragment1.adapter.getData()));
    }
}
