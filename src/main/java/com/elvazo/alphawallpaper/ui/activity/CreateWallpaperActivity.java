/*
 * Lists the device's local media in a three-column grid where one item at a time is selected. Each
 * onResume builds a fresh DeferredAction selection, adjusts its PictureSelectionConfig and hands a
 * MediaCallback this activity and an empty result list. initData creates the adapter that the
 * click handler in setListener updates.
 */
package com.elvazo.alphawallpaper.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityCreateWallpaperBinding;
import com.elvazo.alphawallpaper.ui.fragment.LocalWallpaperListAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;

import app.listeners.MediaCallback;

import media.DeferredAction;

import java.util.ArrayList;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class CreateWallpaperActivity extends BaseActivityVB<ActivityCreateWallpaperBinding> {
    public static final int DEFAULT_INDEX = 0;
    public LocalWallpaperListAdapter adapter;

    @Override
    public final void onResume() {
        super.onResume();
        // reload the local media every time the screen resumes
        ArrayList result = new ArrayList<>();
        DeferredAction selector = new DeferredAction(this);
        // The second DeferredAction wraps the first, and only the wrapper's config is changed and
        // used for loading.
        DeferredAction selection = new DeferredAction(selector);
        ((PictureSelectionConfig) selection.config).g0 = false;
        selection.loadMedia(new MediaCallback(1,this,result));
    }

    @Override
    public void initData(IntentGet param) {
        adapter = new LocalWallpaperListAdapter(R.layout.item_local_wallpaper);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void setListener() {
        // Any tap resets the selection to exactly the tapped position and refreshes the grid.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A full notifyDataSetChanged rebinds every row against the new Poslist contents, not
            // only the tapped row.
            adapter.Poslist.clear();
            adapter.Poslist.add(position);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public ActivityCreateWallpaperBinding getLayout() {
        return ActivityCreateWallpaperBinding.inflate(this.getLayoutInflater());
    }
}
