package com.pelronex.lighting.pro.model;

import android.net.Uri;

/**
 * One bundled video of the Magical Border grid.
 */
public class VideoItem {
    public final Uri uri;

    public VideoItem(Uri uri) {
        this.uri = uri;
    }
}
