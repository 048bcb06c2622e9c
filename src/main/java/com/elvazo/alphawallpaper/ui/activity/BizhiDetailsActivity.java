/*
 * Shows a full-screen pager of wallpaper images passed in through the launching Intent, opening at
 * the requested index. initData sets light status-bar icons and reads the "list" and "posi" extras
 * into the public images and position fields. It then shows a tip panel once and attaches three
 * click handlers, all BizhiDetailsClickListener instances that get this activity and the codes 0,
 * 1 and 2.
 */
package com.elvazo.alphawallpaper.ui.activity;

import android.view.View;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.elvazo.alphawallpaper.databinding.ActivityBizhiDetails1Binding;
import com.elvazo.alphawallpaper.ui.fragment.ImageAdapter;

import app.listeners.BizhiDetailsClickListener;

import java.util.ArrayList;

import ps.center.utils.Save;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;
import ps.center.views.dialog.loading.LoadingDialog;

public class BizhiDetailsActivity extends LoadingBaseActivity<ActivityBizhiDetails1Binding> {
    public static final int DEFAULT_INDEX = 0;

    public ArrayList images = new ArrayList();

    public int position = 0;
    public ImageAdapter adapter;
    public String tag;

    @Override
    public void initData(IntentGet get) {
        // set up the immersive status bar
        ImmersionBar immersionBar = ImmersionBar.with(this);
        BarParams barParams = immersionBar.getBarParams();
        // false asks ImmersionBar for light status-bar icons; the setting takes effect only on the
        // init() call below.
        barParams.statusBarDarkFont = false;
        immersionBar.init();
        new LoadingDialog(this);

        images = get.getIntent().getParcelableArrayListExtra("list");
        position = get.getIntent().getIntExtra("posi", 0);

        // The tip panel is shown only while the stored "isTips" flag is false; the flag is set
        // right away so later opens skip the panel.
        if (!Save.instance.getBoolean("isTips", false)) {
            binding.llTips.setVisibility(View.VISIBLE);
            Save.instance.put("isTips", true);
        }
        binding.llTips.setOnClickListener(new BizhiDetailsClickListener(this,0));
        binding.ivClose.setOnClickListener(new BizhiDetailsClickListener(this,1));

        adapter = new ImageAdapter();//创建新的图片适配器
        binding.viewpager.setAdapter(adapter);//显示图片适配器，刷新ViewPager2的显示
        adapter.setList(images);//开始显示图片列表
        // Runs after setList so the target page exists; false jumps straight there without a
        // scroll animation.
        binding.viewpager.setCurrentItem(position, false);
        binding.tvBtn.setOnClickListener(new BizhiDetailsClickListener(this,2));
    }

    @Override
    public ActivityBizhiDetails1Binding getLayout() {
        return ActivityBizhiDetails1Binding.inflate(this.getLayoutInflater());
    }

}
