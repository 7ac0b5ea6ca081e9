package android.app.wallpaper;

/**
 * Test host only: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its
 * methods, which the Android 15 jar lacks; without it the shadow can't load.
 */
public final class WallpaperDescription {
}
