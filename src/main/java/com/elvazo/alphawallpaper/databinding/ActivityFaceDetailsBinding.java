/*
 * View binding for the emoticon details layout. inflate resolves six required children in a fixed
 * chain and wraps the included title bar in its own binding as soon as it is found. Each lookup
 * runs only after the previous one succeeded. The shared id variable makes the final exception
 * name the first view the layout lacks.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gxxy.bizhi.R;

/**
 * Emoticon details: title bar, the pager, the two save buttons, the random list and the tips layer.
 */
public final class ActivityFaceDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ViewTitlebarBlackBinding llTitle;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout llBtn1;

    @NonNull
    public final LinearLayout llBtn2;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final LinearLayout llTips;

    /**
     * Stores the already-resolved views, including the title bar binding, with no checks.
     */
    public ActivityFaceDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ViewTitlebarBlackBinding llTitle,
            @NonNull ViewPager2 viewPager, @NonNull LinearLayout llBtn1, @NonNull LinearLayout llBtn2,
            @NonNull RecyclerView rv, @NonNull LinearLayout llTips) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.viewPager = viewPager;
        this.llBtn1 = llBtn1;
        this.llBtn2 = llBtn2;
        this.rv = rv;
        this.llTips = llTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_face_details, null, false);
        int id = R.id.ll_title;
        View llTitle = ViewBindings.findChildViewById(view, id);
        if (llTitle != null) {
            // ll_title is an included layout, so the generic View found for it is bound with
            // ViewTitlebarBlackBinding.bind before the remaining lookups.
            ViewTitlebarBlackBinding titleBar = ViewTitlebarBlackBinding.bind(llTitle);
            id = R.id.viewpager;
            // The field viewPager maps to the lowercase id R.id.viewpager.
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                id = R.id.ll_btn1;
                LinearLayout llBtn1 = ViewBindings.findChildViewById(view, id);
                if (llBtn1 != null) {
                    id = R.id.ll_btn2;
                    LinearLayout llBtn2 = ViewBindings.findChildViewById(view, id);
                    if (llBtn2 != null) {
                        id = R.id.rv;
                        RecyclerView rv = ViewBindings.findChildViewById(view, id);
                        if (rv != null) {
                            // Example: with every view present except ll_tips, the chain gets
                            // through rv and sets id to R.id.ll_tips; that lookup returns null,
                            // and the throw below reports ll_tips.
                            id = R.id.ll_tips;
                            LinearLayout llTips = ViewBindings.findChildViewById(view, id);
                            if (llTips != null) {
                                return new ActivityFaceDetailsBinding((RelativeLayout) view, titleBar, viewPager,
                                        llBtn1, llBtn2, rv, llTips);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
