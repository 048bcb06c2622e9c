/*
 * Base for dialogs built from a layout resource id, with an optional window animation style
 * applied in onCreate.
 */
package ps.center.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * 布局 id 弹窗基类：onCreate 里依次 setContentView(getLayout())、initView、initData。
 */
public abstract class BaseDialog extends Dialog {

    private final int windowAnimation;

    public interface Call {
        /**
         * Result callback that subclasses can hand to their callers.
         */
        void call(Object obj);
    }

    public BaseDialog(Context context, int themeResId, int windowAnimation) {
        super(context, themeResId);
        this.windowAnimation = windowAnimation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        Window window = getWindow();
        // 0 keeps the theme's own animation; getWindow can return null, so it is checked.
        if (windowAnimation != 0 && window != null) {
            window.setWindowAnimations(windowAnimation);
        }
        // initView runs after setContentView, so subclasses can find their views before initData
        // uses them.
        initView();
        initData();
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();
}
