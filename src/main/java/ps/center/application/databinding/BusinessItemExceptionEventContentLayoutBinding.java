/*
 * Holds one exception event entry: a LinearLayout root with a time TextView and a content
 * TextView. All are handed to the constructor because there is no inflate method, and getRoot
 * returns the LinearLayout.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 异常事件内容
 */

public final class BusinessItemExceptionEventContentLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    public BusinessItemExceptionEventContentLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TextView timeText, @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
