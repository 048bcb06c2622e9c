/*
 * Base for ad screens: the back key is consumed and does nothing, and finishing skips the exit
 * animation.
 */
package ps.center.adsdk.view;

import android.view.KeyEvent;

import androidx.viewbinding.ViewBinding;

import ps.center.views.activity.BaseActivityVB;

/**
 * 广告页基类：返回键不能离开广告，关闭时不带退出动画
 */
public abstract class BaseAdActivity<VB extends ViewBinding> extends BaseActivityVB<VB> {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 right after finish replaces the default close transition with none.
        overridePendingTransition(0, 0);
    }
}
