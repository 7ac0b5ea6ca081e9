// Stand-in for the Google mobile ads SDK's formats.NativeAd, which can't be had here: only its
// Image type is used.

package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
