/*
 * Shows a two-column grid of wallpapers fetched page by page. getLayout builds the binding from
 * the list and refresh views, and initData creates the adapter and requests the current page.
 * setListener hands refresh, load-more and item clicks to three QQDefaultWallpaperListener
 * instances, and responses go to ResultCallback case 8.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.FragmentQqDefaultWallpaperBinding;
import com.elvazo.alphawallpaper.http.Http;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listeners.ResultCallback;

import app.ui.listener.QQDefaultWallpaperListener;

import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class QQDefaultWallpaperFragment extends BaseFragmentVB<FragmentQqDefaultWallpaperBinding> {
    public static final int DEFAULT_INT = 0;
    public WallpaperListAdapter adapter;
    /**
     * Starts at 1 and is public, so its value when loadWallpapers runs decides which page is
     * requested.
     */
    public int page=1;

    /**
     * Relies on initData having built adapter first, or setting its item listener throws.
     */
    @Override
    public void setListener() {
        // listeners for the refresh layout and the list items
        binding.refresh.setOnRefreshListener(new QQDefaultWallpaperListener(this));
        binding.refresh.setOnLoadMoreListener(new QQDefaultWallpaperListener(this));
        adapter.setOnItemClickListener(new QQDefaultWallpaperListener(this));
    }

    @Override
    public FragmentQqDefaultWallpaperBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.fragment_qq_default_wallpaper, null, false);
        // id follows the view being checked, so a missing refresh view reports refresh and a
        // missing list reports list.
        int id = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
            if (refresh != null) {
                // The root cast requires the layout's root to be a RelativeLayout.
                return new FragmentQqDefaultWallpaperBinding((RelativeLayout) view, recyclerView, refresh);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData(BundleGet bundleGet) {
        adapter = new WallpaperListAdapter(R.layout.item_qq_wallpaper);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));

        loadWallpapers();
    }



    public final void loadWallpapers() {
        // The page is sent as a string, so page 3 becomes "3". The second argument is fixed at 0
        // here, where WallpaperListFragment passes its "id" argument.
        Http.get().getWallpaperList(page+"", 0, new ResultCallback(8,this));
    }
}
