/*
 * Fragment with two image lists filled from the emoticon endpoint: a random set of 8 goes into
 * randomAdapter and a paged list into emoticonAdapter. initData builds both adapters, sends both
 * requests, then attaches refresh, load-more, item-click and menu listeners, each given this
 * fragment and often a code. FaceResultCallback gets code 0 for the random request and 1 for the
 * paged one, which ties each response to its request. page holds the paging position that
 * loadEmoticons sends.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.FragmentFaceBinding;
import com.elvazo.alphawallpaper.http.BaseGetRequest;
import com.elvazo.alphawallpaper.http.Http;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.listener.FaceItemClickListener;
import app.ui.listener.FaceMenuClickListener;
import app.ui.listener.FaceRefreshListener;
import app.ui.listener.FaceResultCallback;

import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class FaceFragment extends BaseFragmentVB<FragmentFaceBinding> {

    public static final int DEFAULT_INT = 0;
    public HomeAdapter1 emoticonAdapter;
    public HomeAdapter1 randomAdapter;

    public int page = 1;

    @Override
    public void initData(BundleGet intentGet) {
        // One adapter class with two row layouts: item_day_68 for emoticonAdapter in rv1 and
        // item_day_102 for randomAdapter in rv2.
        emoticonAdapter = new HomeAdapter1(R.layout.item_day_68 );
        binding.recyclerView1.setAdapter(emoticonAdapter);
        randomAdapter = new HomeAdapter1(R.layout.item_day_102  );
        binding.recyclerView2.setAdapter(randomAdapter);

        // One-off request with total 8 and is_random 1; it carries no page, so paging does not
        // affect it.
        BaseGetRequest.Params params = new BaseGetRequest.Params();
        params.add("total", 8);
        params.add("is_random",1);
        BaseGetRequest request = new BaseGetRequest("/api/material/getEmoticonList",
                params, 40);
        Http.get().getEmoticonList(request, new FaceResultCallback(this,0));
        // The paged load is sent straight after, with the current page.
        loadEmoticons();
        binding.refreshLayout.setOnRefreshListener(new FaceRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new FaceRefreshListener(this));

        // Item-click codes follow the adapter: 0 for randomAdapter and 1 for emoticonAdapter, the
        // reverse of the order the adapters were created in.
        randomAdapter.setOnItemClickListener(new FaceItemClickListener(this,0));
        emoticonAdapter.setOnItemClickListener(new FaceItemClickListener(this,1));
        // The two image buttons and the more row share FaceMenuClickListener with codes 0, 1 and
        // 2.
        binding.ltbbImage.setOnClickListener(new FaceMenuClickListener(this,0));
        binding.lmbbImage.setOnClickListener(new FaceMenuClickListener(this,1));
        binding.moreLayout.setOnClickListener(new FaceMenuClickListener(this,2));
    }

    /**
     * Only page is sent; total and is_random are left out, unlike the random request in initData.
     */
    public final void loadEmoticons() {
        BaseGetRequest.Params params = new BaseGetRequest.Params();
        params.add("page",page);
        BaseGetRequest request = new BaseGetRequest("/api/material/getEmoticonList",
                params, 40);
        Http.get().getEmoticonList(request, new FaceResultCallback(this,1));
    }

    @Override
    public FragmentFaceBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.fragment_face, null, false);
        // id of the first required view that is missing, reported in the exception below
        int id = R.id.iv_bg;
        // iv_bg must exist, but only its presence is checked; it is not stored in the binding.
        if (ViewBindings.findChildViewById(view, R.id.iv_bg) != null) {
            id = R.id.iv_lmbb;
            ImageView lmbbImage = ViewBindings.findChildViewById(view, R.id.iv_lmbb);
            if (lmbbImage != null) {
                id = R.id.iv_ltbb;
                ImageView ltbbImage = ViewBindings.findChildViewById(view, R.id.iv_ltbb);
                if (ltbbImage != null) {
                    id = R.id.ll_more1;
                    LinearLayout moreLayout = ViewBindings.findChildViewById(view, R.id.ll_more1);
                    if (moreLayout != null) {
                        id = R.id.rv1;
                        RecyclerView recyclerView1 = ViewBindings.findChildViewById(view, R.id.rv1);
                        if (recyclerView1 != null) {
                            id = R.id.rv2;
                            RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.rv2);
                            if (recyclerView2 != null) {
                                id = R.id.smartfresh;
                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view,
                                        R.id.smartfresh);
                                if (refreshLayout != null) {
                                    // The binding gets the root and six views; iv_bg is the one
                                    // checked view left out.
                                    return new FragmentFaceBinding((RelativeLayout) view, lmbbImage, ltbbImage,
                                            moreLayout, recyclerView1, recyclerView2, refreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
