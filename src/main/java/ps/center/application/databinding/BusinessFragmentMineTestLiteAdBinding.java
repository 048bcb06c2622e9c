/*
 * Holds the views of a Mine page variant with a feed ad area: a private root, an adLayout
 * FrameLayout, and the same padding, settings, user and VIP banner views as the plain Mine
 * binding. Here bgImg is its own field, separate from the root, so getRoot returns rootView and
 * not bgImg. The constructor stores all fifteen arguments as given, with no lookup, check or cast.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * describe：带程序化信息流的我的页面（根布局即 bgImg）
 */

public final class BusinessFragmentMineTestLiteAdBinding implements ViewBinding {
    /**
     * Returned by getRoot; because it is private, adLayout and bgImg are the public handles into
     * the upper part of the layout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final View paddingView;
    @NonNull
    public final RelativeLayout bgImg;
    @NonNull
    public final RecyclerView settings;
    @NonNull
    public final ImageView topLayout;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final ImageView userInfoGotoImg;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView vipBannerBtn;
    @NonNull
    public final TextView vipBannerDesc;
    @NonNull
    public final RelativeLayout vipBannerLayout;
    @NonNull
    public final ImageView vipBannerLogo;
    @NonNull
    public final TextView vipBannerTitle;

    /**
     * Argument order matters because several parameters share a type: rootView, bgImg and
     * vipBannerLayout are all RelativeLayout, so swapping them compiles but binds the wrong views.
     */
    public BusinessFragmentMineTestLiteAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adLayout, @NonNull View paddingView,
                                                 @NonNull RelativeLayout bgImg, @NonNull RecyclerView settings, @NonNull ImageView topLayout,
                                                 @NonNull ImageView userIcon, @NonNull ImageView userInfoGotoImg, @NonNull LinearLayout userInfoLayout,
                                                 @NonNull TextView userName, @NonNull TextView vipBannerBtn, @NonNull TextView vipBannerDesc,
                                                 @NonNull RelativeLayout vipBannerLayout, @NonNull ImageView vipBannerLogo, @NonNull TextView vipBannerTitle) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.paddingView = paddingView;
        this.bgImg = bgImg;
        this.settings = settings;
        this.topLayout = topLayout;
        this.userIcon = userIcon;
        this.userInfoGotoImg = userInfoGotoImg;
        this.userInfoLayout = userInfoLayout;
        this.userName = userName;
        this.vipBannerBtn = vipBannerBtn;
        this.vipBannerDesc = vipBannerDesc;
        this.vipBannerLayout = vipBannerLayout;
        this.vipBannerLogo = vipBannerLogo;
        this.vipBannerTitle = vipBannerTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
