/*
 * Declares one operation that turns a Glide resource into another resource, given Glide options.
 */
package app.ads.dispatch;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface BitmapTransformer {

    Resource transform(Resource input, Options options);
}
