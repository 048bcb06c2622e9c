/*
 * No views are bound: there are no fields, and getRoot returns null.
 */
package ps.center.application.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 设置项
 */

public final class BusinessItemMineSettingsLayoutBinding implements ViewBinding {


    @Override
    public View getRoot() {
        return null;
    }
}
