/*
 * Glide decoder that accepts only animated WebP data and decodes it through the platform
 * ImageDecoder. The data arrives as a ByteBuffer when type is 0 and as an InputStream for any
 * other type. handles checks the image header using the parser list in the shared DeferredAction's
 * first slot, plus the array pool in its second slot for streams. decode wraps the input in an
 * ImageDecoder source and passes the requested size and options on to DeferredAction.decodeSource.
 */
package app.drawable;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import core.DeferredAction;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageSourceDecoder implements ResourceDecoder {
    public final DeferredAction registry;
    public final int type;

    public ImageSourceDecoder(DeferredAction deferredAction, int type) {
        this.type = type;
        this.registry = deferredAction;
    }

    @Override
    public final Resource decode(Object data, int width, int height, Options rewardAdLoader) throws IOException {
        ImageDecoder.Source source;
        switch (this.type) {
            case 0:
                source = ImageDecoder.createSource((ByteBuffer) data);
                return DeferredAction.decodeSource(source, width, height, rewardAdLoader);
            default:
                // Streams are read fully into a ByteBuffer first, so the whole encoded image sits
                // in memory before decoding starts.
                source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) data));
                return DeferredAction.decodeSource(source, width, height, rewardAdLoader);
        }
    }

    @Override
    public final boolean handles(Object data, Options rewardAdLoader) throws IOException {
        // Starts true and is cleared in either branch when the detected type is anything other
        // than ANIMATED_WEBP, so a still WebP or any other format is refused.
        boolean animated = true;
        DeferredAction deferredAction = this.registry;
        switch (this.type) {
            case 0:
                if (ImageHeaderParserUtils.getType((List) deferredAction.first, (ByteBuffer) data) != ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    animated = false;
                    break;
                }
                break;
            default:
                InputStream inputStream = (InputStream) data;
                if (ImageHeaderParserUtils.getType((List) deferredAction.first, inputStream, (ArrayPool) deferredAction.second) != ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    animated = false;
                    break;
                }
                break;
        }
        return animated;
    }
}
