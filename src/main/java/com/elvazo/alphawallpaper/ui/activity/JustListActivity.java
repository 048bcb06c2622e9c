package com.elvazo.alphawallpaper.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import app.callbacks.TypedCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityJustListBinding;
import com.elvazo.alphawallpaper.databinding.ViewTitlebarBlackAlphaBinding;
import com.elvazo.alphawallpaper.http.BaseGetRequest;
import com.elvazo.alphawallpaper.http.Http;
import com.elvazo.alphawallpaper.ui.fragment.HomeAdapter1;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listeners.ActionClickListener;
import app.listeners.RefreshListener;
import app.listeners.ResultCallback;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * Lists items of one category, chosen by the "type" intent extra, in a refreshable list loaded one
 * page at a time.
 */
public class JustListActivity extends BaseActivityVB<ActivityJustListBinding> {

    public String type = "";
    public HomeAdapter1 adapter;
    public int page = 1;

    @Override
    public ActivityJustListBinding getLayout() {
        // Every getLayout here follows one pattern: id always holds the id being checked, so when a
        // required child is missing, the exception names that id.
        View view = getLayoutInflater().inflate(R.layout.activity_just_list, null, false);
        int id = R.id.ll_title;
        View llTitleView = ViewBindings.findChildViewById(view, R.id.ll_title);
        if (llTitleView != null) {
            ViewTitlebarBlackAlphaBinding llTitle = ViewTitlebarBlackAlphaBinding.bind(llTitleView);
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(view, R.id.rv);
            if (rv != null) {
                id = R.id.smartfresh;
                SmartRefreshLayout smartfresh = ViewBindings.findChildViewById(view, R.id.smartfresh);
                if (smartfresh != null) {
                    return new ActivityJustListBinding((RelativeLayout) view, llTitle, rv, smartfresh);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData(IntentGet intentGet) {
        // A missing "type" extra leaves type null, and the equals call below then throws. Callers
        // must always pass it.
        type = intentGet.getIntent().getStringExtra("type");
        binding.llTitle.backButton.setOnClickListener(new ActionClickListener(3, this));
        // Only "1" selects the first title. Any other value, including an empty string, gets the
        // second one.
        if (type.equals("1")) {
            binding.llTitle.title.setText("聊天趣玩");
        } else {
            binding.llTitle.title.setText("撩妹专属");
        }
        adapter = new HomeAdapter1(R.layout.item_day_110);
        binding.rv.setAdapter(adapter);
        // The first page is requested before the refresh listeners are attached, so this load runs
        // whatever the refresh state is.
        loadEmoticonList();
        binding.smartfresh.setOnRefreshListener(new RefreshListener(this));
        binding.smartfresh.setOnLoadMoreListener(new RefreshListener(this));
        adapter.setOnItemClickListener(new TypedCallback(12, this));
    }

    public final void loadEmoticonList() {
        BaseGetRequest.Params pp = new BaseGetRequest.Params();
        pp.add("card_id", type);
        // Page starts at 1 and the request asks for 25 items. Whatever advances page must do it
        // before this method is called again.
        pp.add("page", page);
        pp.add("total", 25);
        BaseGetRequest request = new BaseGetRequest("/api/material/getEmoticonList", pp, 40);
        Http.get().getEmoticonList(request, new ResultCallback(3, this));
    }
}
