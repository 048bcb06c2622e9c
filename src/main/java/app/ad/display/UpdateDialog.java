/*
 * Full-screen dialog that hosts an insert ad view in its binding's insertView and reports its own
 * dismissal as a close of the ad. initData stretches the window to match the parent in both
 * directions. The close button calls dismiss, so closing by button or by a direct dismiss call
 * goes through the same path.
 */
package app.ad.display;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.gxxy.bizhi.R;

import ps.center.application.databinding.BusinessDialogInsertAdBinding;
import ps.center.views.dialog.BaseDialogVB2;

public final class UpdateDialog extends BaseDialogVB2<BusinessDialogInsertAdBinding> {

    public UpdateDialog(Context context) {
        super(context, R.style.dialogAlphaBack, 0, false);
    }

    public static final int defaultFlags = 0;

    public BaiduInterstitialListener listener;

    @Override
    public void dismiss() {
        // The close is reported after the dialog is dismissed and only when a listener was set; it
        // always passes true.
        super.dismiss();
        if (this.listener != null) {
            this.listener.presenter.callOnClose(true);
        }
    }

    @Override
    public void initData() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
        }
    }

    @Override
    public void setListener() {
        binding.closeAdBtn.setOnClickListener(v -> this.dismiss());
    }

    @Override
    public BusinessDialogInsertAdBinding getLayout() {
        return BusinessDialogInsertAdBinding.inflate(getLayoutInflater());
    }
}
