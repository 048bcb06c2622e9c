/*
 * Shows a pager of face images from the Intent's "list" extra, opened at the "posi" index, above a
 * grid of suggested emoticons. initData sets up a tip panel that appears once and a pager adapter
 * that reports taps on two buttons inside each page. It also adds click handlers that
 * FaceDetailsClickListener tells apart by codes 0 to 4, then requests 12 random emoticons that
 * ResultCallback code 1 hands back with this activity. The public images, position, loadingDialog
 * and hotAdapter fields are what those listeners and the callback can reach through the activity.
 */
package com.elvazo.alphawallpaper.ui.activity;

import android.view.View;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityFaceDetailsBinding;
import com.elvazo.alphawallpaper.http.BaseGetRequest;
import com.elvazo.alphawallpaper.http.Http;
import com.elvazo.alphawallpaper.ui.fragment.HomeAdapter1;

import app.listeners.FaceDetailsClickListener;
import app.listeners.ResultCallback;

import java.util.ArrayList;

import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog;

public class FaceDetailsActivity extends BaseActivityVB<ActivityFaceDetailsBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Pager adapter for the images list; each page loads one CommonBean url.
     */
    public FacedAdapter adapter;
    public ArrayList images = new ArrayList();

    public int position = 0;
    public String tag;
    public LoadingDialog loadingDialog;
    /**
     * Grid adapter for the emoticon batch requested at the end of initData.
     */
    public HomeAdapter1 hotAdapter;

    @Override
    public void initData(IntentGet get) {
        if (!Save.instance.getBoolean("isTips", false)) {
            binding.llTips.setVisibility(View.VISIBLE);
            Save.instance.put("isTips", true);
        }

        hotAdapter = new HomeAdapter1(R.layout.item_day_102);
        binding.rv.setAdapter(hotAdapter);

        loadingDialog = new LoadingDialog(this);
        images = get.getIntent().getParcelableArrayListExtra("list");
        position = get.getIntent().getIntExtra("posi", 0);

        binding.llTitle.backButton.setOnClickListener(new FaceDetailsClickListener(this,0));

        if (!Save.instance.getBoolean("isTips", false)) {
            binding.llTips.setVisibility(View.VISIBLE);
            Save.instance.put("isTips", true);
        }

        binding.llTips.setOnClickListener(new FaceDetailsClickListener(this,1));
        binding.llTitle.backButton.setOnClickListener(new FaceDetailsClickListener(this,2));

        adapter = new FacedAdapter();
        // Registering these ids lets the adapter report taps on the two buttons inside a page,
        // separately from taps on the whole item.
        adapter
                .addChildClickViewIds(
                        R.id.ll_btn1,
                        R.id.ll_btn2
                );
        binding.viewPager.setAdapter(adapter);
        adapter.setList(images);
        // Done after setList so the page at position exists; false skips the scroll animation.
        binding.viewPager.setCurrentItem(position, false);

        binding.llBtn1.setOnClickListener(new FaceDetailsClickListener(this,3));
        binding.llBtn2.setOnClickListener(new FaceDetailsClickListener(this,4));

        hotAdapter.setOnItemClickListener((adapter1, view, position) -> {

        });

        BaseGetRequest.Params params = new BaseGetRequest.Params();
        // Unlike the paged screens, this request sends total and is_random instead of a page
        // number.
        params.add("total", 12);
        params.add("is_random", 1);
        BaseGetRequest baseGetRequest = new BaseGetRequest("/api/material/getEmoticonList", params, 40);
        Http.get().getEmoticonList(baseGetRequest,new ResultCallback(1,this));
    }

    @Override
    public ActivityFaceDetailsBinding getLayout() {
        return ActivityFaceDetailsBinding.inflate(this.getLayoutInflater());
    }
}
