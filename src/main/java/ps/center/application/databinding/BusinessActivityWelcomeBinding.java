/*
 * Inflates the launch page layout and binds its logo ImageView and ProgressBar, failing if either
 * is absent. Unlike the array-driven bindings, inflate checks the two ids one after the other in
 * nested branches. It shares a single id variable so one throw can report either failure.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：启动页
 */

public final class BusinessActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ProgressBar progressBar;

    public BusinessActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootView;
        this.logo = logo;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BusinessActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the returned root is unattached.
        View view = inflater.inflate(R.layout.business_activity_welcome, null, false);
        // id always holds the id currently being looked up, so the single throw below names
        // whichever lookup failed.
        int id = R.id.logo;
        ImageView logo = ViewBindings.findChildViewById(view, id);
        if (logo != null) {
            // Updated before the second lookup, so a missing progressBar is the id named in the
            // message. A missing logo skips this branch and leaves id at R.id.logo.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                // Reached only when both views exist. The root is cast to RelativeLayout here.
                return new BusinessActivityWelcomeBinding((RelativeLayout) view, logo, progressBar);
            }
        }
        // Reached from either failed check, and never after a successful return.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
