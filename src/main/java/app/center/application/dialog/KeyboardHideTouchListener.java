/*
 * Touch listener for the URL text of BusinessJumpUrlTipsDialog that passes that view's window
 * token to the input method manager.
 */
package app.center.application.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 抬起手指时收起软键盘
 */
public final class KeyboardHideTouchListener implements View.OnTouchListener {

    private final BusinessJumpUrlTipsDialog dialog;

    public KeyboardHideTouchListener(final BusinessJumpUrlTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(dialog.binding.url.getWindowToken(), 0);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, including
        // the long-press it enables, still runs.
        return false;
    }
}
