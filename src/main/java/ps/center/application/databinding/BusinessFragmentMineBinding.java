/*
 * Inflates the Mine page layout and binds its root, exposed as bgImg, and twelve children: a
 * padding view, the settings RecyclerView, the top and user images, the user info row, the user
 * name and the VIP banner views. inflate looks up the child IDs from one array, aborts on the
 * first absent one, then casts each result by index into the constructor. Array order and argument
 * order are tied together, so adding or moving a view means changing both in step.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：我的页面（根布局即 bgImg）
 */

public final class BusinessFragmentMineBinding implements ViewBinding {
    /**
     * This is the layout root itself, not a child found by ID, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout bgImg;
    /**
     * Kept as a plain View, so no cast is applied and any view type with this ID is accepted.
     */
    @NonNull
    public final View paddingView;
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

    public BusinessFragmentMineBinding(@NonNull RelativeLayout bgImg, @NonNull View paddingView, @NonNull RecyclerView settings,
                                       @NonNull ImageView topLayout, @NonNull ImageView userIcon, @NonNull ImageView userInfoGotoImg,
                                       @NonNull LinearLayout userInfoLayout, @NonNull TextView userName, @NonNull TextView vipBannerBtn,
                                       @NonNull TextView vipBannerDesc, @NonNull RelativeLayout vipBannerLayout,
                                       @NonNull ImageView vipBannerLogo, @NonNull TextView vipBannerTitle) {
        this.bgImg = bgImg;
        this.paddingView = paddingView;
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
        return bgImg;
    }

    @NonNull
    public static BusinessFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_fragment_mine, null, false);
        // Index map for the casts below: 0 paddingView, 1 settings, 2 topLayout, 3 userIcon, 4
        // userInfoGotoImg, 5 userInfoLayout, 6 userName, 7 vipBannerBtn, 8 vipBannerDesc, 9
        // vipBannerLayout, 10 vipBannerLogo, 11 vipBannerTitle.
        int[] ids = {R.id.paddingView, R.id.settings, R.id.topLayout, R.id.userIcon, R.id.userInfoGotoImg, R.id.userInfoLayout,
                R.id.userName, R.id.vipBannerBtn, R.id.vipBannerDesc, R.id.vipBannerLayout, R.id.vipBannerLogo, R.id.vipBannerTitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // For example, if vipBannerLogo is absent, the first ten lookups succeed and the
                // exception names that ID; vipBannerTitle is never searched.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // views[0] is passed without a cast because paddingView is a plain View. Every other index
        // is cast to its field type and throws ClassCastException if the layout uses a different
        // class.
        return new BusinessFragmentMineBinding((RelativeLayout) view, views[0], (RecyclerView) views[1], (ImageView) views[2],
                (ImageView) views[3], (ImageView) views[4], (LinearLayout) views[5], (TextView) views[6], (TextView) views[7],
                (TextView) views[8], (RelativeLayout) views[9], (ImageView) views[10], (TextView) views[11]);
    }
}
