/*
 * Binds the main pay screen. inflate loads business_activity_pay, looks up 35 child views by id
 * and throws on the first missing one. It hands them, with the RelativeLayout root, to the
 * 36-argument constructor, which keeps them in public final fields.
 * PayCustomListener.rootBindingObj receives an instance of this binding, and getRoot returns the
 * root. The ids array, the casts and the parameter list follow one shared order.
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
import ps.center.views.layout.MachVideoView;

/**
 * describe：支付页面
 */

public final class BusinessActivityPayBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView noticeImage;
    @NonNull
    public final TextView beiYong;
    @NonNull
    public final TextView centerClick;
    @NonNull
    public final LinearLayout checkboxLayout1;
    @NonNull
    public final ClockIconView clockBtn;
    @NonNull
    public final ImageView defaultImage;
    @NonNull
    public final TextView dingyueshuoming;
    @NonNull
    public final RecyclerView dmList1;
    @NonNull
    public final RecyclerView dmList2;
    @NonNull
    public final TextView freeDay;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView freeDayTitle;
    @NonNull
    public final LinearLayout itemTopTips;
    @NonNull
    public final TextView lastClick;
    @NonNull
    public final TextView leftClick;
    @NonNull
    public final RecyclerView list;
    /**
     * Declared as a plain View, so inflate passes its slot without a cast.
     */
    @NonNull
    public final View mdView;
    /**
     * Looked up by the id pay_btn, which is not named like this field, so the layout must keep
     * that exact id.
     */
    @NonNull
    public final Button payBtn;
    @NonNull
    public final ImageView payCheckBox;
    @NonNull
    public final TextView payTheLogin;
    @NonNull
    public final TextView payTypeWeChatText;
    @NonNull
    public final TextView payTypeZFBText;
    @NonNull
    public final TextView permissionTipsText;
    @NonNull
    public final ImageView returnBtn;
    @NonNull
    public final TextView rightClick;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MachVideoView videoView;
    @NonNull
    public final ImageView wxPayCheckBox;
    @NonNull
    public final LinearLayout wxPayCheckLayout;
    @NonNull
    public final ImageView zfbPayCheckBox;
    @NonNull
    public final LinearLayout zfbPayCheckLayout;

    /**
     * There are 36 arguments, bound to fields strictly by position. Many share a type, so a
     * reordered call still compiles but binds the wrong view. itemTopTips follows freeDayTitle here,
     * which differs from the list pay page, so orders must not be copied across these bindings.
     */
    public BusinessActivityPayBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView banner, @NonNull ImageView bannerImage, @NonNull ImageView noticeImage, @NonNull TextView beiYong, @NonNull TextView centerClick, @NonNull LinearLayout checkboxLayout1, @NonNull ClockIconView clockBtn, @NonNull ImageView defaultImage, @NonNull TextView dingyueshuoming, @NonNull RecyclerView dmList1, @NonNull RecyclerView dmList2, @NonNull TextView freeDay, @NonNull LinearLayout secondLayout, @NonNull TextView freeDayTitle, @NonNull LinearLayout itemTopTips, @NonNull TextView lastClick, @NonNull TextView leftClick, @NonNull RecyclerView list, @NonNull View mdView, @NonNull Button payBtn, @NonNull ImageView payCheckBox, @NonNull TextView payTheLogin, @NonNull TextView payTypeWeChatText, @NonNull TextView payTypeZFBText, @NonNull TextView permissionTipsText, @NonNull ImageView returnBtn, @NonNull TextView rightClick, @NonNull RelativeLayout contentLayout, @NonNull ScrollView scrollView, @NonNull TextView titleText, @NonNull MachVideoView videoView, @NonNull ImageView wxPayCheckBox, @NonNull LinearLayout wxPayCheckLayout, @NonNull ImageView zfbPayCheckBox, @NonNull LinearLayout zfbPayCheckLayout) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.bannerImage = bannerImage;
        this.noticeImage = noticeImage;
        this.beiYong = beiYong;
        this.centerClick = centerClick;
        this.checkboxLayout1 = checkboxLayout1;
        this.clockBtn = clockBtn;
        this.defaultImage = defaultImage;
        this.dingyueshuoming = dingyueshuoming;
        this.dmList1 = dmList1;
        this.dmList2 = dmList2;
        this.freeDay = freeDay;
        this.secondLayout = secondLayout;
        this.freeDayTitle = freeDayTitle;
        this.itemTopTips = itemTopTips;
        this.lastClick = lastClick;
        this.leftClick = leftClick;
        this.list = list;
        this.mdView = mdView;
        this.payBtn = payBtn;
        this.payCheckBox = payCheckBox;
        this.payTheLogin = payTheLogin;
        this.payTypeWeChatText = payTypeWeChatText;
        this.payTypeZFBText = payTypeZFBText;
        this.permissionTipsText = permissionTipsText;
        this.returnBtn = returnBtn;
        this.rightClick = rightClick;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.videoView = videoView;
        this.wxPayCheckBox = wxPayCheckBox;
        this.wxPayCheckLayout = wxPayCheckLayout;
        this.zfbPayCheckBox = zfbPayCheckBox;
        this.zfbPayCheckLayout = zfbPayCheckLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout that inflate cast from the inflated view, the same object
        // passed as the first constructor argument.
        return rootLayout;
    }

    /**
     * Returns a binding only when all 35 ids are present; otherwise it throws and the caller gets
     * no partial binding.
     */
    @NonNull
    public static BusinessActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and its
        // layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.business_activity_pay, null, false);
        // 35 ids feed 36 constructor slots because the root fills the first one, so ids[k] becomes
        // argument k+2. For example, ids[14] (itemTopTips) becomes the sixteenth argument and is
        // cast to LinearLayout.
        int[] ids = {R.id.banner, R.id.bannerImage, R.id.noticeImage, R.id.beiYong, R.id.centerClick, R.id.checkboxLayout1, R.id.clockBtn, R.id.defaultImage, R.id.dingyueshuoming, R.id.dmList1, R.id.dmList2, R.id.freeDay, R.id.secondLayout, R.id.freeDayTitle, R.id.itemTopTips, R.id.lastClick, R.id.leftClick, R.id.list, R.id.mdView, R.id.pay_btn, R.id.payCheckBox, R.id.payTheLogin, R.id.payTypeWeChatText, R.id.payTypeZFBText, R.id.permissionTipsText, R.id.returnBtn, R.id.rightClick, R.id.contentLayout, R.id.scrollView, R.id.titleText, R.id.videoView, R.id.wxPayCheckBox, R.id.wxPayCheckLayout, R.id.zfbPayCheckBox, R.id.zfbPayCheckLayout};
        View[] v = new View[ids.length];
        // k runs from 0 to 34, filling v in the same order as ids.
        for (int k = 0; k < ids.length; k++) {
            // findChildViewById searches below the root; a null result means this layout has no
            // view with that id.
            v[k] = ViewBindings.findChildViewById(view, ids[k]);
            if (v[k] == null) {
                // Throws NullPointerException naming the first absent id in package:id/name form;
                // views found so far are dropped and nothing is returned.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        // Casts must agree with the widget types in the layout, or a ClassCastException is thrown
        // here. v[18] is passed without a cast, and v[19] is the pay button.
        return new BusinessActivityPayBinding((RelativeLayout) view, (ImageView) v[0], (ImageView) v[1], (ImageView) v[2], (TextView) v[3], (TextView) v[4], (LinearLayout) v[5], (ClockIconView) v[6], (ImageView) v[7], (TextView) v[8], (RecyclerView) v[9], (RecyclerView) v[10], (TextView) v[11], (LinearLayout) v[12], (TextView) v[13], (LinearLayout) v[14], (TextView) v[15], (TextView) v[16], (RecyclerView) v[17], v[18], (Button) v[19], (ImageView) v[20], (TextView) v[21], (TextView) v[22], (TextView) v[23], (TextView) v[24], (ImageView) v[25], (TextView) v[26], (RelativeLayout) v[27], (ScrollView) v[28], (TextView) v[29], (MachVideoView) v[30], (ImageView) v[31], (LinearLayout) v[32], (ImageView) v[33], (LinearLayout) v[34]);
    }
}
