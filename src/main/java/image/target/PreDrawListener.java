/*
 * Waits through pre-draw passes until the watched ViewTarget reports a usable width and height,
 * then hands that size to each pending callback once, unregisters itself and empties the list. The
 * target is held only weakly, so this listener does not keep it alive.
 */
package image.target;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.SingleRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final WeakReference targetRef;

  public PreDrawListener(ViewTarget target) {
    targetRef = new WeakReference<>(target);
  }

  @Override
  public final boolean onPreDraw() {
    if (Log.isLoggable(ViewTarget.TAG, Log.VERBOSE)) {
      Log.v(ViewTarget.TAG, "OnGlobalLayoutListener called attachStateListener=" + this);
    }
    ViewTarget current = (ViewTarget) targetRef.get();
    if (current != null) {
      ArrayList sizeCallbacks = current.sizeCallbacks;
      if (!sizeCallbacks.isEmpty()) {
        int currentWidth = current.getTargetWidth();
        int currentHeight = current.getTargetHeight();
        // Integer.MIN_VALUE stands for the original size
        if ((currentWidth > 0 || currentWidth == Integer.MIN_VALUE)
            && (currentHeight > 0 || currentHeight == Integer.MIN_VALUE)) {
          // A copy is iterated so that callbacks which change the list do not break the loop.
          for (Object cb : new ArrayList<>(sizeCallbacks)) {
            ((SingleRequest) cb).onSizeReady(currentWidth, currentHeight);
          }
          ViewTreeObserver observer = current.view.getViewTreeObserver();
          if (observer.isAlive()) {
            observer.removeOnPreDrawListener(current.preDrawListener);
          }
          current.preDrawListener = null;
          sizeCallbacks.clear();
        }
      }
    }
    // Returning true lets the current draw go ahead whether or not a size was delivered.
    return true;
  }
}
