/*
 * Holds the views of the rating dialog: a private RelativeLayout root, close image, input field,
 * an inner RelativeLayout, the starList RecyclerView, a plain starView, a status image and the
 * submit text. The constructor only stores what it is given and casts nothing.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * describe：评分弹窗
 */

public final class BusinessDialogScoreBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; the public rootLayout is a different RelativeLayout field.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final EditText input;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView starList;
    /**
     * Typed as a plain View, so any view class fits this field but callers get no subclass methods
     * without a cast.
     */
    @NonNull
    public final View starView;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView submit;

    public BusinessDialogScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn, @NonNull EditText input, @NonNull RelativeLayout rootLayout, @NonNull RecyclerView starList, @NonNull View starView, @NonNull ImageView statusImage, @NonNull TextView submit) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.input = input;
        this.rootLayout = rootLayout;
        this.starList = starList;
        this.starView = starView;
        this.statusImage = statusImage;
        this.submit = submit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
