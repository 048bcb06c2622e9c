/*
 * Base for full-screen dialogs that use the dialogBlackBack theme. onCreate sets the subclass
 * layout and sizes the window to fill its parent with a 0.6 dim. It then calls initView, initData
 * and setListener in that order, so views are found before data and listeners use them.
 */
package ps.center.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.gxxy.bizhi.R;

public abstract class BaseDialog extends Dialog {

    public boolean backKeyEnabled = true;
    /**
     * Must be set before the dialog is first shown, because it is applied only in onCreate; 0
     * keeps the theme's animation.
     */
    public int windowAnimation = 0;
    public Window window;

    public BaseDialog(Context context) {
        super(context, R.style.dialogBlackBack);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        window = getWindow();
        if (windowAnimation != 0 && window != null) {
            window.setWindowAnimations(windowAnimation);
        }
        if (window != null) {
            WindowManager.LayoutParams mParams = window.getAttributes();
            mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            mParams.dimAmount = 0.6f;
            window.setAttributes(mParams);
        }
        initView();
        initData();
        setListener();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When backKeyEnabled is false, the back key returns false and the base handling is
            // skipped entirely.
            return backKeyEnabled && super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();

    public abstract int getLayout();

}
