/*
 * Holds the views of the third exit payment retention dialog: a RelativeLayout root, three
 * ImageViews (closeBtn, loadImage, payCheckBox), a checkboxLayout1 LinearLayout and fourteen
 * TextViews. The TextViews cover labels, price, free days, two type names, submit,
 * dingyueshuoming, tips and four click areas. Unlike the other two exit payment bindings, this one
 * has no inflate method. The caller must find all nineteen views and pass them to the public
 * constructor, and getRoot returns the root.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：退出支付挽留弹窗（方案3）
 */
public final class BusinessDialogExitPay3Binding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView bottomLabel;
    @NonNull
    public final TextView centerClick;
    @NonNull
    public final LinearLayout checkboxLayout1;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView dingyueshuoming;
    @NonNull
    public final TextView freeDay;
    @NonNull
    public final TextView lastClick;
    @NonNull
    public final TextView leftClick;
    @NonNull
    public final ImageView loadImage;
    @NonNull
    public final ImageView payCheckBox;
    @NonNull
    public final TextView permissionTipsText;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView rightClick;
    @NonNull
    public final TextView spareLabel;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView topLabel;
    @NonNull
    public final TextView typeName1;
    @NonNull
    public final TextView typeName2;

    /**
     * After the root, the parameters run in alphabetical order of name, and fourteen of them are
     * TextViews. A TextView argument put in the wrong position compiles and silently fills the
     * wrong field, so match by name, not by type, when calling.
     */
    public BusinessDialogExitPay3Binding(@NonNull RelativeLayout rootLayout, @NonNull TextView bottomLabel, @NonNull TextView centerClick, @NonNull LinearLayout checkboxLayout1, @NonNull ImageView closeBtn, @NonNull TextView dingyueshuoming, @NonNull TextView freeDay, @NonNull TextView lastClick, @NonNull TextView leftClick, @NonNull ImageView loadImage, @NonNull ImageView payCheckBox, @NonNull TextView permissionTipsText, @NonNull TextView price, @NonNull TextView rightClick, @NonNull TextView spareLabel, @NonNull TextView submit, @NonNull TextView topLabel, @NonNull TextView typeName1, @NonNull TextView typeName2) {
        this.rootLayout = rootLayout;
        this.bottomLabel = bottomLabel;
        this.centerClick = centerClick;
        this.checkboxLayout1 = checkboxLayout1;
        this.closeBtn = closeBtn;
        this.dingyueshuoming = dingyueshuoming;
        this.freeDay = freeDay;
        this.lastClick = lastClick;
        this.leftClick = leftClick;
        this.loadImage = loadImage;
        this.payCheckBox = payCheckBox;
        this.permissionTipsText = permissionTipsText;
        this.price = price;
        this.rightClick = rightClick;
        this.spareLabel = spareLabel;
        this.submit = submit;
        this.topLabel = topLabel;
        this.typeName1 = typeName1;
        this.typeName2 = typeName2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the rootLayout argument, the only root this binding knows.
        return rootLayout;
    }
}
