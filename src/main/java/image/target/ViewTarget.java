/*
 * Works out the pixel size an image load should use for a view, which PreDrawListener passes on to
 * the callbacks waiting in sizeCallbacks. Width and height each subtract their padding and go
 * through getDimension, where a result of 0 means the size is not known yet.
 */
package image.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ViewTarget {

  static final String TAG = "ViewTarget";

  public final ArrayList sizeCallbacks =
      new ArrayList<>();
  public final View view;
  @Nullable
  public PreDrawListener preDrawListener;

  public  ViewTarget(@NonNull View view) {
    this.view = view;
  }

  /**
   * Tries the layout parameter first, then the measured view size, each minus padding. Example:
   * params 300 with padd 20 gives 280; MATCH_PARENT (-1) gives -21, so a measured size of 500
   * gives 480 instead.
   */
  public final int getDimension(int paramSize, int params, int padd) {
    int adjustedParamSize = params - padd;
    if (adjustedParamSize > 0) {
      return adjustedParamSize;
    }

    int adjustedViewSize = paramSize - padd;
    if (adjustedViewSize > 0) {
      return adjustedViewSize;
    }

    // Only a WRAP_CONTENT view with no layout pending reaches this fallback, which returns the
    // larger side of the screen.
    if (!view.isLayoutRequested() && params == ViewGroup.LayoutParams.WRAP_CONTENT) {
     if (Log.isLoggable(TAG, Log.INFO)) {
        Log.i(
            TAG,
            "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the"
                + " size of this device's screen dimensions. If you want to load the original"
                + " image and are ok with the corresponding memory cost and OOMs (depending"
                + " on the input size), use override(Target.SIZE_ORIGINAL). Otherwise,"
                + " use LayoutParams.MATCH_PARENT, set layout_width and layout_height to"
                + " fixed dimension, or use .override() with fixed dimensions.");
      }
      Context context = view.getContext();
      // Computed once and kept in a static field, so every ViewTarget reuses the first display
      // size that was read.
      if (screenMaxDimension == null) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        com.bumptech.glide.d.c(windowManager);
        Display display = windowManager.getDefaultDisplay();
        Point displayDimensions = new Point();
        display.getSize(displayDimensions);
        screenMaxDimension = Math.max(displayDimensions.x, displayDimensions.y);
      }
      return screenMaxDimension;
    }

    // Returning 0 makes PreDrawListener wait for a later pre-draw pass.
    return 0;

  }

  public static Integer screenMaxDimension;

  public final int getTargetHeight() {
    int padding = view.getPaddingTop() + view.getPaddingBottom();
    // Without layout params 0 is passed as the parameter, so only the measured size can produce a
    // result; getTargetWidth follows the same rule.
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    int childHeight = getDimension(view.getHeight(),
            layoutParams != null ? layoutParams.height : 0,
            padding);
    return childHeight;
  }

  public final int getTargetWidth() {
    int padding = view.getPaddingLeft() + view.getPaddingRight();
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    int childWidth = getDimension(view.getWidth(),
            layoutParams != null ? layoutParams.width : 0,
            padding);
    return childWidth;
  }
}
