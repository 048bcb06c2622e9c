/*
 * Shows a dialog that cannot be cancelled, with an image and button label taken from the ad
 * configuration in BusinessConstant. One button starts a PayManager purchase and the other closes
 * the dialog. initData registers the dialog with DataChangeManager and dismiss unregisters it, so
 * only while it is open can a type 5 change close it and report paySuccess to payCallback.
 * PayButtonListener handles the clicks and reads the activity and payCallback fields. getLayout
 * builds the view binding by hand from the inflated layout.
 */
package ui.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gxxy.bizhi.R;

import ps.center.application.databinding.BusinessDialogClearAdBinding;
import ps.center.business.BusinessConstant;
import ps.center.utils.Super;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.dialog.BaseDialogVB2;

public final class ClearAdDialog extends BaseDialogVB2<BusinessDialogClearAdBinding> implements DataChangeCallBack {
    public final Activity activity;
    /**
     * Receives the payment outcome; it is assigned after construction, and change skips it when it
     * is null.
     */
    public PayResultListener payCallback;

    public ClearAdDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void change(int type, Object param) {
        // Only type 5 is acted on. dismiss runs first, which also unregisters this callback, and
        // then the listener is told of success.
        if (type == 5) {
            dismiss();
            PayResultListener payResultListener = this.payCallback;
            if (payResultListener != null) {
                payResultListener.paySuccess();
            }
        }
    }

    @Override
    public final void dismiss() {
        // Closing and then unregistering keeps later change notifications away from a closed
        // dialog; the close in change also comes through here.
        super.dismiss();
        DataChangeManager.get().unregisterChangCallBack(this);
    }

    @Override
    public void initData() {
        // Back and outside touches cannot close the dialog, so it ends only through its buttons or
        // a type 5 change; onKeyDown blocks Back as well.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // This registration pairs with the unregister in dismiss. The Glide request that follows
        // loads popup_pic into the root image and uses the bundled background if the load fails.
        DataChangeManager.get().registerChangCallBack(this);
        ((RequestBuilder) Glide.with(Super.getContext())
                .load(BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.popup_pic)
                .error(R.mipmap.business_clear_ad_dialog_bg)).into(binding.dialogRootLayout);
        String vipText = BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_pop_up_viptxt;
        // A missing configured label is replaced with a fixed built-in label, so the button text
        // is not set to null.
        if (vipText == null) {
            vipText = "\u5f00\u901a\u4f1a\u5458";
        }
        binding.clearAdBtn.setText(vipText);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns here without reaching super, so the base dialog's handling of the key is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void setListener() {
        // Action codes must match PayButtonListener.onClick: 0 starts a purchase, and 1 closes the
        // dialog and reports failure.
        binding.clearAdBtn.setOnClickListener(new PayButtonListener(this, 0));
        binding.closeBtn.setOnClickListener(new PayButtonListener(this, 1));
    }

    @Override
    public BusinessDialogClearAdBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_dialog_clear_ad, null, false);
        // missingId is moved forward before each lookup, so a null result throws with the first
        // absent view. For example, if closeBtn is not found, missingId already holds
        // R.id.closeBtn when control falls through to the throw.
        int missingId = R.id.clearAdBtn;
        TextView clearAdBtn = (TextView) ViewBindings.findChildViewById(view, R.id.clearAdBtn);
        if (clearAdBtn != null) {
            missingId = R.id.closeBtn;
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.closeBtn);
            if (closeBtn != null) {
                missingId = R.id.dialogRootLayout;
                ImageView dialogRootLayout = (ImageView) ViewBindings.findChildViewById(view, R.id.dialogRootLayout);
                if (dialogRootLayout != null) {
                    return new BusinessDialogClearAdBinding((RelativeLayout) view, clearAdBtn, closeBtn, dialogRootLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
