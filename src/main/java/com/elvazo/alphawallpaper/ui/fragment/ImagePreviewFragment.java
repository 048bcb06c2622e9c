/*
 * Shows one full image taken from the fragment arguments: a LocalMedia under "obj1" or a
 * GetWallpaperList under "obj2". initData reads both keys and loads whichever is present into
 * binding.image with Glide. getLayout builds the binding by hand and checks for the image view
 * first.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.FragmentImagePreviewBinding;
import com.elvazo.alphawallpaper.model.http.GetWallpaperList;
import com.luck.picture.lib.entity.LocalMedia;

import ps.center.utils.Super;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 图片预览
 */
public class ImagePreviewFragment extends BaseFragmentVB<FragmentImagePreviewBinding> {
    public LocalMedia localMedia;
    public GetWallpaperList wallpaper;

    @Override
    public void initData(BundleGet bundleGet) {
        Bundle arguments = getArguments();
        // With no arguments both fields stay null and nothing is loaded, so the image stays empty.
        if (arguments != null){
            localMedia = arguments.getParcelable("obj1");
            wallpaper = arguments.getParcelable("obj2");
        }

        if (localMedia != null){
            Glide.with(Super.getContext()).load(localMedia.c).into(binding.image);
        }

        // Runs after the LocalMedia load, so if both objects are given, this request replaces the
        // earlier one on the same view and the wallpaper is what appears.
        if (wallpaper != null){
            Glide.with(Super.getContext()).load(wallpaper.url).into(binding.image);
        }
    }

    @Override
    public FragmentImagePreviewBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.fragment_image_preview, null, false);
        // Inflating a layout where the image id is missing throws.
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            String resourceName = view.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FragmentImagePreviewBinding((RelativeLayout) view, image);
    }
}
