package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 type, which the SDK 35
 * android-all jar lacks; without it WallpaperManager cannot load in the sandbox.
 */
public final class WallpaperDescription {
}
