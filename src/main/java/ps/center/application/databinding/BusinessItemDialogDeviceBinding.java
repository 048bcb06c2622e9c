package ps.center.application.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * describe：设备弹窗列表项
 */

public final class BusinessItemDialogDeviceBinding implements ViewBinding {


    @Override
    public View getRoot() {
        // Always returns null, so a caller that attaches getRoot() to a parent will fail here.
        return null;
    }
}
