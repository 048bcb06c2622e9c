/*
 * Holds the views of an account deletion page: the RelativeLayout root, a back ImageView and a
 * TextView button, all passed in through the constructor. getRoot returns the root, which is also
 * public as rootLayout.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 注销账号页
 */

public final class BusinessActivityUnUserBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView returnBtn;
    @NonNull
    public final TextView unUserBtn;

    /**
     * The views are stored as given with no lookup, so they are only as consistent as the caller's
     * tree.
     */
    public BusinessActivityUnUserBinding(@NonNull RelativeLayout root, @NonNull ImageView returnBtn, @NonNull TextView unUserBtn) {
        this.rootLayout = root;
        this.returnBtn = returnBtn;
        this.unUserBtn = unUserBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
