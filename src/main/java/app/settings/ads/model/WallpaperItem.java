package app.settings.ads.model;

/** A row of the wallpaperdb table: the image bytes. */
public class WallpaperItem {
    public byte[] image;
}
