/*
 * Live wallpaper service that creates a new WallpaperEngine, bound to this service, for each
 * engine request.
 */
package com.elvazo.alphawallpaper;

import android.service.wallpaper.WallpaperService;

import support.WallpaperEngine;

public class MyWallpaperService extends WallpaperService {
    @Override
    public final Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }
}
