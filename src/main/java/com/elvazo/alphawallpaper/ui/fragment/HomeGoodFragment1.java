/*
 * Fragment that loads a random page of 66 wallpapers for card_id 1 into a HomeAdapter1 and passes
 * refresh, load-more and item clicks to HomeGoodFragment1Listener instances that each receive this
 * fragment.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.FragmentHomeGood1Binding;
import com.elvazo.alphawallpaper.http.BaseGetRequest;
import com.elvazo.alphawallpaper.http.Http;

import app.listeners.ResultCallback;

import app.ui.listener.HomeGoodFragment1Listener;

import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class HomeGoodFragment1 extends BaseFragmentVB<FragmentHomeGood1Binding> {

    public static final int DEFAULT_VALUE = 0;
    public HomeAdapter1 adapter;

    public int page = 1;

    @Override
    public void initData(BundleGet intentGet) {
        adapter = new HomeAdapter1(R.layout.item_day_200  );
        binding.recyclerView.setAdapter(adapter);
        // The adapter is attached before the first request, so it is in place when the result
        // arrives.
        loadWallpapers();

        binding.refreshLayout.setOnRefreshListener(new HomeGoodFragment1Listener(this));
        binding.refreshLayout.setOnLoadMoreListener(new HomeGoodFragment1Listener(this));

        adapter.setOnItemClickListener(new HomeGoodFragment1Listener(this));
    }

    /**
     * is_random and card_id go as strings and page and total as numbers; page is read when the
     * call runs, so changing it first selects another page. Results go to ResultCallback with code
     * 6, where AiFragment uses 5.
     */
    public final void loadWallpapers() {
        BaseGetRequest.Params params = new BaseGetRequest.Params();
        params.add("is_random","1");
        params.add("page", page);
        params.add("card_id", "1");
        params.add("total", 66);
        BaseGetRequest request = new BaseGetRequest("/api/material/getWallpaperList",
                params, 40);
        Http.get().getWallpaperList(request, new ResultCallback(6,this));

    }

    @Override
    public FragmentHomeGood1Binding getLayout() {
        // Uses the generated inflate instead of a hand-built binding, so no view is looked up
        // here.
        return FragmentHomeGood1Binding.inflate(getLayoutInflater());
    }

}
