/*
 * Inflates the feedback layout and binds its seven required children into final fields: two
 * EditTexts, a back ImageView, three TextViews and a LinearLayout. inflate builds the tree and
 * looks up each id in a fixed order. It fails fast on the first absent id, then casts the results
 * by position into the constructor. The root LinearLayout stays private and is reachable only
 * through getRoot.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：问题反馈页面
 */

public final class BusinessActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText contact;
    @NonNull
    public final EditText content;
    @NonNull
    public final ImageView returnBtn;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final TextView typeText;

    public BusinessActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText contact, @NonNull EditText content, @NonNull ImageView returnBtn, @NonNull TextView submit, @NonNull TextView title, @NonNull LinearLayout typeLayout, @NonNull TextView typeText) {
        this.rootView = rootView;
        this.contact = contact;
        this.content = content;
        this.returnBtn = returnBtn;
        this.submit = submit;
        this.title = title;
        this.typeLayout = typeLayout;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root, detached, and the caller decides where to attach it.
        View view = inflater.inflate(R.layout.business_activity_feedback, null, false);
        // The order of ids fixes the index each view lands at, from contact at views[0] to
        // typeText at views[6]. The casts in the final return rely on that order, so any edit must
        // change both places together.
        int[] ids = {R.id.contact, R.id.content, R.id.returnBtn, R.id.submit, R.id.title, R.id.typeLayout, R.id.typeText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // A null result means the inflated tree has no descendant with that id.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Stops at the first missing id, and later ids are never looked up. The message
                // carries that id's full resource name, for example R.id.submit's name if the
                // submit view were absent at i = 3.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Casting view to LinearLayout assumes the layout's root element is one. A root or child
        // of a different type than its cast throws ClassCastException here.
        return new BusinessActivityFeedbackBinding((LinearLayout) view, (EditText) views[0], (EditText) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4], (LinearLayout) views[5], (TextView) views[6]);
    }
}
