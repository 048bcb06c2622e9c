/*
 * Base for view-binding dialogs. The constructor applies the theme, the cancel rules and the
 * window animation choice, and the subclass supplies the binding and the setup steps.
 */
package ps.center.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import com.gxxy.bizhi.R;

/**
 * ViewBinding 弹窗基类：onCreate 里依次 getLayout、setContentView、initData、setListener。
 */
public abstract class BaseDialogVB2<VB extends ViewBinding> extends Dialog {

    public VB binding;
    private final int windowAnimation;

    public interface Call {
        void call(Object obj);
    }

    public BaseDialogVB2(Context context) {
        // Default: the dialogBlackBack style, the theme's animation, and closable by the back key
        // or an outside touch.
        this(context, R.style.dialogBlackBack, 0, true);
    }

    /**
     * windowAnimation 为 0 时用主题自带动画；cancelable 为 false 时返回键和点外部都不关闭。
     */
    public BaseDialogVB2(Context context, int themeResId, int windowAnimation, boolean cancelable) {
        super(context, themeResId);
        this.windowAnimation = windowAnimation;
        setCancelable(cancelable);
        // One argument sets both flags, so back-key and outside-touch closing are always on or off
        // together.
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until onCreate, which Dialog runs on the first show, so subclasses
        // must not touch it before the dialog is shown.
        binding = getLayout();
        setContentView(binding.getRoot());
        Window window = getWindow();
        // 0 keeps the theme's own animation; getWindow can return null, so it is checked.
        if (windowAnimation != 0 && window != null) {
            window.setWindowAnimations(windowAnimation);
        }
        initData();
        setListener();
    }

    public abstract VB getLayout();

    public abstract void initData();

    public void setListener() {
    }
}
