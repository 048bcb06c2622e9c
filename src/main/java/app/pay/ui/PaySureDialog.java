/*
 * Confirmation dialog over H5PayActivity with cancel and submit buttons. getLayout inflates
 * business_dialog_pay_sure into its binding, initData stops back presses and outside touches from
 * closing it, and setListener wires both buttons to SureDialogButtonClick, which reports "cancel"
 * or "submit" through the callback.
 */
package app.pay.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import ps.center.application.databinding.BusinessDialogPaySureBinding;
import ps.center.application.pay.H5PayActivity;
import ps.center.views.dialog.BaseDialogVB2;

import app.callbacks.TypedCallback;

public final class PaySureDialog
extends BaseDialogVB2 {
    public final Call callback;

    public PaySureDialog(H5PayActivity h5PayActivity, TypedCallback callback) {
        super(h5PayActivity);
        this.callback = callback;
    }

    @Override
    public void initData() {
        // With both set, the dialog stays open until code closes it; SureDialogButtonClick does
        // not dismiss it, so closing is left to whoever handles the callback.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Tag 0 goes to cancel and 1 to submit, matching the switch in SureDialogButtonClick.
     */
    @Override
    public final void setListener() {
        ((BusinessDialogPaySureBinding) this.binding).cancel.setOnClickListener(new SureDialogButtonClick(this, 0));
        ((BusinessDialogPaySureBinding) this.binding).submit.setOnClickListener(new SureDialogButtonClick(this, 1));
    }

    @Override
    public BusinessDialogPaySureBinding getLayout() {
        View view = this.getLayoutInflater().inflate(R.layout.business_dialog_pay_sure, null, false);
        // id follows the view being looked up, so the exception below names the first missing one;
        // e.g. cancel found but submit absent leaves id as R.id.submit.
        int id = R.id.cancel;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.cancel);
        if (textView != null) {
            id = R.id.submit;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.submit);
            if (textView2 != null) {
                return new BusinessDialogPaySureBinding((RelativeLayout)view, textView, textView2);
            }
        }
        // Reached only when a required child view is missing from the inflated layout; the
        // resource name makes the message identify it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
