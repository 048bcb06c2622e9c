/*
 * Wallpaper preview screen for LocalMedia items: the list comes from the static
 * AdDisplayManager.localMediaList rather than the Intent, the shared adapter gets code 1, and
 * currentMedia holds the selected item. Only the start index comes from the Intent, and
 * setListener relies on the adapter created in initData.
 */
package com.elvazo.alphawallpaper.ui.activity;

import com.elvazo.alphawallpaper.databinding.ActivitySettingWallpaperBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.listeners.SeekBarListener;
import app.listeners.WallpaperBannerAdapter;
import app.listeners.Wallpaper2SettingClickListener;
import app.listeners.Wallpaper2BannerListener;

import ads.AdDisplayManager;

import java.util.List;

import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

/**
 * 设置壁纸页面
 */
public class SettingWallpaperActivity2 extends LoadingBaseActivity<ActivitySettingWallpaperBinding> {

    public static final int DEFAULT_INDEX = 0;

    public LocalMedia currentMedia;
    public WallpaperBannerAdapter bannerAdapter;
    public List mediaList;
    public float galleryScale = 0.5f;

    public int currentIndex = 0;

    @Override
    public ActivitySettingWallpaperBinding getLayout() {
        return ActivitySettingWallpaperBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(IntentGet intentGet) {
        // 初始化壁纸数据
        List list = mediaList = AdDisplayManager.localMediaList;
        galleryScale = 0.35f;

        // 初始化适配器
        bannerAdapter = new WallpaperBannerAdapter(this, this, list, 1);

        // 配置Banner
        Banner banner = binding.banner
                .addBannerLifecycleObserver(this);
        banner.setAdapter(bannerAdapter, false);
        banner.isAutoLoop(false);
        banner.setBannerGalleryEffect(20, 20, 0.8f);
        banner.setIndicator(new CircleIndicator(this), false);

        // 选中当前页面
        int index = getIntent().getIntExtra("index", DEFAULT_INDEX);
        currentIndex = index;
        banner.setCurrentItem(index);

        currentMedia = (LocalMedia) mediaList.get(currentIndex);
    }

    @Override
    public void setListener() {
        bannerAdapter.setOnBannerListener(new Wallpaper2BannerListener(this));
        binding.banner.addOnPageChangeListener(new Wallpaper2BannerListener(this));
        // SeekBarListener gets code 1 here and 0 in SettingWallpaperActivity, so one listener
        // class serves both screens.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(1, this));
        binding.returnButton.setOnClickListener(new Wallpaper2SettingClickListener(this, 0));
        binding.returnButtonSecondary.setOnClickListener(new Wallpaper2SettingClickListener(this, 1));
        binding.submit.setOnClickListener(new Wallpaper2SettingClickListener(this, 2));
    }
}
