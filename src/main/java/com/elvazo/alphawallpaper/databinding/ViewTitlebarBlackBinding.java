/*
 * Binds a title bar subtree that already exists, such as ll_title in ActivityBizhiDetailsBinding.
 * bind requires four children but keeps only the back ImageView and the right_img ImageView with
 * the RelativeLayout root. Any missing child raises an exception naming its ID.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

public final class ViewTitlebarBlackBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView rightImage;

    public ViewTitlebarBlackBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backButton, @NonNull ImageView rightImage) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.rightImage = rightImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTitlebarBlackBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the first child not found among
        // btn_back, right, right_img and title.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // right and title must be present but are only checked and then discarded.
            id = R.id.right;
            TextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.right_img;
            ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This keeps btn_back and right_img, and the cast fails if the bound root is not a
            // RelativeLayout.
            return new ViewTitlebarBlackBinding((RelativeLayout) rootView, btnBack, rightImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
