/*
 * Holds typed references to the views of the activity_bizhi_details layout. The static inflate
 * method builds the view tree and finds each required child by ID. It hands the title bar subtree
 * to ViewTitlebarBlackBinding.bind and only then calls the constructor. getRoot returns the root
 * RelativeLayout. If any required child is absent, construction stops with an exception naming
 * that ID.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gxxy.bizhi.R;

public final class ActivityBizhiDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout tips;

    @NonNull
    public final ViewTitlebarBlackBinding titleBar;

    @NonNull
    public final TextView button;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityBizhiDetailsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tips,
            @NonNull ViewTitlebarBlackBinding titleBar, @NonNull TextView button,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tips = tips;
        this.titleBar = titleBar;
        this.button = button;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBizhiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the tree is not attached anywhere, and the root's XML
        // layout parameters are not resolved against a parent.
        View view = inflater.inflate(R.layout.activity_bizhi_details, null, false);
        int id;
        // Each step sets id before its lookup, so breaking out leaves id holding the ID that was
        // not found; a missing tv_btn puts tv_btn in the exception message.
        missingId: {
            id = R.id.ivtest;
            // ivtest must exist for inflation to succeed, but it is not stored in the binding.
            ImageView ivtest = ViewBindings.findChildViewById(view, id);
            if (ivtest == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            RelativeLayout tips = ViewBindings.findChildViewById(view, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.ll_title;
            View llTitle = ViewBindings.findChildViewById(view, id);
            if (llTitle == null) {
                break missingId;
            }
            // If a view inside ll_title is absent, bind throws its own exception naming that inner
            // ID, not ll_title.
            ViewTitlebarBlackBinding titleBar = ViewTitlebarBlackBinding.bind(llTitle);

            id = R.id.tv_btn;
            TextView button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            // This assumes the layout root is a RelativeLayout; any other root type fails here
            // with ClassCastException.
            return new ActivityBizhiDetailsBinding((RelativeLayout) view, tips, titleBar, button,
                    viewPager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
