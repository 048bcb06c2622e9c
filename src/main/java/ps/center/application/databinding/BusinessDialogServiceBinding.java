/*
 * Holds the views of the phone customer service dialog: a private root, close image, title, two
 * content texts, the copyServiceNumber text, a FrameLayout submitLayout and an inner
 * RelativeLayout rootLayout. The constructor stores each argument as given.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：电话客服弹窗
 */

public final class BusinessDialogServiceBinding implements ViewBinding {
    /**
     * Only getRoot exposes this view; it is a separate field from the public rootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView content2;
    @NonNull
    public final TextView copyServiceNumber;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout submitLayout;
    @NonNull
    public final TextView title;

    /**
     * rootView and rootLayout are both RelativeLayout, and the four TextViews share a type, so
     * swapping same-typed arguments compiles but wires the wrong views.
     */
    public BusinessDialogServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn, @NonNull TextView content, @NonNull TextView content2, @NonNull TextView copyServiceNumber, @NonNull RelativeLayout rootLayout, @NonNull FrameLayout submitLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.content = content;
        this.content2 = content2;
        this.copyServiceNumber = copyServiceNumber;
        this.rootLayout = rootLayout;
        this.submitLayout = submitLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
