/*
 * Inflates a device info dialog made of a LinearLayout root, a copyAll TextView and a RecyclerView
 * list. The two children are public, while the root stays private behind getRoot. inflate finds
 * both ids in order, throws on the first absent one, and builds the binding through the public
 * constructor.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：设备信息弹窗
 */

public final class BusinessDialogDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView copyAll;
    @NonNull
    public final RecyclerView list;

    public BusinessDialogDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView copyAll, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.copyAll = copyAll;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessDialogDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_dialog_device, null, false);
        // copyAll goes to views[0] and list to views[1], and this order must match the casts in
        // the return.
        int[] ids = {R.id.copyAll, R.id.list};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // If list were absent, the loop would stop at i = 1 after finding copyAll, and the
                // message would name list's resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a LinearLayout and list a RecyclerView for these casts to succeed.
        return new BusinessDialogDeviceBinding((LinearLayout) view, (TextView) views[0], (RecyclerView) views[1]);
    }
}
