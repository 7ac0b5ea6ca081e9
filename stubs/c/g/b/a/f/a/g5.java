// Stand-in for the Google mobile ads SDK's wrapper of a unified native ad loaded-listener
// (obfuscated name), which can't be had here.

package c.g.b.a.f.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class g5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public g5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        a = listener;
    }
}
