/*
 * A ViewBinding with no bound views; its getRoot call returns null.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemFaceIvBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
