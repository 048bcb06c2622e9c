/*
 * Shows the second variant of the clear-ad dialog, with three buttons. clearAdBtn and closeBtn
 * each close the dialog and run an ad rule, and openVip starts a PayManager purchase;
 * ClearAdV2ClickListener dispatches these by action code. As in the first variant, initData
 * registers with DataChangeManager and dismiss unregisters, so a type 5 change while the dialog is
 * open closes it and reports paySuccess. getLayout binds four views by hand and names the first
 * missing one.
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

import ps.center.application.databinding.BusinessDialogClearAd2Binding;
import ps.center.business.BusinessConstant;
import ps.center.utils.Super;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.dialog.BaseDialogVB2;

public final class ClearAdDialogV2 extends BaseDialogVB2<BusinessDialogClearAd2Binding> implements DataChangeCallBack {
    public final Activity activity;
    /**
     * Read by change and by ClearAdRuleListener once an ad rule finishes; change checks for null
     * first.
     */
    public PayResultListener payCallback;

    public ClearAdDialogV2(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void change(int type, Object param) {
        // Only type 5 is handled. dismiss unregisters this callback before success is reported.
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
        // Unregistering after closing stops further change notifications; every close path in this
        // dialog calls this method.
        super.dismiss();
        DataChangeManager.get().unregisterChangCallBack(this);
    }

    @Override
    public void initData() {
        // Cancel and outside-touch closing are disabled, so the dialog ends only through a button
        // or a type 5 change.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // This registration pairs with the unregister in dismiss. The Glide call after it falls
        // back to the bundled background when popup_pic cannot be loaded.
        DataChangeManager.get().registerChangCallBack(this);
        ((RequestBuilder) Glide.with(Super.getContext())
                .load(BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.popup_pic)
                .error(R.mipmap.business_clear_ad_dialog_bg)).into(binding.dialogRootLayout);
        // Both labels come straight from the configuration, with no fallback text.
        binding.clearAdBtn.setText(BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_pop_up_adtxt);
        binding.openVip.setText(BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_pop_up_viptxt);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed without calling super, so it cannot close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void setListener() {
        // Codes match ClearAdV2ClickListener: 0 closes and runs scene 15, 1 opens a purchase, and
        // 2 closes and runs scene 16.
        binding.clearAdBtn.setOnClickListener(new ClearAdV2ClickListener(this, 0));
        binding.openVip.setOnClickListener(new ClearAdV2ClickListener(this, 1));
        binding.closeBtn.setOnClickListener(new ClearAdV2ClickListener(this, 2));
    }

    @Override
    public BusinessDialogClearAd2Binding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_dialog_clear_ad2, null, false);
        // missingId is updated ahead of each lookup, so the exception reports the first view not
        // found. With openVip absent, it names R.id.openVip.
        int missingId = R.id.clearAdBtn;
        TextView clearAdBtn = (TextView) ViewBindings.findChildViewById(view, R.id.clearAdBtn);
        if (clearAdBtn != null) {
            missingId = R.id.closeBtn;
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.closeBtn);
            if (closeBtn != null) {
                missingId = R.id.dialogRootLayout;
                ImageView dialogRootLayout = (ImageView) ViewBindings.findChildViewById(view, R.id.dialogRootLayout);
                if (dialogRootLayout != null) {
                    missingId = R.id.openVip;
                    TextView openVip = (TextView) ViewBindings.findChildViewById(view, R.id.openVip);
                    if (openVip != null) {
                        return new BusinessDialogClearAd2Binding((RelativeLayout) view, clearAdBtn, closeBtn, dialogRootLayout, openVip);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
