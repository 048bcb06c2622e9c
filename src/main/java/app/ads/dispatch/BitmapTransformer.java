package app.ads.dispatch;

import t.RewardAdLoader;

import v.ResourceHandle;

public interface BitmapTransformer {

    /**
     * Returns a new handle built from input, using the given loader options.
     */
    ResourceHandle transform(ResourceHandle input, RewardAdLoader options);
}
