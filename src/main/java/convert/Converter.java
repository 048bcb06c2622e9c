/*
 * Declares one transcode step that turns a Glide Resource into another Resource.
 */
package convert;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** 把一种资源转成另一种 */
public interface Converter {
    Resource transcode(Resource resource, Options options);
}
