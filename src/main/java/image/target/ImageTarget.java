package image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * A lifecycle interface for tracking data load targets.
 */
public interface ImageTarget extends LifecycleListener {

  /**
   * Attaches the request this target displays; getRequest returns it.
   */
  void setRequest(Request request);

  /**
   * Returns the current request.
   */

  Request getRequest();

  /** Called immediately prior to starting the load. */
  void onLoadStarted(@Nullable Drawable placeholder);

  /**
   * Called when a load fails.
   */
  void onLoadFailed(@Nullable Drawable errorDrawable);

  /**
   * Called when a load succeeds.
   */
  void onResourceReady(Object resource);

  /** Called when a previously started load is cancelled. */
  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * Gets the size of the target.
   */
  void addSizeCallback(SizeReadyCallback cb);

  /** Removes the given size callback. */
  void removeSizeCallback(SizeReadyCallback cb);

}
