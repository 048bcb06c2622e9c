/*
 * Holds typed references to the views of the activity_setting_wallpaper layout: a Banner carousel,
 * a SeekBar with a TextView for its number, two back images and a submit text. inflate inflates
 * the layout, looks up six children in a fixed order and reports the first one missing. Only when
 * all six are found does it call the constructor, so a binding built by inflate never holds a null
 * view. getRoot returns the root RelativeLayout.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.youth.banner.Banner;

public final class ActivitySettingWallpaperBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView progressNumber;

    /**
     * Bound from the returnBtn ID.
     */
    @NonNull
    public final ImageView returnButton;

    /**
     * Bound from the returnBtn2 ID.
     */
    @NonNull
    public final ImageView returnButtonSecondary;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView submit;

    /**
     * Stores the views without checking them, so direct callers must supply non-null views
     * themselves.
     */
    public ActivitySettingWallpaperBinding(@NonNull RelativeLayout rootView,
            @NonNull Banner banner, @NonNull TextView progressNumber,
            @NonNull ImageView returnButton, @NonNull ImageView returnButtonSecondary,
            @NonNull SeekBar seekBar, @NonNull TextView submit) {
        this.rootView = rootView;
        this.banner = banner;
        this.progressNumber = progressNumber;
        this.returnButton = returnButton;
        this.returnButtonSecondary = returnButtonSecondary;
        this.seekBar = seekBar;
        this.submit = submit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where the root goes.
        View view = inflater.inflate(R.layout.activity_setting_wallpaper, null, false);
        int id;
        // id is assigned before each lookup, so after a break it holds the failing ID. For
        // example, if returnBtn2 is absent, the message names returnBtn2 even though banner,
        // progressNumber and returnBtn were found.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(view, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.progressNumber;
            TextView progressNumber = ViewBindings.findChildViewById(view, id);
            if (progressNumber == null) {
                break missingId;
            }

            id = R.id.returnBtn;
            ImageView returnBtn = ViewBindings.findChildViewById(view, id);
            if (returnBtn == null) {
                break missingId;
            }

            id = R.id.returnBtn2;
            ImageView returnBtn2 = ViewBindings.findChildViewById(view, id);
            if (returnBtn2 == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(view, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(view, id);
            if (submit == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; otherwise a
            // ClassCastException is thrown here.
            return new ActivitySettingWallpaperBinding((RelativeLayout) view, banner, progressNumber,
                    returnBtn, returnBtn2, seekBar, submit);
        }
        // getResourceName turns the numeric ID into its full package:id/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
