package com.elvazo.alphawallpaper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityResultBinding;
import com.elvazo.alphawallpaper.databinding.ViewTitlebarBlackBinding;

import app.listeners.ResultClickListener;

import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.utils.UIUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog;
import ps.center.views.layout.ImageView10;

/**
 * Shows a generated image with its description, plus the app's name and icon read from manifest
 * metadata.
 */
public class ResultActivity extends BaseActivityVB<ActivityResultBinding> {

    public static final int DEFAULT_VALUE = 0;
    public LoadingDialog loadingDialog;
    public String describe;
    public String imageUrl;

    @Override
    public ActivityResultBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_result, null, false);
        // The root is cast to LinearLayout here, unlike the RelativeLayout roots of the other
        // screens.
        int id = R.id.iv;
        ImageView10 iv = ViewBindings.findChildViewById(view, R.id.iv);
        if (iv != null) {
            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(view, R.id.iv_copy);
            if (ivCopy != null) {
                id = R.id.iv_icon;
                ImageView ivIcon = ViewBindings.findChildViewById(view, R.id.iv_icon);
                if (ivIcon != null) {
                    id = R.id.ll_btn1;
                    RelativeLayout llBtn1 = ViewBindings.findChildViewById(view, R.id.ll_btn1);
                    if (llBtn1 != null) {
                        id = R.id.ll_btn2;
                        RelativeLayout llBtn2 = ViewBindings.findChildViewById(view, R.id.ll_btn2);
                        if (llBtn2 != null) {
                            id = R.id.ll_title;
                            View llTitleView = ViewBindings.findChildViewById(view, R.id.ll_title);
                            if (llTitleView != null) {
                                ViewTitlebarBlackBinding llTitle = ViewTitlebarBlackBinding.bind(llTitleView);
                                id = R.id.tv_appname;
                                TextView tvAppname = ViewBindings.findChildViewById(view, R.id.tv_appname);
                                if (tvAppname != null) {
                                    id = R.id.tv_content;
                                    TextView tvContent = ViewBindings.findChildViewById(view, R.id.tv_content);
                                    if (tvContent != null) {
                                        return new ActivityResultBinding((LinearLayout) view, iv, ivCopy, ivIcon,
                                                llBtn1, llBtn2, llTitle, tvAppname, tvContent);
                                    }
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

    @Override
    public void initData(IntentGet intentGet) {
        loadingDialog = new LoadingDialog(this);
        binding.llTitle.backButton.setOnClickListener(new ResultClickListener(this, 0));
        describe = intentGet.getIntent().getStringExtra("describe");
        imageUrl = intentGet.getIntent().getStringExtra("image");
        // Glide loads the URL from the "image" extra into iv. This call chain does not check for a
        // null URL.
        Glide.with(this).load(imageUrl).into(binding.iv);
        // 回显
        binding.tvContent.setText(describe);
        binding.ivCopy.setOnClickListener(new ResultClickListener(this, 1));
        // An empty string is the fallback when the APP_NAME metadata is absent.
        binding.tvAppname.setText(ManifestUtils.getMetaDataValue(Super.getContext(), "APP_NAME", ""));
        // ICON_R holds a mipmap resource name, which is resolved to an id at runtime. An empty
        // name gives whatever id the lookup returns for it.
        String icon = ManifestUtils.getMetaDataValue(Super.getContext(), "ICON_R", "");
        int resId = UIUtils.stringToResourceId(Super.getContext(), "mipmap", icon);
        Glide.with(this).load(resId).into(binding.ivIcon);
        binding.llBtn1.setOnClickListener(new ResultClickListener(this, 2));
        binding.llBtn2.setOnClickListener(new ResultClickListener(this, 3));
    }
}
