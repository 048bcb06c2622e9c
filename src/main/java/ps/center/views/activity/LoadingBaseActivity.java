/*
 * Adds one loading dialog, created on first use, that subclasses show and dismiss.
 */
package ps.center.views.activity;

import androidx.viewbinding.ViewBinding;

import ps.center.views.dialog.loading.LoadingDialog;

/**
 * 带 loading 弹窗的页面基类
 */
public abstract class LoadingBaseActivity<VB extends ViewBinding> extends BaseActivityVB<VB> {

    private LoadingDialog loadingDialog;

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Does not show while the activity is finishing or when the dialog is already visible, so
        // repeated calls still show a single dialog.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing if showLoading was never called or the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
