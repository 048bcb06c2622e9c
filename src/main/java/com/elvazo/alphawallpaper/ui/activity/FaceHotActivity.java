/*
 * Shows a paged, pull-to-refresh list of emoticons from "/api/material/getEmoticonList".
 * loadEmoticonList sends the shared page field, and ResultCallback code 2 takes the response along
 * with this activity. Two FaceHotRefreshListener instances, one for load-more and one for refresh,
 * are handed this activity so they can reach page and loadEmoticonList.
 */
package com.elvazo.alphawallpaper.ui.activity;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityFaceHotBinding;
import com.elvazo.alphawallpaper.http.BaseGetRequest;
import com.elvazo.alphawallpaper.http.Http;
import com.elvazo.alphawallpaper.ui.fragment.HomeAdapter1;

import app.listeners.ActionClickListener;
import app.listeners.FaceHotRefreshListener;
import app.listeners.ResultCallback;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class FaceHotActivity extends BaseActivityVB<ActivityFaceHotBinding> {

    /**
     * Page sent with the next request, starting at 1; it is public so the refresh listeners can
     * change it.
     */
    public int page = 1;
    public HomeAdapter1 adapter;

    public final void loadEmoticonList() {
        BaseGetRequest.Params params = new BaseGetRequest.Params();
        params.add("page", page);
        BaseGetRequest baseGetRequest = new BaseGetRequest("/api/material/getEmoticonList", params, 40);
        Http.get().getEmoticonList(baseGetRequest,new ResultCallback(2,this));
    }

    @Override
    public void initData(IntentGet param) {
        adapter = new HomeAdapter1(R.layout.item_day_110);
        binding.rv.setAdapter(adapter);

        binding.ivBack.setOnClickListener(new ActionClickListener(1,this));

        // Loads the first page before the refresh and load-more listeners are attached.
        loadEmoticonList();

        binding.smartfresh.setOnLoadMoreListener(new FaceHotRefreshListener(this));
        binding.smartfresh.setOnRefreshListener(new FaceHotRefreshListener(this));

        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
    }

    @Override
    public ActivityFaceHotBinding getLayout() {
        return ActivityFaceHotBinding.inflate(this.getLayoutInflater());

    }
}
