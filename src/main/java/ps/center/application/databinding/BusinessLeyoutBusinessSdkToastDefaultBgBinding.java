/*
 * Binds no views: the class has no fields, and getRoot returns null rather than a view.
 */
package ps.center.application.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * toast 默认背景
 */

public final class BusinessLeyoutBusinessSdkToastDefaultBgBinding implements ViewBinding {


    @Override
    public View getRoot() {
        return null;
    }
}
