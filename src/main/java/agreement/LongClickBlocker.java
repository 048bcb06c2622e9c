/*
 * Consumes every long press, so the view's default long-press handling never runs.
 */
package agreement;

import android.view.View;

/**
 * 屏蔽协议页 WebView 的长按（不弹出复制菜单）
 */
public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
