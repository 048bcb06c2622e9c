/*
 * Shows a pager of images from the launching Intent, like the AI details screen, and adds a toggle
 * icon in the title bar driven by the checked field. Listener objects receive this activity and a
 * code for each control. refreshCheckIcon redraws the icon from the current value of checked, so
 * any code that changes checked must call it to keep the icon in step.
 */
package com.elvazo.alphawallpaper.ui.activity;

import android.view.View;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityBizhiDetailsBinding;

import app.listeners.AvatarDetailsClickListener;

import java.util.ArrayList;

import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog;

public class AvatarDetailsActivity extends BaseActivityVB<ActivityBizhiDetailsBinding> {
    public ImageClickAdapter imageAdapter;
    public ArrayList imageList = new ArrayList();
    public LoadingDialog loadingDialog;
    public int position = 0;
    public boolean checked = false;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData(IntentGet intentGet) {
        loadingDialog = new LoadingDialog(this);
        if (!Save.instance.getBoolean("isTips", false)){
            binding.tips.setVisibility(View.VISIBLE);
            Save.instance.put("isTips", true);
        }
        imageList = intentGet.getIntent().getParcelableArrayListExtra("list");
        position = intentGet.getIntent().getIntExtra("posi", 0);
        binding.titleBar.backButton.setOnClickListener(new AvatarDetailsClickListener(this, 0));
        binding.titleBar.rightImage.setVisibility(View.VISIBLE);
        // checked is still false at this point, so this draws the unchecked icon before the click
        // listener is attached.
        refreshCheckIcon();
        binding.titleBar.rightImage.setOnClickListener(new AvatarDetailsClickListener(this, 1));
        if (!Save.instance.getBoolean("isTips", false)){
            binding.tips.setVisibility(View.VISIBLE);
            Save.instance.put("isTips", true);
        }
        binding.tips.setOnClickListener(new AvatarDetailsClickListener(this, 2));
        binding.titleBar.backButton.setOnClickListener(new AvatarDetailsClickListener(this, 3));
        // The adapter receives checked as it stands here, which is false; because a boolean is
        // passed by value, later changes to the field do not reach the adapter through this
        // argument.
        imageAdapter = new ImageClickAdapter(checked);
        binding.viewPager.setAdapter(imageAdapter);
        imageAdapter.setList(imageList);
        binding.viewPager.setCurrentItem(position, false);
        binding.button.setOnClickListener(new AvatarDetailsClickListener(this, 4));

    }

    public final void refreshCheckIcon() {
        binding.titleBar.rightImage.setImageResource(checked ? R.mipmap.img_circle_y : R.mipmap.img_circle_n);
    }


    @Override
    public ActivityBizhiDetailsBinding getLayout() {
        return ActivityBizhiDetailsBinding.inflate(getLayoutInflater());
    }
}
