/*
 * Binds the scrollable pay screen that has a banner. inflate loads business_activity_pay_scroll,
 * finds 34 child views by id and throws on the first missing one. It passes them, with the
 * RelativeLayout root, to the 35-argument constructor, which keeps each one in a public final
 * field; getRoot returns that root. The ids array, the casts and the parameters share one order.
 * That order differs from the list pay page's: here thirdLayout sits between fifthText and
 * sixthText.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import ps.center.application.clock.clockReceiveVip.ClockIconView;
import ps.center.utils.xbanner.XBanner;

/**
 * describe：可滚动支付页面，带 Banner
 */

public final class BusinessActivityPayScrollBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    /**
     * Bound as XBanner, so the view with id banner in this layout must be of that type, unlike the
     * ImageView named banner on the main pay page.
     */
    @NonNull
    public final XBanner banner;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final ClockIconView clockIcon;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView subscribeDesc;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final RecyclerView thirdList;
    /**
     * A plain View, passed to the constructor without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final Button payButton;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final TextView twelfthText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView thirteenthText;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final ImageView seventhImage;
    @NonNull
    public final LinearLayout fifthLayout;

    /**
     * 35 positional arguments with many repeated types. A swapped pair of TextViews still
     * compiles, so only the order used by inflate keeps each field on the right view.
     */
    public BusinessActivityPayScrollBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull XBanner banner, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull LinearLayout firstLayout, @NonNull ClockIconView clockIcon, @NonNull ImageView thirdImage, @NonNull TextView subscribeDesc, @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull TextView fourthText, @NonNull LinearLayout secondLayout, @NonNull TextView fifthText, @NonNull LinearLayout thirdLayout, @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull RecyclerView thirdList, @NonNull View divider, @NonNull Button payButton, @NonNull ImageView fourthImage, @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText, @NonNull ImageView fifthImage, @NonNull TextView twelfthText, @NonNull RelativeLayout contentLayout, @NonNull ScrollView scrollView, @NonNull TextView thirteenthText, @NonNull ImageView sixthImage, @NonNull LinearLayout fourthLayout, @NonNull ImageView seventhImage, @NonNull LinearLayout fifthLayout) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.banner = banner;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstLayout = firstLayout;
        this.clockIcon = clockIcon;
        this.thirdImage = thirdImage;
        this.subscribeDesc = subscribeDesc;
        this.firstList = firstList;
        this.secondList = secondList;
        this.fourthText = fourthText;
        this.secondLayout = secondLayout;
        this.fifthText = fifthText;
        this.thirdLayout = thirdLayout;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.thirdList = thirdList;
        this.divider = divider;
        this.payButton = payButton;
        this.fourthImage = fourthImage;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.fifthImage = fifthImage;
        this.twelfthText = twelfthText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.thirteenthText = thirteenthText;
        this.sixthImage = sixthImage;
        this.fourthLayout = fourthLayout;
        this.seventhImage = seventhImage;
        this.fifthLayout = fifthLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same RelativeLayout that inflate cast from the inflated view.
        return rootLayout;
    }

    /**
     * Returns a binding only if all 34 ids resolve; otherwise the exception propagates to the
     * caller.
     */
    @NonNull
    public static BusinessActivityPayScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the returned view is the layout's own root and its layout_
        // attributes are not yet applied.
        View view = inflater.inflate(R.layout.business_activity_pay_scroll, null, false);
        // ids[k] fills v[k], which becomes constructor argument k+2, counting the root as argument
        // 1. For example, ids[2] (banner) becomes the fourth argument and is cast to XBanner.
        int[] ids = {R.id.firstImage, R.id.secondImage, R.id.banner, R.id.firstText, R.id.secondText, R.id.firstLayout, R.id.clockIcon, R.id.thirdImage, R.id.subscribeDesc, R.id.firstList, R.id.secondList, R.id.fourthText, R.id.secondLayout, R.id.fifthText, R.id.thirdLayout, R.id.sixthText, R.id.seventhText, R.id.thirdList, R.id.divider, R.id.payButton, R.id.fourthImage, R.id.eighthText, R.id.ninthText, R.id.tenthText, R.id.eleventhText, R.id.fifthImage, R.id.twelfthText, R.id.contentLayout, R.id.scrollView, R.id.thirteenthText, R.id.sixthImage, R.id.fourthLayout, R.id.seventhImage, R.id.fifthLayout};
        View[] v = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // The search runs below the root; null means this layout has no such id.
            v[k] = ViewBindings.findChildViewById(view, ids[k]);
            if (v[k] == null) {
                // Throws NullPointerException with the id's full resource name, such as
                // package:id/subscribeDesc, at the first gap, so no partial binding is returned.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        // Every cast must match the layout's widget type, or a ClassCastException is thrown here.
        // v[18] goes in without a cast, and v[19] is the Button.
        return new BusinessActivityPayScrollBinding((RelativeLayout) view, (ImageView) v[0], (ImageView) v[1], (XBanner) v[2], (TextView) v[3], (TextView) v[4], (LinearLayout) v[5], (ClockIconView) v[6], (ImageView) v[7], (TextView) v[8], (RecyclerView) v[9], (RecyclerView) v[10], (TextView) v[11], (LinearLayout) v[12], (TextView) v[13], (LinearLayout) v[14], (TextView) v[15], (TextView) v[16], (RecyclerView) v[17], v[18], (Button) v[19], (ImageView) v[20], (TextView) v[21], (TextView) v[22], (TextView) v[23], (TextView) v[24], (ImageView) v[25], (TextView) v[26], (RelativeLayout) v[27], (ScrollView) v[28], (TextView) v[29], (ImageView) v[30], (LinearLayout) v[31], (ImageView) v[32], (LinearLayout) v[33]);
    }
}
