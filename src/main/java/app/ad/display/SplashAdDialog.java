/*
 * A full-screen dialog owned by each ad controller: its layout comes from
 * BusinessDialogSplashAdBinding, it uses the dialogBlackBack style, and initData stretches the
 * window to match the parent in both directions. It sets no listeners of its own.
 */
package app.ad.display;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.gxxy.bizhi.R;

import ps.center.application.databinding.BusinessDialogSplashAdBinding;
import ps.center.views.dialog.BaseDialogVB2;

public final class SplashAdDialog extends BaseDialogVB2<BusinessDialogSplashAdBinding> {

    @Override
    public BusinessDialogSplashAdBinding getLayout() {
        return BusinessDialogSplashAdBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setListener() {
    }

    @Override
    public void initData() {
        Window window = getWindow();
        // With no window, the sizing step is skipped and the default size stays.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public SplashAdDialog(Activity context) {
        super(context, R.style.dialogBlackBack, 0, false);
    }
}
