/*
 * Fragment that pages wallpapers for card_id 2 from the server into an AiAdapter list inside a
 * SmartRefreshLayout. initData creates and attaches the adapter, starts the first load, and then
 * routes refresh, load-more, item clicks and the action button to listener objects that each
 * receive this fragment. page is the only paging state; it starts at 1, and loadWallpapers sends
 * whatever value it holds at call time.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.FragmentAiBinding;
import com.elvazo.alphawallpaper.http.BaseGetRequest;
import com.elvazo.alphawallpaper.http.Http;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callbacks.TypedCallback;
import app.listeners.ActionClickListener;
import app.listeners.ResultCallback;

import app.ui.listener.AiRefreshListener;

import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class AiFragment extends BaseFragmentVB<FragmentAiBinding> {

    public static final int DEFAULT_VALUE = 0;
    public AiAdapter adapter;

    public int page = 1;

    @Override
    public void initData(BundleGet intentGet) {
        adapter = new AiAdapter();
        // The adapter is assigned before loadWallpapers runs, so it is non-null by the time any
        // callback is handed this fragment.
        binding.recyclerView.setAdapter(adapter);
        loadWallpapers();

        // One AiRefreshListener class serves both pull-to-refresh and load-more, through two
        // separate instances.
        binding.refreshLayout.setOnRefreshListener(new AiRefreshListener(this));

        binding.refreshLayout.setOnLoadMoreListener(new AiRefreshListener(this));
        adapter.setOnItemClickListener(new TypedCallback(16,this));
        binding.actionButton.setOnClickListener(new ActionClickListener(6,this));
    }

    /**
     * Sends card_id 2 and the current page to the wallpaper list endpoint; because page is read
     * when the call runs, a caller that changes page first gets that page. The result goes to
     * ResultCallback with code 5 and this fragment.
     */
    public final void loadWallpapers() {
        BaseGetRequest.Params params = new BaseGetRequest.Params();
        params.add("card_id", "2");
        params.add("page", page);
        BaseGetRequest request = new BaseGetRequest("/api/material/getWallpaperList",
                params, 40);

        Http.get().getWallpaperList(request, new ResultCallback(5,this));

    }

    @Override
    public FragmentAiBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.fragment_ai, null, false);
        // id of the first required view that is missing, reported in the exception below
        int id = R.id.rv;
        // As in the activity binding, id moves ahead of each lookup, so if rv exists but
        // smartfresh does not, the message names smartfresh.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView != null) {
            id = R.id.smartfresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.smartfresh);
            if (refreshLayout != null) {
                id = R.id.tv_btn;
                TextView actionButton = ViewBindings.findChildViewById(view, R.id.tv_btn);
                if (actionButton != null) {
                    return new FragmentAiBinding((RelativeLayout) view, recyclerView, refreshLayout, actionButton);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
