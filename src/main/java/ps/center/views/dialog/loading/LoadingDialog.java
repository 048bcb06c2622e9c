/*
 * Loading dialog whose layout is a FrameLayout root holding only a ProgressBar. It uses the
 * dialogAlphaBack style and passes false, so neither the back key nor an outside tap closes it;
 * callers must dismiss it.
 */
package ps.center.views.dialog.loading;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import ps.center.application.databinding.PsCenterDialogLoadingBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * loading 弹窗：转圈，不可取消，由调用方 dismiss。
 */
public class LoadingDialog extends BaseDialogVB2<PsCenterDialogLoadingBinding> {

    public LoadingDialog(Context context) {
        super(context, R.style.dialogAlphaBack, 0, false);
    }

    @Override
    public PsCenterDialogLoadingBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.ps_center_dialog_loading, null, false);
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            return new PsCenterDialogLoadingBinding((FrameLayout) view, progressBar);
        }
        // Names the missing view by its resource name instead of building a binding with a null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }

    /**
     * No data to load; the layout is shown as it is.
     */
    @Override
    public void initData() {
    }
}
