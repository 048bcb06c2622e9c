/*
 * Abstract base whose only state is a public root view, left null until a subclass assigns it.
 */
package window;

import android.content.Context;
import android.view.View;

/**
 * 悬浮窗视图基类：子类把布局填进 root，由所在的 Service 把 root 加到 WindowManager。
 */
public abstract class BaseWindowView {
    public View root;

    public BaseWindowView(Context context) {
    }
}
