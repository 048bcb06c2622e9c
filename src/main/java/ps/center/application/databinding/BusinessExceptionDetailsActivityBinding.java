/*
 * Holds the exception details screen: a LinearLayout root with a back ImageView, a copy TextView
 * and a content TextView. All are passed to the constructor because there is no inflate method,
 * and getRoot returns the LinearLayout.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 异常事件详情页面
 */

public final class BusinessExceptionDetailsActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView copyBtn;
    @NonNull
    public final TextView contentText;

    public BusinessExceptionDetailsActivityBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backBtn, @NonNull TextView copyBtn, @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.backBtn = backBtn;
        this.copyBtn = copyBtn;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
