package ps.center.application.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * loading 弹窗
 */

public final class PsCenterDialogLoadingBinding implements ViewBinding {


    @Override
    public View getRoot() {
        // Always returns null, so a caller that attaches getRoot() to a parent will fail here.
        return null;
    }
}
