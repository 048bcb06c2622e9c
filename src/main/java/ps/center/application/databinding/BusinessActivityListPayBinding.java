/*
 * Binds the list-style pay screen. inflate loads business_activity_list_pay, looks up 32 child
 * views by id and stops at the first one that is missing. It then passes them, with the
 * RelativeLayout root, to the constructor, which stores each one in a public final field. getRoot
 * returns that root. The ids array, the cast list and the constructor parameters share one order,
 * so adding or moving a view means editing all three together.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import ps.center.application.clock.clockReceiveVip.ClockIconView;
import ps.center.views.layout.MachVideoView;

/**
 * describe：列表支付页面
 */

public final class BusinessActivityListPayBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final ClockIconView clockIcon;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final TextView thirdText;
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
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final RecyclerView thirdList;
    /**
     * Typed as a plain View, so inflate passes it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final TextView twelfthText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final MachVideoView videoView;
    @NonNull
    public final ImageView seventhImage;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final ImageView eighthImage;
    @NonNull
    public final LinearLayout fourthLayout;

    /**
     * Takes 33 views by position, root first. Arguments of the same type can be swapped without a
     * compile error, so only the order used in inflate keeps each field on its own view.
     */
    public BusinessActivityListPayBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull LinearLayout firstLayout, @NonNull ClockIconView clockIcon, @NonNull ImageView fourthImage, @NonNull TextView thirdText, @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull TextView fourthText, @NonNull LinearLayout secondLayout, @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull RecyclerView thirdList, @NonNull View divider, @NonNull Button actionButton, @NonNull ImageView fifthImage, @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText, @NonNull ImageView sixthImage, @NonNull TextView twelfthText, @NonNull RelativeLayout contentLayout, @NonNull MachVideoView videoView, @NonNull ImageView seventhImage, @NonNull LinearLayout thirdLayout, @NonNull ImageView eighthImage, @NonNull LinearLayout fourthLayout) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstLayout = firstLayout;
        this.clockIcon = clockIcon;
        this.fourthImage = fourthImage;
        this.thirdText = thirdText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.fourthText = fourthText;
        this.secondLayout = secondLayout;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.thirdList = thirdList;
        this.divider = divider;
        this.actionButton = actionButton;
        this.fifthImage = fifthImage;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.sixthImage = sixthImage;
        this.twelfthText = twelfthText;
        this.contentLayout = contentLayout;
        this.videoView = videoView;
        this.seventhImage = seventhImage;
        this.thirdLayout = thirdLayout;
        this.eighthImage = eighthImage;
        this.fourthLayout = fourthLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BusinessActivityListPayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the returned view is the layout's own
        // root and its layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.business_activity_list_pay, null, false);
        // ids[k] fills v[k], which becomes the (k+2)th constructor argument because the root is
        // the first. For example, ids[17] (divider) lands in v[17] and is passed as a plain View.
        int[] ids = {R.id.firstImage, R.id.secondImage, R.id.thirdImage, R.id.firstText, R.id.secondText, R.id.firstLayout, R.id.clockIcon, R.id.fourthImage, R.id.thirdText, R.id.firstList, R.id.secondList, R.id.fourthText, R.id.secondLayout, R.id.fifthText, R.id.sixthText, R.id.seventhText, R.id.thirdList, R.id.divider, R.id.actionButton, R.id.fifthImage, R.id.eighthText, R.id.ninthText, R.id.tenthText, R.id.eleventhText, R.id.sixthImage, R.id.twelfthText, R.id.contentLayout, R.id.videoView, R.id.seventhImage, R.id.thirdLayout, R.id.eighthImage, R.id.fourthLayout};
        // Same length as ids: 32 slots, one for each required child.
        View[] v = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // Searches under the inflated root; null means the layout has no view with that id.
            v[k] = ViewBindings.findChildViewById(view, ids[k]);
            if (v[k] == null) {
                // Stops at the first missing id and names it by its full resource name, such as
                // package:id/firstImage, so no partly filled binding is returned.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        // Each cast must match the widget type in the layout, or a ClassCastException is thrown
        // here rather than at first use. The root is cast to RelativeLayout, so the layout must
        // start with one.
        return new BusinessActivityListPayBinding((RelativeLayout) view, (ImageView) v[0], (ImageView) v[1], (ImageView) v[2], (TextView) v[3], (TextView) v[4], (LinearLayout) v[5], (ClockIconView) v[6], (ImageView) v[7], (TextView) v[8], (RecyclerView) v[9], (RecyclerView) v[10], (TextView) v[11], (LinearLayout) v[12], (TextView) v[13], (TextView) v[14], (TextView) v[15], (RecyclerView) v[16], v[17], (Button) v[18], (ImageView) v[19], (TextView) v[20], (TextView) v[21], (TextView) v[22], (TextView) v[23], (ImageView) v[24], (TextView) v[25], (RelativeLayout) v[26], (MachVideoView) v[27], (ImageView) v[28], (LinearLayout) v[29], (ImageView) v[30], (LinearLayout) v[31]);
    }
}
