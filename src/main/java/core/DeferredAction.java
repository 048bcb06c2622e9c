/*
 * Decodes an animated image with ImageDecoder and wraps it as a Glide Drawable resource. The
 * resource reports its memory size and stops the animation on recycle. The two fields are only
 * stored; decodeSource does not use them.
 */
package core;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.drawable.DrawableResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import java.io.IOException;

/**
 * Animated image decoding: first holds the header parsers, second the array pool.
 */
public final class DeferredAction {
    public final Object first;
    public final Object second;

    public DeferredAction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static Resource decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // The header listener receives the target width, height and options.
        Drawable decoded = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // Any non-animated result fails the decode with an IOException that names the drawable.
        if (!(decoded instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + decoded);
        }
        AnimatedImageDrawable animated = (AnimatedImageDrawable) decoded;
        return new DrawableResource(animated) {
            @Override
            public Class getResourceClass() {
                return Drawable.class;
            }

            // For a 100 by 50 image, this is 100 * 50 * 4 * 2 = 40000 bytes.
            @Override
            public int getSize() {
                // Two ARGB frames: the one shown and the one being decoded.
                return animated.getIntrinsicWidth() * animated.getIntrinsicHeight() * 4 * 2;
            }

            @Override
            public void initialize() {
            }

            @Override
            public void recycle() {
                // Recycling stops playback and drops the callbacks, so the drawable no longer
                // drives redraws.
                animated.stop();
                animated.clearAnimationCallbacks();
            }
        };
    }
}
