// Stand-in for the Google mobile ads SDK's wrapper of NativeAdOptions (obfuscated name), which
// can't be had here.

package c.g.b.a.f.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class o2 {
    public final NativeAdOptions a;

    public o2(NativeAdOptions options) {
        a = options;
    }
}
