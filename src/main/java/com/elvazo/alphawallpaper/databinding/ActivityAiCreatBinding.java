/*
 * View binding for the AI creation layout. inflate builds the view tree with no parent. The
 * private constructor then resolves every child through find in field order and fails fast on the
 * first id the layout lacks. All lookups go through one helper rather than a nested null-check
 * chain, but the outcome is the same: either a fully populated binding or a NullPointerException
 * naming the missing resource.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * AI creation screen: prompt, history, styles, the three size options with their check marks, the button.
 */
public final class ActivityAiCreatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ViewTitlebarBlackAlphaBinding llTitle;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final LinearLayout llHis;
    @NonNull
    public final RecyclerView rvHis;
    @NonNull
    public final RecyclerView rv1;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final View firstSizeCheck;
    @NonNull
    public final View secondSizeCheck;
    @NonNull
    public final View thirdSizeCheck;
    @NonNull
    public final TextView tvBtn;

    private ActivityAiCreatBinding(View root) {
        // The root must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException.
        rootView = (LinearLayout) root;
        // The title bar is an included layout, so the view found for it is wrapped in its own
        // binding.
        llTitle = ViewTitlebarBlackAlphaBinding.bind(find(root, R.id.ll_title));
        // Several fields differ from their ids: inputEdit is R.id.et, and the three size checks
        // are view1, view2 and view3.
        inputEdit = find(root, R.id.et);
        tvNum = find(root, R.id.tv_num);
        llHis = find(root, R.id.ll_his);
        rvHis = find(root, R.id.rv_his);
        rv1 = find(root, R.id.rv1);
        iv1 = find(root, R.id.iv1);
        iv2 = find(root, R.id.iv2);
        iv3 = find(root, R.id.iv3);
        firstSizeCheck = find(root, R.id.view1);
        secondSizeCheck = find(root, R.id.view2);
        thirdSizeCheck = find(root, R.id.view3);
        tvBtn = find(root, R.id.tv_btn);
    }

    /**
     * Generic, so each call site infers its view type; a view of the wrong class throws
     * ClassCastException at the assignment.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiCreatBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached; the
        // caller attaches getRoot() itself.
        return new ActivityAiCreatBinding(inflater.inflate(R.layout.activity_ai_creat, null, false));
    }
}
