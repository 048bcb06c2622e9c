/*
 * Groups a back ImageView, the RelativeLayout root and a RecyclerView list for a permission
 * management page. Unlike most bindings here, the root is the second constructor argument and is
 * private, readable only through getRoot.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * describe：权限管理页面
 */

public final class BusinessActivityPermissionManagerBinding implements ViewBinding {
    @NonNull
    public final ImageView returnBtnV;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView list;

    /**
     * The order is button, root, list. Because the three types differ, passing them in a different
     * order fails to compile.
     */
    public BusinessActivityPermissionManagerBinding(@NonNull ImageView returnBtnV, @NonNull RelativeLayout rootView, @NonNull RecyclerView list) {
        this.returnBtnV = returnBtnV;
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
