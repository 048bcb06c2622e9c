/*
 * Links one HomeGoodFragment2 to its refresh layout and list. Refresh and load-more set or raise
 * the fragment's page counter and call loadAvatarList. A tapped item opens AvatarDetailsActivity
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

import com.elvazo.alphawallpaper.ui.activity.AvatarDetailsActivity;
import com.elvazo.alphawallpaper.ui.fragment.HomeGoodFragment2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class HomeGoodFragment2Listener implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    public final HomeGoodFragment2 homeGoodFragment2;

    public HomeGoodFragment2Listener(HomeGoodFragment2 homeGoodFragment2) {
        this.homeGoodFragment2 = homeGoodFragment2;
    }

    // Loads the next page
    @Override
    public void onLoadMore(RefreshLayout event) {
        // Raised before loadAvatarList reads it, and finishLoadMore is called once that call
        // returns. The cast needs the layout passed in to be a SmartRefreshLayout.
        homeGoodFragment2.page++;
        homeGoodFragment2.loadAvatarList();
        ((SmartRefreshLayout) event).finishLoadMore();
    }

    // Reloads from the first page
    @Override
    public void onRefresh(RefreshLayout layout) {
        // Set back to 1 so the reload starts from the first page, then the header is closed.
        homeGoodFragment2.page = 1;
        homeGoodFragment2.loadAvatarList();
        layout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int posi) {
        int i = HomeGoodFragment2.DEFAULT_INT;
        // The adapter parameter is not used. posi indexes the fragment adapter's data, which is
        // sent whole as a parcelable ArrayList under "list", so "posi" and "list" together pick
        // out the tapped item.
        homeGoodFragment2.startActivity(new Intent(homeGoodFragment2.getContext(), AvatarDetailsActivity.class)
                .putExtra("posi", posi)
                .putParcelableArrayListExtra("list", (ArrayList) homeGoodFragment2.adapter.getData()));
    }
}
