/*
 * Inflates the second exit payment retention dialog and binds fifteen children of its
 * RelativeLayout root. They are TextViews for the countdown, labels, type name, price, submit,
 * dingyueshuoming, tips and five click areas, plus a payCheckBox ImageView and a checkboxLayout1
 * LinearLayout. inflate stores the root at slot 0 and the child found for ids[k] at slot k + 1,
 * throwing on the first missing id. The private constructor then casts each slot to its field, so
 * the ids array and the constructor must list views in the same order.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gxxy.bizhi.R;

/**
 * describe：退出支付挽留弹窗（方案2）
 */
public final class BusinessDialogExitPay2Binding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView topLabel;
    @NonNull
    public final TextView typeName;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView bottomLabel;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView dingyueshuoming;
    @NonNull
    public final ImageView payCheckBox;
    @NonNull
    public final TextView permissionTipsText;
    @NonNull
    public final LinearLayout checkboxLayout1;
    @NonNull
    public final TextView leftClick;
    @NonNull
    public final TextView centerClick;
    @NonNull
    public final TextView rightClick;
    @NonNull
    public final TextView lastClick;
    @NonNull
    public final TextView delayedView;

    /**
     * Slot indices follow the ids array shifted by one: countdownText is ids[0] and v[1],
     * payCheckBox ids[7] and v[8], delayedView ids[14] and v[15]. Inserting an id without moving
     * every later cast breaks them. The result is a ClassCastException, or a TextView bound to the
     * wrong field.
     */
    private BusinessDialogExitPay2Binding(@NonNull View[] v) {
        this.rootLayout = (RelativeLayout) v[0];
        this.countdownText = (TextView) v[1];
        this.topLabel = (TextView) v[2];
        this.typeName = (TextView) v[3];
        this.price = (TextView) v[4];
        this.bottomLabel = (TextView) v[5];
        this.submit = (TextView) v[6];
        this.dingyueshuoming = (TextView) v[7];
        this.payCheckBox = (ImageView) v[8];
        this.permissionTipsText = (TextView) v[9];
        this.checkboxLayout1 = (LinearLayout) v[10];
        this.leftClick = (TextView) v[11];
        this.centerClick = (TextView) v[12];
        this.rightClick = (TextView) v[13];
        this.lastClick = (TextView) v[14];
        this.delayedView = (TextView) v[15];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BusinessDialogExitPay2Binding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_dialog_exit_pay2, null, false);
        // The click-area resources use snake case (left_click, center_click, right_click,
        // last_click) while the fields use camel case. These four land at v[11] through v[14].
        int[] ids = {R.id.countdownText, R.id.topLabel, R.id.typeName, R.id.price, R.id.bottomLabel, R.id.submit, R.id.dingyueshuoming, R.id.payCheckBox, R.id.permissionTipsText, R.id.checkboxLayout1, R.id.left_click, R.id.center_click, R.id.right_click, R.id.last_click, R.id.delayedView};
        // Fifteen ids give sixteen slots, with the extra one holding the root.
        View[] v = new View[ids.length + 1];
        v[0] = view;
        for (int k = 0; k < ids.length; k++) {
            v[k + 1] = ViewBindings.findChildViewById(view, ids[k]);
            if (v[k + 1] == null) {
                // Inflation stops at the first absent child. For example, a layout without
                // delayedView fails at k = 14, after every other lookup has succeeded.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        return new BusinessDialogExitPay2Binding(v);
    }
}
