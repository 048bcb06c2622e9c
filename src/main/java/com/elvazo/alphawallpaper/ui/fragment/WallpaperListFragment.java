/*
 * Shows a three-column grid of wallpapers for the "id" given in the fragment arguments, loaded
 * page by page. initData creates the adapter and requests the current page. setListener gives
 * refresh and load-more to WallpaperListRefreshListener and item clicks to TypedCallback case 18,
 * and responses go to ResultCallback case 9.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import app.callbacks.TypedCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.FragmentWallpaperListBinding;
import com.elvazo.alphawallpaper.http.Http;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listeners.ResultCallback;

import app.ui.listener.WallpaperListRefreshListener;

import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class WallpaperListFragment extends BaseFragmentVB<FragmentWallpaperListBinding> {
    public WallpaperListAdapter adapter;
    public static final int DEFAULT_INT = 0;
    /**
     * Public and starting at 1; its value when loadWallpapers runs is the page sent.
     */
    public int page=1;

    @Override
    public void setListener() {
        // listeners for the refresh layout and the list items
        binding.refreshLayout.setOnRefreshListener(new WallpaperListRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new WallpaperListRefreshListener(this));
        // Item clicks go to TypedCallback case 18, which the refresh listener does not cover; adapter must
        // already exist.
        adapter.setOnItemClickListener(new TypedCallback(18,this));
    }

    @Override
    public FragmentWallpaperListBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.fragment_wallpaper_list, null, false);
        // id tracks the view being checked, so the exception names whichever of list or refresh is
        // missing, checking list first.
        int id = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            id = R.id.refresh;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
            if (refreshLayout != null) {
                return new FragmentWallpaperListBinding((RelativeLayout) view, recyclerView, refreshLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData(BundleGet bundleGet) {

        adapter = new WallpaperListAdapter(R.layout.item_main_wallpaper);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));

        loadWallpapers();
    }

    public final void loadWallpapers() {
        // getArguments() must be non-null or this throws, and a bundle without "id" yields 0, the
        // same value QQDefaultWallpaperFragment always sends. For example, page 2 with id 5 sends
        // "2" and 5.
        Http.get().getWallpaperList(page+"", getArguments().getInt("id",0), new ResultCallback(9,this));
    }
}
