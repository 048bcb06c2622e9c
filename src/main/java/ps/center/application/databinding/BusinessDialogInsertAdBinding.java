/*
 * Inflates the interstitial ad dialog layout and binds its insertView FrameLayout and closeAdBtn
 * image, with the RelativeLayout root returned by getRoot.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * 程序化插屏弹窗
 */
public final class BusinessDialogInsertAdBinding implements ViewBinding {
    /**
     * Unlike most bindings here, the root field is public, so callers can reach it directly as
     * well as through getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout insertView;
    @NonNull
    public final ImageView closeAdBtn;

    public BusinessDialogInsertAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout insertView, @NonNull ImageView closeAdBtn) {
        this.rootView = rootView;
        this.insertView = insertView;
        this.closeAdBtn = closeAdBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessDialogInsertAdBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_dialog_insert_ad, null, false);
        // id tracks the lookup in progress so that the single throw below names the view that was
        // absent: R.id.insertView if the first lookup fails, R.id.closeAdBtn if the second does.
        int id = R.id.insertView;
        FrameLayout insertView = ViewBindings.findChildViewById(view, id);
        if (insertView != null) {
            id = R.id.closeAdBtn;
            ImageView closeAdBtn = ViewBindings.findChildViewById(view, id);
            if (closeAdBtn != null) {
                return new BusinessDialogInsertAdBinding((RelativeLayout) view, insertView, closeAdBtn);
            }
        }
        // Reached only when a lookup returned null; the success path returns from inside the
        // nested checks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
