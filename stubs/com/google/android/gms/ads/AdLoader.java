// Stand-in for the Google mobile ads SDK's AdLoader for native ads, which can't be had here. With
// no ad server a load succeeds at once with an ad that has no assets.

package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import c.g.b.a.f.a.qk2;

public class AdLoader {
    private final qk2 loader;

    public AdLoader(Context context, qk2 loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        if (loader.a != null) {
            loader.a.a.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        }
        if (loader.b != null) {
            loader.b.a.onAdLoaded();
        }
    }
}
