/*
 * Bundles the views of a check-in page for receiving membership: a RelativeLayout root, a submit
 * Button, a LinearLayout, a RecyclerView, three ImageViews and four TextViews. There is no inflate
 * method, so whoever builds this must find every view and pass them to the constructor in the
 * declared order. getRoot then returns the root so the whole tree can be attached.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * describe：打卡领会员页面
 */
public final class BusinessActivityClockReceiveVipBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout clockLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView returnBtn;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView signDaysText;
    @NonNull
    public final TextView vipTypeText;

    /**
     * Eleven parameters, several sharing a type: descText, daysText, signDaysText and vipTypeText
     * are TextViews, and vipImage, returnBtn and topImage are ImageViews. Swapping two same-typed
     * arguments compiles but binds the wrong widget, so check the order at every call.
     */
    public BusinessActivityClockReceiveVipBinding(@NonNull RelativeLayout rootLayout, @NonNull Button submitButton, @NonNull LinearLayout clockLayout, @NonNull TextView descText, @NonNull ImageView vipImage, @NonNull RecyclerView listView, @NonNull ImageView returnBtn, @NonNull TextView daysText, @NonNull ImageView topImage, @NonNull TextView signDaysText, @NonNull TextView vipTypeText) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.clockLayout = clockLayout;
        this.descText = descText;
        this.vipImage = vipImage;
        this.listView = listView;
        this.returnBtn = returnBtn;
        this.daysText = daysText;
        this.topImage = topImage;
        this.signDaysText = signDaysText;
        this.vipTypeText = vipTypeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootLayout, which is the first constructor argument.
        return rootLayout;
    }
}
