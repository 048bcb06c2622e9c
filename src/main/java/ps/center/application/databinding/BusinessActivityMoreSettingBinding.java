/*
 * Inflates the about page layout and binds its root LinearLayout, appName, icp and versionText
 * TextViews, a permissionManager TextView and a back ImageView. inflate looks up five ids in order
 * and throws on the first missing one. It then passes the found views by index to the constructor.
 * The root stays private and is read through getRoot.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：关于我们页面
 */

public final class BusinessActivityMoreSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView icp;
    @NonNull
    public final TextView permissionManager;
    @NonNull
    public final ImageView returnBtn;
    @NonNull
    public final TextView versionText;

    public BusinessActivityMoreSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView appName, @NonNull TextView icp, @NonNull TextView permissionManager, @NonNull ImageView returnBtn, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.appName = appName;
        this.icp = icp;
        this.permissionManager = permissionManager;
        this.returnBtn = returnBtn;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached.
        View view = inflater.inflate(R.layout.business_activity_more_setting, null, false);
        // The index order here sets each view's slot: appName is views[0], returnBtn views[3] and
        // versionText views[4], matching the casts below.
        int[] ids = {R.id.appName, R.id.icp, R.id.permissionManager, R.id.returnBtn, R.id.versionText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // If icp were absent, the loop would stop at i = 1 and the message would name that
                // id. appName, already found, is discarded along with everything else.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The casts assume the layout's types: returnBtn must be an ImageView and the root a
        // LinearLayout, or a ClassCastException is thrown.
        return new BusinessActivityMoreSettingBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1], (TextView) views[2], (ImageView) views[3], (TextView) views[4]);
    }
}
