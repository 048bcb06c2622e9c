package com.elvazo.alphawallpaper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityPreviewWallpaperBinding;

import app.listeners.PreviewClickListener;
import app.listeners.PreviewPageListener;
import app.listeners.WallpaperPagerAdapter;

import ads.AdDisplayManager;

import java.util.List;

import ps.center.utils.Save;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

/**
 * Pages through wallpapers held in AdDisplayManager's static lists, starting at the "index" extra.
 */
public class PreviewWallpaperActivity extends LoadingBaseActivity<ActivityPreviewWallpaperBinding> {
    public static final int DEFAULT_VALUE = 0;

    public List wallpapers;
    public List allWallpapers;
    public int currentIndex = 0;
    public WallpaperPagerAdapter pagerAdapter;

    @Override
    public ActivityPreviewWallpaperBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_preview_wallpaper, null, false);
        int id = R.id.guideBtn;
        TextView guideBtn = ViewBindings.findChildViewById(view, R.id.guideBtn);
        if (guideBtn != null) {
            id = R.id.guideLayout;
            LinearLayout guideLayout = ViewBindings.findChildViewById(view, R.id.guideLayout);
            if (guideLayout != null) {
                id = R.id.returnBtn;
                ImageView returnBtn = ViewBindings.findChildViewById(view, R.id.returnBtn);
                if (returnBtn != null) {
                    id = R.id.setting;
                    TextView setting = ViewBindings.findChildViewById(view, R.id.setting);
                    if (setting != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                            return new ActivityPreviewWallpaperBinding((RelativeLayout) view, guideBtn, guideLayout,
                                    returnBtn, setting, viewPager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData(IntentGet intentGet) {
        // The lists are read from static fields, not from the intent, so they must be filled
        // before this screen starts.
        wallpapers = AdDisplayManager.wallpapers;
        allWallpapers = AdDisplayManager.allWallpapers;
        currentIndex = getIntent().getIntExtra("index", 0);
        // wallpapers takes precedence over allWallpapers. The fallback uses a different adapter
        // constructor, with an extra argument of 0.
        if (wallpapers != null) {
            pagerAdapter = new WallpaperPagerAdapter(PreviewWallpaperActivity.this, wallpapers);
        } else {
            pagerAdapter = new WallpaperPagerAdapter(PreviewWallpaperActivity.this, allWallpapers, 0);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        // Passing false jumps straight to the start page without a scroll animation. An index
        // outside the list is not checked here.
        binding.viewPager.setCurrentItem(currentIndex, false);
        // If the flag was never saved, it defaults to false, so the guide shows on first use.
        boolean hasShown = Save.instance.getBoolean("wallpaper_guide", Boolean.FALSE);
        if (hasShown) {
            // 已经显示过，隐藏引导页面
            binding.guideLayout.setVisibility(View.GONE);
        } else {
            // 显示引导
            binding.guideLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        binding.viewPager.registerOnPageChangeCallback(new PreviewPageListener(this));
        binding.guideBtn.setOnClickListener(new PreviewClickListener(this, 0));
        binding.returnBtn.setOnClickListener(new PreviewClickListener(this, 1));
        binding.setting.setOnClickListener(new PreviewClickListener(this, 2));
    }
}
