// Stand-in for the Google mobile ads SDK's AdLoader for native ads (obfuscated name), which can't
// be had here. With no ad server a load succeeds at once with an ad that has no assets.

package c.g.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import c.g.b.a.f.a.qk2;

public class d_2 {
    private final qk2 loader;

    public d_2(Context context, qk2 loader) {
        this.loader = loader;
    }

    /** loadAd */
    public void a(e_2 request) {
        if (loader.a != null) {
            loader.a.a.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        }
        if (loader.b != null) {
            loader.b.a.onAdLoaded();
        }
    }
}
