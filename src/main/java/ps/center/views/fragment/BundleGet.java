/*
 * Holds page arguments as a Bundle in a single final public field.
 */
package ps.center.views.fragment;

import android.os.Bundle;

/**
 * 页面参数（Fragment arguments）
 */
public class BundleGet {
    public final Bundle bundle;

    public BundleGet(Bundle bundle) {
        this.bundle = bundle;
    }
}
