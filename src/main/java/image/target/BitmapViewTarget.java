package image.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Display target that only accepts Bitmap resources through the generic setter.
 */
public final class BitmapViewTarget extends ImageViewTarget {

  /**
   * Sets the content of the view to the given {@link Bitmap}
   *
   */
  public void setResource(Bitmap resource) {
    ((ImageView) view).setImageBitmap(resource);
  }

  protected BitmapViewTarget() {
    super(null);
  }

    @Override
    public void setResource(Object resource) {
        // Any non-Bitmap argument throws ClassCastException here.
        setResource((Bitmap) resource);
    }
}
