// Stand-in for the Google mobile ads SDK's wrapper of an AdListener (obfuscated name), which can't
// be had here.

package c.g.b.a.f.a;

import com.google.android.gms.ads.AdListener;

public class hj2 {
    public final AdListener a;

    public hj2(AdListener adListener) {
        a = adListener;
    }
}
