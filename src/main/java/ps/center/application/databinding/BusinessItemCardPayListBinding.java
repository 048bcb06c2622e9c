/*
 * Binds one pay card list item. inflate loads business_item_card_pay_list, optionally into a
 * parent, and finds the four TextViews topLabel, typeName, price and bottomLabel by id, throwing
 * if any is missing. The constructor is private, so inflate is the only way to get an instance,
 * and getRoot returns the LinearLayout root.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * 支付卡片列表项
 */

public final class BusinessItemCardPayListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView topLabel;
    @NonNull
    public final TextView typeName;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView bottomLabel;

    private BusinessItemCardPayListBinding(@NonNull LinearLayout rootLayout, @NonNull TextView topLabel, @NonNull TextView typeName, @NonNull TextView price, @NonNull TextView bottomLabel) {
        this.rootLayout = rootLayout;
        this.topLabel = topLabel;
        this.typeName = typeName;
        this.price = price;
        this.bottomLabel = bottomLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BusinessItemCardPayListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When parent is non-null, its layout params shape the item root; passing attachToParent
        // as true also adds the item to that parent.
        View view = inflater.inflate(R.layout.business_item_card_pay_list, parent, attachToParent);
        // This order fixes v[0] to v[3] and must match the constructor order: topLabel, typeName,
        // price, bottomLabel.
        int[] ids = {R.id.topLabel, R.id.typeName, R.id.price, R.id.bottomLabel};
        View[] v = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            v[k] = ViewBindings.findChildViewById(view, ids[k]);
            if (v[k] == null) {
                // Throws at the first absent id, named in a form such as package:id/price.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        return new BusinessItemCardPayListBinding((LinearLayout) view, (TextView) v[0], (TextView) v[1], (TextView) v[2], (TextView) v[3]);
    }
}
