/*
 * Glide resource around a drawable, with kind choosing the handling. Kind 0 means any drawable and
 * other values mean a GifDrawable, except in initialize, where only 1 is treated as a GIF and all
 * other kinds are checked by type. getSize gives the cache its byte estimate, and initialize
 * prepares the first bitmap to draw. recycle tears down a GIF's frame loader and decoder,
 * returning their bitmaps and arrays to the recyclers.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.s_2;

import core.DeferredAction;
import decoder.FrameDecoder;
import gif.FrameLoader;
import gif.FrameTarget;
import recycle.ArrayRecycler;
import recycle.BitmapRecycler;

public final class SizedDrawableResource extends DrawableResource {
    public final int kind;

    public SizedDrawableResource(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                Drawable drawable = this.drawable;
                // Estimates 4 bytes per pixel from the intrinsic size, so 100 x 50 gives 20000;
                // Math.max keeps the result at least 1 when a dimension is 0 or -1, as in -1 x 50
                // x 4 = -200.
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            default:
                FrameLoader frameLoader = ((GifDrawable) this.drawable).a.a;
                FrameDecoder frameDecoder = (FrameDecoder) frameLoader.decoder;
                // GIF size adds the encoded data limit, the pixel index array length and 4 bytes
                // per scratch int to the loader's frameSize; for example, limit 1000, 400 indices,
                // 100 ints and frameSize 4000 give 1000 + 400 + 400 + 4000 = 5800.
                int limit = frameDecoder.rawData.limit() + frameDecoder.mainPixels.length;
                int[] scratch = frameDecoder.scratch;
                return frameLoader.frameSize + ((scratch.length * 4) + limit);
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final void initialize() {
        switch (this.kind) {
            case 1:
                ((GifDrawable) this.drawable).a.a.firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                // For kind 0 the drawable's class decides: a BitmapDrawable or a GifDrawable gets
                // its bitmap prepared, and anything else is left as it is.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).a.a.firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                return;
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // Playback is stopped and the loader's callbacks are cleared before any bitmap or
                // buffer is returned to a recycler.
                gifDrawable.stop();
                gifDrawable.d_3 = true;
                FrameLoader frameLoader = gifDrawable.a.a;
                frameLoader.callbacks.clear();
                Bitmap bitmap = frameLoader.firstFrame;
                if (bitmap != null) {
                    // Nulling the field after returning the bitmap keeps a second recycle from
                    // putting the same bitmap into the pool twice.
                    frameLoader.bitmapRecycler.put(bitmap);
                    frameLoader.firstFrame = null;
                }
                frameLoader.running = false;
                FrameTarget current = frameLoader.current;
                s_2 requests = frameLoader.loader;
                // Each non-null frame target (current, next, pending) is passed to the loader's
                // requests object and then nulled; the null checks skip targets that were never
                // created.
                if (current != null) {
                    requests.b(current);
                    frameLoader.current = null;
                }
                FrameTarget next = frameLoader.next;
                if (next != null) {
                    requests.b(next);
                    frameLoader.next = null;
                }
                FrameTarget pending = frameLoader.pending;
                if (pending != null) {
                    requests.b(pending);
                    frameLoader.pending = null;
                }
                FrameDecoder frameDecoder = (FrameDecoder) frameLoader.decoder;
                frameDecoder.header = null;
                byte[] mainPixels = frameDecoder.mainPixels;
                DeferredAction deferredAction = frameDecoder.provider;
                // Decoder arrays are released only when both the array and the provider's array
                // recycler exist; without a recycler they are not released.
                if (mainPixels != null) {
                    ArrayRecycler arrayRecycler = (ArrayRecycler) deferredAction.second;
                    if (arrayRecycler != null) {
                        arrayRecycler.release(mainPixels);
                    }
                }
                int[] scratch = frameDecoder.scratch;
                if (scratch != null) {
                    ArrayRecycler arrayRecycler2 = (ArrayRecycler) deferredAction.second;
                    if (arrayRecycler2 != null) {
                        arrayRecycler2.release(scratch);
                    }
                }
                // The previous-frame bitmap goes to the bitmap recycler in the provider's first
                // slot, unlike the arrays, whose recycler may be absent.
                Bitmap previousImage = frameDecoder.previousImage;
                if (previousImage != null) {
                    ((BitmapRecycler) deferredAction.first).put(previousImage);
                }
                frameDecoder.previousImage = null;
                frameDecoder.rawData = null;
                frameDecoder.transparency = null;
                byte[] block = frameDecoder.block;
                if (block != null) {
                    ArrayRecycler arrayRecycler3 = (ArrayRecycler) deferredAction.second;
                    if (arrayRecycler3 != null) {
                        arrayRecycler3.release(block);
                    }
                }
                // Marks the loader cleared as the last step, after every target and buffer has
                // been given up.
                frameLoader.cleared = true;
                return;
        }
    }
}
