package com.elvazo.alphawallpaper.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityQqWallpaperBinding;

import app.listeners.QQWallpaperClickListener;
import app.listeners.QQWallpaperPageListener;
import app.listeners.StoragePermissionResultCallback;
import app.listeners.WallpaperPagerAdapter;

import ps.center.permission.views.PermissionTipsView;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * Shows two wallpaper tabs in a ViewPager2, switched only through the tab buttons.
 */
public class QQWallpaperActivity extends BaseActivityVB<ActivityQqWallpaperBinding> {

    public static final int DEFAULT_VALUE = 0;

    public QQWallpaperActivity() {
        // The launcher is registered in the constructor because registration must happen before
        // the activity is created. The returned launcher is not stored.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new StoragePermissionResultCallback(this));
    }

    @Override
    public ActivityQqWallpaperBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_qq_wallpaper, null, false);
        int id = R.id.permissionTipsText;
        PermissionTipsView permissionTipsText = ViewBindings.findChildViewById(view, R.id.permissionTipsText);
        if (permissionTipsText != null) {
            id = R.id.returnBtn;
            ImageView returnBtn = ViewBindings.findChildViewById(view, R.id.returnBtn);
            if (returnBtn != null) {
                id = R.id.setting;
                ImageView setting = ViewBindings.findChildViewById(view, R.id.setting);
                if (setting != null) {
                    id = R.id.tab1;
                    TextView tab1 = ViewBindings.findChildViewById(view, R.id.tab1);
                    if (tab1 != null) {
                        id = R.id.tab2;
                        TextView tab2 = ViewBindings.findChildViewById(view, R.id.tab2);
                        if (tab2 != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                            if (viewPager != null) {
                                return new ActivityQqWallpaperBinding((RelativeLayout) view, permissionTipsText,
                                        returnBtn, setting, tab1, tab2, viewPager);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 切换标签样式
    public final void switchTab(int index) {
        // Only 0 selects the first tab; any other index styles the second tab as active.
        if (index == 0) {
            binding.tab1.setTextColor(Color.WHITE);
            binding.tab1.setBackgroundResource(R.mipmap.main_switch_bg);
            binding.tab2.setTextColor(Color.parseColor("#16404F"));
            binding.tab2.setBackgroundResource(0);
        } else {
            binding.tab1.setTextColor(Color.parseColor("#16404F"));
            binding.tab1.setBackgroundResource(0);
            binding.tab2.setTextColor(Color.WHITE);
            binding.tab2.setBackgroundResource(R.mipmap.main_switch_bg);
        }
    }


    @Override
    public void initData(IntentGet intentGet) {
        binding.viewPager.setAdapter(new WallpaperPagerAdapter(this, 1));
        // A limit of 2 keeps both pages attached, so switching tabs does not rebuild either one.
        binding.viewPager.setOffscreenPageLimit(2);
        // Swiping is turned off, so page changes come only from the tab clicks.
        binding.viewPager.setUserInputEnabled(false);
        // The initial style is set explicitly because the page callback is registered later, in
        // setListener.
        switchTab(0);
    }

    @Override
    public void setListener() {
        binding.returnBtn.setOnClickListener(new QQWallpaperClickListener(this, 0));
        binding.tab1.setOnClickListener(new QQWallpaperClickListener(this, 1));
        binding.setting.setOnClickListener(new QQWallpaperClickListener(this, 2));
        binding.tab2.setOnClickListener(new QQWallpaperClickListener(this, 3));
        binding.viewPager.registerOnPageChangeCallback(new QQWallpaperPageListener(this));
    }
}
