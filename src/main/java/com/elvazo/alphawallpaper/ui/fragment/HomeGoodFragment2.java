/*
 * Shows a list of avatar items fetched from the server, one page per request. initData builds the
 * adapter, sends the first request, and then wires refresh, load-more and item clicks to three
 * separate HomeGoodFragment2Listener instances. The response goes to ResultCallback case 7.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.FragmentHomeGood1Binding;
import com.elvazo.alphawallpaper.http.BaseGetRequest;
import com.elvazo.alphawallpaper.http.Http;

import app.listeners.ResultCallback;

import app.ui.listener.HomeGoodFragment2Listener;

import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class HomeGoodFragment2 extends BaseFragmentVB<FragmentHomeGood1Binding> {
    public static final int DEFAULT_INT = 0;
    public HomeAdapter1 adapter;
    /**
     * Starts at 1 and is read when each request is built, so whatever value it holds when
     * loadAvatarList runs is the page sent.
     */
    public int page=1;

    @Override
    public void initData(BundleGet bundleGet) {
        adapter = new HomeAdapter1(R.layout.item_day_110);
        binding.recyclerView.setAdapter(adapter);
        loadAvatarList();
        // listeners for the refresh layout and the list items
        binding.refreshLayout.setOnRefreshListener(new HomeGoodFragment2Listener(this));
        binding.refreshLayout.setOnLoadMoreListener(new HomeGoodFragment2Listener(this));
        adapter.setOnItemClickListener(new HomeGoodFragment2Listener(this));
    }

    /**
     * Sends is_random as the string "1", the current page and total 66 to the avatar-list
     * endpoint.
     */
    public final void loadAvatarList() {
        BaseGetRequest.Params params = new BaseGetRequest.Params();
        params.add("is_random","1");
        params.add("page",page);
        params.add("total",66);
        BaseGetRequest request = new BaseGetRequest("/api/material/getAvatarList", params, 40);
        Http.get().getAvatarList(request,new ResultCallback(7,this));
    }

    @Override
    public FragmentHomeGood1Binding getLayout() {
        return FragmentHomeGood1Binding.inflate(getLayoutInflater());
    }
}
