/*
 * Stores the views of a user info page: a RelativeLayout root, logout and account deletion
 * TextViews, a back button, a user icon, and TextViews for id, name and vip status. The caller
 * hands in all eight, and they are kept in public final fields. getRoot returns the root.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 用户信息页
 */

public final class BusinessActivityUserInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView logoutBtn;
    @NonNull
    public final ImageView returnBtn;
    @NonNull
    public final TextView unUserBtn;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView userId;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView vipText;

    /**
     * Five TextView parameters sit among the ImageViews: logoutBtn, unUserBtn, userId, userName
     * and vipText. A misplaced TextView argument still compiles and puts text in the wrong widget.
     */
    public BusinessActivityUserInfoBinding(@NonNull RelativeLayout root, @NonNull TextView logoutBtn, @NonNull ImageView returnBtn, @NonNull TextView unUserBtn, @NonNull ImageView userIcon, @NonNull TextView userId, @NonNull TextView userName, @NonNull TextView vipText) {
        this.rootLayout = root;
        this.logoutBtn = logoutBtn;
        this.returnBtn = returnBtn;
        this.unUserBtn = unUserBtn;
        this.userIcon = userIcon;
        this.userId = userId;
        this.userName = userName;
        this.vipText = vipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
