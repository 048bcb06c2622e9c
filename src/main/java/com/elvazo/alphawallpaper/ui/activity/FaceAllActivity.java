/*
 * Shows avatars in a paged, pull-to-refresh list backed by a remote endpoint. loadAvatarList sends
 * the current page field to "/api/material/getAvatarList", and ResultCallback with code 0 receives
 * the response along with this activity. The refresh and load-more listeners are also handed this
 * activity, and page and loadAvatarList are public, so they can reach both.
 */
package com.elvazo.alphawallpaper.ui.activity;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityFaceAllBinding;
import com.elvazo.alphawallpaper.http.BaseGetRequest;
import com.elvazo.alphawallpaper.http.Http;
import com.elvazo.alphawallpaper.ui.fragment.HomeAdapter1;

import app.listeners.ActionClickListener;
import app.listeners.RefreshLoadListener;
import app.listeners.ResultCallback;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class FaceAllActivity extends BaseActivityVB<ActivityFaceAllBinding> {

    /**
     * Page number sent with each request, starting at 1; it is public so listeners outside this
     * class can change it.
     */
    public int page = 1;
    public HomeAdapter1 adapter;

    public final void loadAvatarList() {
        BaseGetRequest.Params params = new BaseGetRequest.Params();
        params.add("page", page);
        BaseGetRequest baseGetRequest = new BaseGetRequest("/api/material/getAvatarList", params, 40);
        Http.get().getAvatarList(baseGetRequest, new ResultCallback(0,this));
    }

    @Override
    public void initData(IntentGet param) {
        adapter = new HomeAdapter1(R.layout.item_day_110);
        binding.rv.setAdapter(adapter);

        binding.ivBack.setOnClickListener(new ActionClickListener(0,this));

        // The first page is requested before the refresh and load-more listeners are attached.
        loadAvatarList();

        binding.smartfresh.setOnLoadMoreListener(new RefreshLoadListener(this));
        binding.smartfresh.setOnRefreshListener(new RefreshLoadListener(this));

        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
    }

    @Override
    public ActivityFaceAllBinding getLayout() {
        return ActivityFaceAllBinding.inflate(this.getLayoutInflater());
    }

}
