/*
 * Shows a loaded Drawable in the ImageView held by ImageViewTarget; the Object overload casts and
 * forwards to it.
 */
package image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

import androidx.annotation.Nullable;

public final class DrawableViewTarget extends ImageViewTarget {

  /** Sets the content of the view to the given {@link Drawable}. */
  public void setResource(@Nullable Drawable resource) {
    ((ImageView) view).setImageDrawable(resource);
  }

  protected DrawableViewTarget() {
    super(null);
  }

    @Override
    public void setResource(@Nullable Object resource) {
        // A resource that is not a Drawable throws ClassCastException here, while null passes
        // through and clears the image.
        setResource((Drawable) resource);
    }
}
