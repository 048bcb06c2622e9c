/*
 * Lists images from device storage in a two-column grid. initData creates the adapter, and
 * setListener routes item clicks to TypedCallback case 17. onResume checks storage permission and,
 * if it is granted, starts a media query whose results go to MediaCallback case 3 with a new empty
 * list. Because the query runs in onResume, it repeats each time the fragment returns to the
 * foreground.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import app.callbacks.TypedCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.FragmentLocalWallpaperBinding;
import com.luck.picture.lib.config.PictureSelectionConfig;

import app.listeners.MediaCallback;

import media.DeferredAction;

import java.util.ArrayList;

import ps.center.utils.Permission;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class LocalWallpaperFragment extends BaseFragmentVB<FragmentLocalWallpaperBinding> {
    public static final int DEFAULT_INT = 0;
    public LocalWallpaperListAdapter adapter;

    @Override
    public void setListener() {
        // adapter is only assigned in initData, so this throws if setListener runs first.
        adapter.setOnItemClickListener(new TypedCallback(17, this));
    }

    @Override
    public void initData(BundleGet bundleGet) {
        adapter = new LocalWallpaperListAdapter(R.layout.item_local_wallpaper2);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
    }

    @Override
    public FragmentLocalWallpaperBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.fragment_local_wallpaper, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to RelativeLayout, so a layout with another root type fails here with a
        // ClassCastException.
        return new FragmentLocalWallpaperBinding((RelativeLayout) view, recyclerView);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // load the local images once storage access is granted
        Permission permission;
        String permissionName;
        // API 30 (R) and above checks MANAGE_EXTERNAL_STORAGE; older releases check
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permission = Permission.newInstance(getActivity());
            permissionName = "android.permission.MANAGE_EXTERNAL_STORAGE";
        }else{
            permission = Permission.newInstance(getActivity());
            permissionName = "android.permission.READ_EXTERNAL_STORAGE";
        }
        // This only checks the permission: when it is not granted, nothing is requested and
        // nothing loads here.
        if (permission.isGranted(permissionName)){
            ArrayList list = new ArrayList();
            DeferredAction selector = new DeferredAction(this);
            // selection wraps selector, which wraps this fragment; the config flag is set before
            // loadMedia so it is in place for this query.
            DeferredAction selection = new DeferredAction(selector);
            ((PictureSelectionConfig) selection.config).g0 = false;
            selection.loadMedia(new MediaCallback(3,this,list));
        }
    }
}
