/*
 * Binds one key/value row of the device dialog list. inflate loads business_item_dialog_device,
 * casts the view it gets back to LinearLayout and pulls the key and value TextViews by id. The
 * root field is private, so callers reach it only through getRoot.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gxxy.bizhi.R;

/**
 * describe：设备弹窗列表项
 */

public final class BusinessItemDialogDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView key;
    @NonNull
    public final TextView value;

    public BusinessItemDialogDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView key, @NonNull TextView value) {
        this.rootView = rootView;
        this.key = key;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessItemDialogDeviceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.business_item_dialog_device, parent, attachToParent);
        // Uses plain findViewById with no missing-view check, so the results go to the constructor
        // exactly as they were found.
        return new BusinessItemDialogDeviceBinding(view, view.findViewById(R.id.key), view.findViewById(R.id.value));
    }
}
