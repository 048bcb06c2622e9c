/*
 * Shows a pager of images passed in the launching Intent and opens it at a chosen page. The Intent
 * supplies a parcelable list under "list" and a start index under "posi". The list goes into
 * AiDetailsAdapter, which renders CommonBean items. Clicks on the back button, the tips view, the
 * main button and each page's copy view go to listener objects that receive this activity and an
 * integer code.
 */
package com.elvazo.alphawallpaper.ui.activity;

import android.view.View;

import app.callbacks.TypedCallback;

import app.listeners.AiDetailsClickListener;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityBizhiDetailsBinding;

import java.util.ArrayList;

import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog;

public class  AiDetailsActivity extends BaseActivityVB<ActivityBizhiDetailsBinding> {

    public AiDetailsAdapter adapter;
    public ArrayList imageList = new ArrayList();
    public LoadingDialog loadingDialog;
    public int position = 0;
    public String pager;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData(IntentGet intentGet) {
        // A one-time tip: it is shown only while the isTips flag is unset, and the flag is saved
        // at once so later launches skip it.
        if (!Save.instance.getBoolean("isTips", false)){
            binding.tips.setVisibility(View.VISIBLE);
            Save.instance.put("isTips", true);
        }
        loadingDialog = new LoadingDialog(this);
        imageList = intentGet.getIntent().getParcelableArrayListExtra("list");
        position = intentGet.getIntent().getIntExtra("posi", 0);
        binding.titleBar.backButton.setOnClickListener(new AiDetailsClickListener(this, 0));
        if (!Save.instance.getBoolean("isTips", false)){
            binding.tips.setVisibility(View.VISIBLE);
            Save.instance.put("isTips", true);
        }
        binding.tips.setOnClickListener(new AiDetailsClickListener(this, 1));
        binding.titleBar.backButton.setOnClickListener(new AiDetailsClickListener(this, 2));
        binding.button.setOnClickListener(new AiDetailsClickListener(this, 3));
        adapter = new AiDetailsAdapter();
        // Each id listed here becomes clickable inside every page; taps on iv_copy reach the
        // TypedCallback registered below with code 4.
        int[] ids = {R.id.iv_copy};
        for (int id : ids) {
            adapter.addChildClickViewIds(id);
        }
        binding.viewPager.setAdapter(adapter);
        adapter.setList(imageList);
        // Passing false jumps to the start page without a scroll animation; a missing posi extra
        // opens the first page.
        binding.viewPager.setCurrentItem(position, false);
        adapter.setOnItemChildClickListener(new TypedCallback(4, this));
    }

    @Override
    public ActivityBizhiDetailsBinding getLayout() {
        return ActivityBizhiDetailsBinding.inflate(getLayoutInflater());
    }
}
