/*
 * Abstract Glide resource holding one drawable; get hands out a fresh copy from the drawable's
 * constant state when it has one, and otherwise returns the same drawable instance.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.d;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        d.c(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable source = this.drawable;
        Drawable.ConstantState constantState = source.getConstantState();
        return constantState == null ? source : constantState.newDrawable();
    }
}
