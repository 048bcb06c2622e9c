/*
 * Posted by a loader's with() method, this Runnable fills that loader type's cached user agent on
 * the thread it runs on. INSERT_LOADER calls LiteAdInsertLoader.loadUserAgent; NATIVE_LOADER and
 * SPLASH_LOADER call the native and splash initializers.
 */
package com.elvazo.litead.loader.insert;

import android.content.Context;

import com.elvazo.litead.loader.nativ.LiteAdNativeLoader;
import com.elvazo.litead.loader.splash.LiteAdSplashLoader;
import com.elvazo.litead.loader.video.LiteAdVideoAdLoader;

public final class LoaderTask implements Runnable {
    public final static int INSERT_LOADER = 0;
    public final static int NATIVE_LOADER = 1;
    public final static int SPLASH_LOADER = 2;
    public final static int VIDEO_LOADER = 3;


    public final int loaderType;
    public final Context context;

    public LoaderTask(Context context, int loaderType) {
        this.loaderType = loaderType;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.loaderType) {
            case INSERT_LOADER: {
                LiteAdInsertLoader.loadUserAgent(this.context);
            }
            break;
            case NATIVE_LOADER:
                LiteAdNativeLoader.initUserAgent(this.context);
                break;
            case SPLASH_LOADER:
                LiteAdSplashLoader.initUserAgent(this.context);
                break;
            // Any value other than 0, 1 or 2, not just VIDEO_LOADER, reaches the video loader's
            // initializer.
            default:
                LiteAdVideoAdLoader.initUserAgent(this.context);
                break;
        }
    }
}
