/*
 * Builds a floating log panel from an already inflated root view. It prepares overlay window
 * parameters for the given WindowManager. It then looks up the panel container, log text, scroll
 * area, show-log button and feed checkbox inside the root view. The container gets a drag listener
 * that shifts it horizontally. The button and checkbox get listeners that are each handed this
 * object.
 */
package app.zalnovo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gxxy.bizhi.R;

import app.listeners.ActionClickListener;

import ps.center.utils.Super;
import ps.center.views.layout.CustomViewMeasureSize;

public final class FloatingLogView extends CustomViewMeasureSize {

    public final View rootView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams windowParams;
    public RelativeLayout windowView;
    public TextView logView;
    public ScrollView contentView;
    public Button showLogButton;
    public CheckBox feedCheckBox;
    public boolean expanded;
    public boolean movable;

    public FloatingLogView(Context context, View rootView, WindowManager windowManager) {
        super(context);
        this.rootView = rootView;
        this.windowManager = windowManager;
        windowParams = new WindowManager.LayoutParams();
        // 2038: application overlay window type
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        windowParams.format = PixelFormat.RGBA_8888;
        // The height is first set to the screen height reported by Super plus the system status
        // bar dimension, which is looked up by name in the android package.
        int top = Super.getHeight();
        Resources resources = Super.getContext().getResources();
        int statusBarHeightRes = resources.getIdentifier("status_bar_height", "dimen", "android");
        windowParams.height = top + resources.getDimensionPixelSize(statusBarHeightRes);
        windowParams.flags = 792;
        // The panel starts out expanded and movable.
        expanded = true;
        movable = true;
        this.windowManager = windowManager;
        windowParams.gravity = Gravity.TOP | Gravity.START;
        // Both dimensions become -2, the WRAP_CONTENT value, which replaces the height computed
        // above so the window sizes to its content.
        windowParams.height = -2;
        windowParams.width = -2;
        // These flags replace the earlier numeric value, so they are what windowParams holds when
        // construction ends.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        FrameLayout rootLayout = rootView.findViewById(R.id.rootLayout);
        windowView = rootView.findViewById(R.id.windowView);
        logView = rootView.findViewById(R.id.logs);
        contentView = rootView.findViewById(R.id.scrollView);
        showLogButton = rootView.findViewById(R.id.showLog);
        feedCheckBox = rootView.findViewById(R.id.feed);
        // DragTouchListener reaches the panel through this object's windowView field, which is
        // assigned just above.
        windowView.setOnTouchListener(new DragTouchListener(this));
        showLogButton.setOnClickListener(new ActionClickListener(18, this));
        feedCheckBox.setOnCheckedChangeListener(new a2.CheckedChangeListener(this, 1));
    }

}
