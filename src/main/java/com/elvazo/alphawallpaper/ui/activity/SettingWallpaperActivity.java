/*
 * Wallpaper preview screen that shows the list passed in the launching Intent as a non-looping
 * gallery Banner, starts on the requested index and keeps the selected item in currentWallpaper.
 * setListener uses the bannerAdapter created in initData, so initData has to run first.
 */
package com.elvazo.alphawallpaper.ui.activity;

import com.elvazo.alphawallpaper.databinding.ActivitySettingWallpaperBinding;
import com.elvazo.alphawallpaper.model.http.GetWallpaperList;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.listeners.BannerPageListener;
import app.listeners.SeekBarListener;
import app.listeners.SettingWallpaperClickListener;
import app.listeners.WallpaperBannerAdapter;

import java.util.ArrayList;

import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

/**
 * 设置壁纸页面
 */
public class SettingWallpaperActivity extends LoadingBaseActivity<ActivitySettingWallpaperBinding> {

    public static final int DEFAULT_INDEX = 0;

    public GetWallpaperList currentWallpaper;
    public WallpaperBannerAdapter bannerAdapter;
    public ArrayList dataList;
    public float galleryScale = 0.5f;

    public int currentIndex = 0;

    @Override
    public ActivitySettingWallpaperBinding getLayout() {
        return ActivitySettingWallpaperBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData(IntentGet intentGet) {
        // 初始化壁纸数据
        ArrayList list = dataList = getIntent().getParcelableArrayListExtra("listData");
        galleryScale = 0.35f;

        // 初始化适配器
        bannerAdapter = new WallpaperBannerAdapter(this, this, list, 0);

        // 配置Banner
        Banner banner = binding.banner
                .addBannerLifecycleObserver(this);
        banner.setAdapter(bannerAdapter, false);
        banner.isAutoLoop(false);
        // The two 20s are the widths of the neighbouring items shown at each side, and 0.8 is
        // their scale.
        banner.setBannerGalleryEffect(20, 20, 0.8f);
        banner.setIndicator(new CircleIndicator(this), false);

        // 选中当前页面
        int index = getIntent().getIntExtra("index", DEFAULT_INDEX);
        currentIndex = index;
        banner.setCurrentItem(index);

        currentWallpaper = (GetWallpaperList) dataList.get(currentIndex);
    }

    @Override
    public void setListener() {
        // Separate BannerPageListener instances handle item clicks and page changes; the three
        // buttons share one click listener class with codes 0, 1 and 2.
        bannerAdapter.setOnBannerListener(new BannerPageListener(this));
        binding.banner.addOnPageChangeListener(new BannerPageListener(this));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(0, this));
        binding.returnButton.setOnClickListener(new SettingWallpaperClickListener(this, 0));
        binding.returnButtonSecondary.setOnClickListener(new SettingWallpaperClickListener(this, 1));
        binding.submit.setOnClickListener(new SettingWallpaperClickListener(this, 2));

    }
}
